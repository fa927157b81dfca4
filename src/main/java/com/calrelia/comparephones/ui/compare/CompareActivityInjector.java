/*
 * Static setters that place a SharedPreferences instance and its Editor into CompareActivity's
 * package-visible fields, so an injector can fill them from outside the activity.
 */
package com.calrelia.comparephones.ui.compare;

import android.content.SharedPreferences;

public final class CompareActivityInjector {
  public static void injectPreferences(CompareActivity target, SharedPreferences preferences) {
    target.prefs = preferences;
  }

  public static void injectEditor(CompareActivity target, SharedPreferences.Editor editor) {
    target.prefsEditor = editor;
  }
}
