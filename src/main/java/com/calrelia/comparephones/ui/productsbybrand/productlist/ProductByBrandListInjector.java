/*
 * Assigns the activity's two package-visible preference fields directly, one per method, so code
 * outside the activity can supply them.
 */
package com.calrelia.comparephones.ui.productsbybrand.productlist;

import android.content.SharedPreferences;

public final class ProductByBrandListInjector {
	public static void injectPreferences(ProductByBrandListActivity target, SharedPreferences preferences) {
				target.preferences = preferences;
			}

	public static void injectEditor(ProductByBrandListActivity target, SharedPreferences.Editor editor) {
				target.preferencesEditor = editor;
			}
}
