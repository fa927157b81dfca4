/*
 * ButterKnife binding for the brand row holder: the constructor finds cv_brand and brand in the
 * row view and assigns them, and unbind() clears them.
 */
package com.calrelia.comparephones.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrelia.comparephones.R;
import com.google.android.material.card.MaterialCardView;

public class BrandAdapter$CustomerViewHolder_ViewBinding implements Unbinder {
  private BrandAdapter.CustomerViewHolder target;

  public BrandAdapter$CustomerViewHolder_ViewBinding(BrandAdapter.CustomerViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the row or the view has another type.
    target.cvBrand = Utils.findRequiredViewAsType(source, R.id.cv_brand, "field 'cvBrand'", MaterialCardView.class);
    target.brand = Utils.findRequiredViewAsType(source, R.id.brand, "field 'brand'", TextView.class);
  }

  @Override
  public void unbind() {
    BrandAdapter.CustomerViewHolder target = this.target;
    // A second unbind() throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvBrand = null;
    target.brand = null;
  }
}
