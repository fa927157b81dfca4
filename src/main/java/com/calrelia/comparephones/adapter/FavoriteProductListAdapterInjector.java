/*
 * Static setters used for dependency injection into a FavoriteProductListAdapter, assigning an
 * AppHelper and a SharedPreferences directly to its fields with no checks.
 */
package com.calrelia.comparephones.adapter;

import android.content.SharedPreferences;

import api.AppHelper;

/**
 * Injector class for {@link FavoriteProductListAdapter}.
 */
public final class FavoriteProductListAdapterInjector {
  public static void injectDataSource(FavoriteProductListAdapter instance, AppHelper dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectPreferences(FavoriteProductListAdapter instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
