package com.calrelia.comparephones.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder with only a protected no-argument constructor and no view fields.
 */
public class StoreListAdapter$CustomerViewHolder extends RecyclerView.ViewHolder {
  protected StoreListAdapter$CustomerViewHolder() {
    super(null);
  }
}
