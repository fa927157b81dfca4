/*
 * RecyclerView adapter that lists ProductCompare items and lets the user select exactly one by
 * tapping its card. Each row is inflated with data binding, and ButterKnife then binds the same
 * root view onto the holder's fields. onBindViewHolder gives the item to the binding, loads its
 * image with Glide and styles the card from the item's isSelected flag. A click rewrites the flags
 * across the shared list, remembers the item for getSelectedCompare, tells the host
 * CompareSearchActivity and redraws every row. The constructor needs an Activity context whose
 * application is ConApplication, because dependencies are injected through it.
 */
package com.calrelia.comparephones.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calrelia.comparephones.ConApplication;
import com.calrelia.comparephones.R;
import com.calrelia.comparephones.api.UserApi;
import com.calrelia.comparephones.data.model.ProductCompare;
import com.calrelia.comparephones.ui.compare.search.CompareSearchActivity;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import javax.inject.Inject;

public class CompareSearchListAdapter extends RecyclerView.Adapter<CompareSearchListAdapter.CustomerViewHolder> {
    private final Context context;
    @Inject
    UserApi apiService;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    SharedPreferences.Editor preferencesEditor;

    /**
     * The caller's list is kept by reference, so the selection flags written by updateSelection
     * are visible to the caller too.
     */
    private List<ProductCompare> compares;
    /**
     * Stays null until the first card click.
     */
    private ProductCompare selectedCompare;

    public CompareSearchListAdapter(Context context, List<ProductCompare> compares) {
        this.context = context;
        this.compares = compares;
        ((ConApplication) ((Activity) context).getApplication()).getAppComponent().inject(this);
    }

    /**
     * Sets the flag to 1 on every item whose id equals the selected one and to 0 on all others.
     * For example, ids [3, 7, 9] with 7 clicked give flags [0, 1, 0].
     */
    private void updateSelection(ProductCompare selected, List<ProductCompare> compares) {

        for (ProductCompare item : compares) {
            item.setIsSelected(item.getId() == selected.getId() ? 1 : 0);
        }

    }

    public static class CustomerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_photo)
        ImageView ivPhoto;
        @BindView(R.id.cv)
        MaterialCardView cv;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        private ViewDataBinding binding;

        CustomerViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            ButterKnife.bind(this, binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerViewHolder customerViewHolder, int i) {
        ProductCompare compare = compares.get(i);
        // binding variable id of the item in the layout
        customerViewHolder.binding.setVariable(4, compare);
        // Applies the new item right away instead of on the next frame, so a recycled row never
        // shows the previous item's values.
        customerViewHolder.binding.executePendingBindings();
        Glide.with(context)
                .load(compare.getImageUrl())
                .into(customerViewHolder.ivPhoto);


        // Both branches set both colors, because recycled holders would otherwise keep the styling
        // of the row they showed before.
        if (compare.getIsSelected() == 1) {
            customerViewHolder.cv.setStrokeColor(context.getResources().getColor(R.color.stroke_selected_store_color));
            customerViewHolder.tvName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            customerViewHolder.cv.setStrokeColor(context.getResources().getColor(R.color.stroke_color));
            customerViewHolder.tvName.setTextColor(context.getResources().getColor(R.color.dls_gray_1));
        }


        // The lambda captures the item for this position, so a click selects that item even after
        // the row is rebound later.
        customerViewHolder.cv.setOnClickListener(v -> {

            updateSelection(compare, compares);
            selectedCompare = compare;
            ((CompareSearchActivity) context).setProductSelected(true);
            // Every row is rebound, which removes the highlight from the previously selected card.
            notifyDataSetChanged();
        });
    }

    public ProductCompare getSelectedCompare() {
        return selectedCompare;
    }

    @Override
    public int getItemCount() {

        // A null list shows no rows instead of throwing.
        return compares != null ? compares.size() : 0;
    }

    @Override
    public CustomerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {


        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        ViewDataBinding binding =
                DataBindingUtil
                        .inflate(
                                LayoutInflater.from(viewGroup.getContext()),
                                R.layout.compare_search_product_item, viewGroup, false);


        return new CustomerViewHolder(binding);
    }
}
