/*
 * Static setters that write the injected SharedPreferences and its editor into a
 * ProductsByBrandAdapter's @Inject fields, one field per call.
 */
package com.calrelia.comparephones.adapter;

import android.content.SharedPreferences;

/**
 * Injector class for {@link ProductsByBrandAdapter}.
 */
public final class ProductsByBrandAdapterInjector {
  public static void injectPreferencesEditor(ProductsByBrandAdapter instance,
      SharedPreferences.Editor preferencesEditor) {
    instance.preferencesEditor = preferencesEditor;
  }

  public static void injectPreferences(ProductsByBrandAdapter instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
