/*
 * Static helpers that assign the preferences and editor straight into the activity's
 * package-private fields, which they can reach because they share its package.
 */
package com.calrelia.comparephones.ui.favorite;

import android.content.SharedPreferences;

public final class FavoriteListActivityInjector {
  public static void injectEditor(FavoriteListActivity target, SharedPreferences.Editor editor) {
    target.editor = editor;
  }

  public static void injectPreferences(FavoriteListActivity target, SharedPreferences preferences) {
    target.preferences = preferences;
  }
}
