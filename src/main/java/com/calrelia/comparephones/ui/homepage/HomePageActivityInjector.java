/*
 * Static helpers that write injected dependencies into the home activity's package-private fields;
 * the helper lands in the field named repository, the editor in prefsEditor and the preferences in
 * prefs.
 */
package com.calrelia.comparephones.ui.homepage;

import android.content.SharedPreferences;

import api.AppHelper;

public final class HomePageActivityInjector {
  public static void injectEditor(HomePageActivity target, SharedPreferences.Editor editor) {
    target.prefsEditor = editor;
  }

  public static void injectAppHelper(HomePageActivity target, AppHelper appHelper) {
    target.repository = appHelper;
  }

  public static void injectPreferences(HomePageActivity target, SharedPreferences preferences) {
    target.prefs = preferences;
  }
}
