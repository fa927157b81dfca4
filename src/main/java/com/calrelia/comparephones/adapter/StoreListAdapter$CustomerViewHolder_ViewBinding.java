/*
 * Binding class for a store-list row holder. Its constructor looks up the required card view with
 * id cv_store in the row, and unbind throws IllegalStateException whenever it is called.
 */
package com.calrelia.comparephones.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrelia.comparephones.R;
import com.google.android.material.card.MaterialCardView;

public class StoreListAdapter$CustomerViewHolder_ViewBinding implements Unbinder {
  private StoreListAdapter$CustomerViewHolder target;

  public StoreListAdapter$CustomerViewHolder_ViewBinding(StoreListAdapter$CustomerViewHolder target, View source) {
    MaterialCardView cvStore = Utils.findRequiredViewAsType(source, R.id.cv_store, "field 'cvStore'", MaterialCardView.class);
    // the holder has no field to receive the view
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
