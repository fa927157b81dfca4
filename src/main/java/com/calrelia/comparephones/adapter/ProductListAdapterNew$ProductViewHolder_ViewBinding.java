/*
 * Connects a product row holder to the views of its layout and later lets them go. The constructor
 * assigns each view field by id and checks that the view exists and has the expected class. Unbind
 * nulls the same fields and forgets the holder, so a second call throws IllegalStateException.
 */
package com.calrelia.comparephones.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrelia.comparephones.R;

public class ProductListAdapterNew$ProductViewHolder_ViewBinding implements Unbinder {
  private ProductListAdapterNew.ProductViewHolder target;

  public ProductListAdapterNew$ProductViewHolder_ViewBinding(ProductListAdapterNew.ProductViewHolder target,
      View source) {
    this.target = target;

    // The quoted text names the field in the error thrown when the id is absent or the view has
    // another type.
    target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", CardView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.store = Utils.findRequiredViewAsType(source, R.id.store, "field 'store'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tvOldPrice, "field 'tvOldPrice'", TextView.class);
    target.ratingProduct = Utils.findRequiredViewAsType(source, R.id.ratingProduct, "field 'ratingProduct'", AppCompatRatingBar.class);
    // The ratingCount field is filled from the id retingCount, so the layout must keep that
    // spelling.
    target.ratingCount = Utils.findRequiredViewAsType(source, R.id.retingCount, "field 'ratingCount'", TextView.class);
    // goToStore is a plain View, so no type check is made.
    target.goToStore = Utils.findRequiredView(source, R.id.go_to_store, "field 'goToStore'");
    target.favorite = Utils.findRequiredViewAsType(source, R.id.favorite, "field 'favorite'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductListAdapterNew.ProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check above.
    this.target = null;

    target.cv = null;
    target.ivPhoto = null;
    target.tvDiscount = null;
    target.tvName = null;
    target.store = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.ratingProduct = null;
    target.ratingCount = null;
    target.goToStore = null;
    target.favorite = null;
  }
}
