package com.calrelia.comparephones.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder with only a protected constructor taking the row's view, and no view fields.
 */
public class StoreListAdapter$CustomerViewHolder extends RecyclerView.ViewHolder {
  protected StoreListAdapter$CustomerViewHolder(View itemView) {
    super(itemView);
  }
}
