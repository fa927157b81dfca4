/*
 * Static setters that place a SharedPreferences instance and its Editor into
 * CompareSearchActivity's package-visible fields, so an injector can fill them from outside the
 * activity.
 */
package com.calrelia.comparephones.ui.compare.search;

import android.content.SharedPreferences;

public final class CompareSearchActivityInjector {
  public static void injectPreferences(CompareSearchActivity target, SharedPreferences preferences) {
    target.preferences = preferences;
  }

  public static void injectEditor(CompareSearchActivity target, SharedPreferences.Editor editor) {
    target.editor = editor;
  }
}
