/*
 * Assigns each dependency straight to its DisplayOfferWithNativeBannedAd field, one static method
 * per field, with no checks and no required order. Each field stays unset until its own method has
 * run.
 */
package com.calrelia.comparephones.ui.displayoffer;

import android.content.SharedPreferences;
import android.content.res.Resources;

import api.AppHelper;

/**
 * Sets fields directly, so they must not be private.
 */
public final class DisplayOfferWithNativeBannedAdInjector {
  public static void injectPreferences(DisplayOfferWithNativeBannedAd target, SharedPreferences preferences) {
    target.prefs = preferences;
  }

  public static void injectEditor(DisplayOfferWithNativeBannedAd target, SharedPreferences.Editor editor) {
    target.prefsEditor = editor;
  }

  public static void injectResources(DisplayOfferWithNativeBannedAd target, Resources resources) {
    target.resources = resources;
  }

  public static void injectAppHelper(DisplayOfferWithNativeBannedAd target, AppHelper appHelper) {
    target.appHelper = appHelper;
  }
}
