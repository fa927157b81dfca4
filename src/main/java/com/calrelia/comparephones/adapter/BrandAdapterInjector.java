/*
 * Static setters for dependency injection that write a given SharedPreferences and its editor
 * straight into a BrandAdapter's fields, replacing any earlier values.
 */
package com.calrelia.comparephones.adapter;

import android.content.SharedPreferences;

public final class BrandAdapterInjector {
  public static void injectPreferencesEditor(BrandAdapter instance, SharedPreferences.Editor preferencesEditor) {
    instance.editor = preferencesEditor;
  }

  public static void injectPreferences(BrandAdapter instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
