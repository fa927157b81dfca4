/*
 * ButterKnife binding for the compare search row holder: the constructor finds the photo, card,
 * name and price views by id and assigns them to the holder, and unbind() clears them.
 */
package com.calrelia.comparephones.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrelia.comparephones.R;
import com.google.android.material.card.MaterialCardView;

public class CompareProductListAdapter$CustomerViewHolder_ViewBinding implements Unbinder {
  private CompareProductListAdapter.CustomerViewHolder target;

  public CompareProductListAdapter$CustomerViewHolder_ViewBinding(
      CompareProductListAdapter.CustomerViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or the view has another type.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", MaterialCardView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    CompareProductListAdapter.CustomerViewHolder target = this.target;
    // Guards against unbinding twice: target is nulled before the fields, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.cv = null;
    target.tvName = null;
    target.tvPrice = null;
  }
}
