/*
 * Static helpers that put the preferences and editor into the splash activity's package-private
 * fields, reachable because they share its package.
 */
package com.calrelia.comparephones.ui.launch.splash;

import android.content.SharedPreferences;

public final class SplashActivityInjector {
  public static void injectEditor(SplashActivity target, SharedPreferences.Editor editor) {
    target.editor = editor;
  }

  public static void injectPreferences(SplashActivity target, SharedPreferences preferences) {
    target.preferences = preferences;
  }
}
