/*
 * RecyclerView adapter that shows brands in brand_item rows. Each row binds its Brand through data
 * binding and gets its card through ButterKnife. Clicking the card stores the brand id and name in
 * preferences, then opens ProductByBrandListActivity with the id as an extra.
 */
package com.calrelia.comparephones.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrelia.comparephones.ConApplication;
import com.calrelia.comparephones.R;
import com.calrelia.comparephones.data.model.Brand;
import com.calrelia.comparephones.ui.productsbybrand.productlist.ProductByBrandListActivity;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import javax.inject.Inject;

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.CustomerViewHolder> {

    private final Context context;
    private List<Brand> brands;
    @Inject
    SharedPreferences preferences;
    @Inject
    SharedPreferences.Editor editor;

    /**
     * The context must be an Activity whose Application is ConApplication, or the casts throw
     * ClassCastException. Injection fills preferences and editor before any click can use them.
     */
    public BrandAdapter(Context context, List<Brand> brands) {
        this.context = context;
        this.brands = brands;
        ((ConApplication) ((Activity) context).getApplication()).getAppComponent().inject(this);
    }

    private void onBrandClick(Brand brand, View view) {

        editor.putInt("brand_id", brand.getId());
        editor.putString("brand_name", brand.getBrand());
        editor.apply();

        Intent intent = new Intent(context, ProductByBrandListActivity.class);
        intent.putExtra("brand_id", brand.getId());
        context.startActivity(intent);
    }

    @Override
    public void onBindViewHolder(CustomerViewHolder holder, int position) {
        Brand brand = brands.get(position);
        holder.binding.setVariable(1, brand);
        // executePendingBindings applies the new Brand immediately instead of on the next frame,
        // so a recycled row does not briefly show the previous brand.
        holder.binding.executePendingBindings();

        // The listener captures this position's Brand and is replaced each time a recycled holder
        // is rebound.
        holder.cvBrand.setOnClickListener(view -> onBrandClick(brand, view));
    }


    @Override
    public CustomerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.brand_item, parent, false);
        return new CustomerViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return brands != null ? brands.size() : 0;
    }

    public static class CustomerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.brand)
        TextView brand;
        @BindView(R.id.cv_brand)
        MaterialCardView cvBrand;

        private ViewDataBinding binding;

        CustomerViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            // ButterKnife fills brand and cvBrand from the same root view that the binding
            // inflated, so both tools work on one view tree.
            ButterKnife.bind(this, binding.getRoot());
            this.binding = binding;
        }
    }

}
