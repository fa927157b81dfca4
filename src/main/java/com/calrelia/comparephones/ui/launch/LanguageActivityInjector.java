/*
 * Fills a LanguageActivity's shared-preferences, editor and AppHelper fields from outside the
 * activity: each static method writes the value it is passed into one field of the target and
 * leaves the others untouched.
 */
package com.calrelia.comparephones.ui.launch;

import android.content.SharedPreferences;

import api.AppHelper;

public final class LanguageActivityInjector {
  public static void injectPreferences(LanguageActivity target, SharedPreferences preferences) {
    target.sharedPreferences = preferences;
  }

  public static void injectEditor(LanguageActivity target, SharedPreferences.Editor editor) {
    target.preferencesEditor = editor;
  }

  public static void injectAppHelper(LanguageActivity target, AppHelper appHelper) {
    target.apiService = appHelper;
  }
}
