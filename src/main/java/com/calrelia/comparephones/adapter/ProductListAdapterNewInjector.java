/*
 * Static setters that place the three injected dependencies of ProductListAdapterNew, the
 * preferences editor, the AppHelper and the preferences, into its @Inject fields. Each call
 * overwrites the field it targets.
 */
package com.calrelia.comparephones.adapter;

import android.content.SharedPreferences;

import api.AppHelper;

/**
 * Injector class for {@link ProductListAdapterNew}.
 */
public final class ProductListAdapterNewInjector {
  public static void injectPreferencesEditor(ProductListAdapterNew instance,
      SharedPreferences.Editor preferencesEditor) {
    instance.preferencesEditor = preferencesEditor;
  }

  public static void injectDataSource(ProductListAdapterNew instance, AppHelper dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectPreferences(ProductListAdapterNew instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
