/*
 * Links the activity's view fields to views in its layout and clears them again. Each lookup is
 * required and type-checked through Utils.findRequiredViewAsType. unbind drops the references and
 * works once; a second call throws IllegalStateException.
 */
package com.calrelia.comparephones.ui.productsbybrand.productlist;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrelia.comparephones.R;

public class ProductByBrandListActivity_ViewBinding implements Unbinder {
	private ProductByBrandListActivity target;


	public ProductByBrandListActivity_ViewBinding(ProductByBrandListActivity activity) {
				// Uses the window's decor view as the root for every lookup.
				this(activity, activity.getWindow().getDecorView());
		}

	public ProductByBrandListActivity_ViewBinding(ProductByBrandListActivity target, View source) {
				this.target = target;


				target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar,
							"field 'toolbar'", Toolbar.class);
				target.flipper = Utils.findRequiredViewAsType(source, R.id.flipper,
							"field 'flipper'", ViewFlipper.class);
				target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product,
							"field 'rvProduct'", RecyclerView.class);
				target.progressCircular = Utils.findRequiredViewAsType(source, R.id.progress_circular,
							"field 'progressCircular'", ProgressBar.class);
		}

	@Override
	public void unbind() {
				ProductByBrandListActivity target = this.target;
				// The target is nulled first, so this check rejects any repeated unbind.
				if (target == null) throw new IllegalStateException("Bindings already cleared.");
				this.target = null;


				target.toolbar = null;
				target.flipper = null;
				target.rvProduct = null;
				target.progressCircular = null;


		}
}
