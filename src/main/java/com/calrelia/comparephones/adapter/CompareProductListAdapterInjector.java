/*
 * Static setters for dependency injection into a CompareProductListAdapter: each assigns its
 * argument directly to one field, the editor, the AppHelper stored as webService, or the
 * preferences, with no checks.
 */
package com.calrelia.comparephones.adapter;

import android.content.SharedPreferences;

import api.AppHelper;

public final class CompareProductListAdapterInjector {
  public static void injectPreferencesEditor(CompareProductListAdapter instance,
      SharedPreferences.Editor preferencesEditor) {
    instance.editor = preferencesEditor;
  }

  public static void injectDataSource(CompareProductListAdapter instance, AppHelper dataSource) {
    instance.webService = dataSource;
  }

  public static void injectPreferences(CompareProductListAdapter instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
