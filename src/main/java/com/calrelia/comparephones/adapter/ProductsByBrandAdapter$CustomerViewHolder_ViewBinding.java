/*
 * Fills a brand-list row holder's image, card, name and price fields by id from its layout,
 * failing if a view is missing or has the wrong type; unbind clears them again. Unbind works once:
 * the holder reference is dropped, so a repeat call throws IllegalStateException.
 */
package com.calrelia.comparephones.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrelia.comparephones.R;
import com.google.android.material.card.MaterialCardView;

public class ProductsByBrandAdapter$CustomerViewHolder_ViewBinding implements Unbinder {
  private ProductsByBrandAdapter.CustomerViewHolder target;

  public ProductsByBrandAdapter$CustomerViewHolder_ViewBinding(ProductsByBrandAdapter.CustomerViewHolder target,
      View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", MaterialCardView.class);
    // The name view is found by the id tv_name.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductsByBrandAdapter.CustomerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.cv = null;
    target.tvName = null;
    target.tvPrice = null;
  }
}
