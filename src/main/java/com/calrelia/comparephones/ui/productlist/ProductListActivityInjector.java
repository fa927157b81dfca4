/*
 * Sets a ProductListActivity's editor and preferences fields straight from the values passed in;
 * each method writes one field of the target.
 */
package com.calrelia.comparephones.ui.productlist;

import android.content.SharedPreferences;

public final class ProductListActivityInjector {
  public static void injectEditor(ProductListActivity target, SharedPreferences.Editor editor) {
    target.editor = editor;
  }

  public static void injectPreferences(ProductListActivity target, SharedPreferences preferences) {
    target.preferences = preferences;
  }
}
