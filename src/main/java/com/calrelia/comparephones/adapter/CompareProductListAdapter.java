/*
 * RecyclerView adapter for the compare search list, with single selection. Each row binds a
 * ProductCompare, loads its image with Glide and shows its price converted to the stored currency.
 * The selected item gets a highlighted stroke and name colour. A click makes that item the only
 * selected one, keeps it for getSelectedProduct, tells CompareSearchActivity a product is chosen
 * and redraws every row.
 */
package com.calrelia.comparephones.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrelia.comparephones.ConApplication;
import com.calrelia.comparephones.R;
import com.calrelia.comparephones.data.model.ProductCompare;
import com.calrelia.comparephones.ui.compare.search.CompareSearchActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import javax.inject.Inject;

import api.AppHelper;
import util.AppUtils;

public class CompareProductListAdapter extends RecyclerView.Adapter<CompareProductListAdapter.CustomerViewHolder> {

    private final Context context;
    private List<ProductCompare> products;
    private ProductCompare selectedProduct;
    @Inject
    AppHelper webService;
    @Inject
    SharedPreferences preferences;
    @Inject
    SharedPreferences.Editor editor;


    /**
     * The context must be a CompareSearchActivity, since clicks cast it to one, and its
     * Application must be ConApplication for injection.
     */
    public CompareProductListAdapter(Context context, List<ProductCompare> products) {
        this.context = context;
        this.products = products;
        ((ConApplication) ((Activity) context).getApplication())
                .getAppComponent().inject(this);
    }

    private void onItemClick(ProductCompare product, View view) {
        // Flags are updated across the whole list before the refresh, so every rebound row reads
        // the new state.
        markSelected(product, products);
        selectedProduct = product;
        ((CompareSearchActivity) context).setProductSelected(true);
        // A full refresh is needed because the previously selected row must lose its highlight,
        // wherever it is in the list.
        notifyDataSetChanged();
    }

    /**
     * Sets isSelected to 1 on each item whose id equals the clicked one and 0 on all others, so
     * items sharing that id would all be highlighted.
     */
    private void markSelected(ProductCompare product, List<ProductCompare> product_compares) {
        for (ProductCompare product_compare : product_compares) {
            product_compare.setIsSelected((product_compare.getId() == product.getId()) ? 1 : 0);
        }
    }

    public ProductCompare getSelectedProduct() {
        return selectedProduct;
    }

    @Override
    public void onBindViewHolder(CustomerViewHolder holder, int position) {

        ProductCompare product = products.get(position);
        if (product != null) {
            holder.binding.setVariable(3, product);
            holder.binding.executePendingBindings();

            Glide.with(this.context)
                    .load(product.getImageUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.ivPhoto);

            // Defaults are USD and a rate of 1 when no currency has been stored.
            String currency = preferences.getString("currency", "USD");
            float rate = preferences.getFloat("currency_rate", 1);

            // Only prices containing "USD" are converted, and only when the stored currency is not
            // USD. With currency USD the text is shown unchanged, and a null or non-USD price is
            // shown as it is.
            if (product.getPrice() != null && product.getPrice().contains("USD")) {
                String priceConverted;
                if (currency.equals("USD")) {
                    priceConverted = product.getPrice();
                } else {
                    priceConverted = AppUtils.convertPrice(product.getPrice(), currency, rate);
                }
                // Set after executePendingBindings, so the binding pass that just ran does not
                // leave a different price on screen.
                holder.tvPrice.setText(priceConverted);
                // The shown text is written back into the item, so getSelectedProduct returns the
                // price as displayed.
                product.setPrice(priceConverted);
            } else {
                holder.tvPrice.setText(product.getPrice());
            }
        }

        // A null item gets the unselected colours. Both branches set the colours because recycled
        // holders keep the styling of the last row they showed.
        if (product != null && product.getIsSelected() == 1) {
            holder.cv.setStrokeColor(this.context.getResources().getColor(R.color.stroke_selected_store_color));
            holder.tvName.setTextColor(this.context.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.cv.setStrokeColor(this.context.getResources().getColor(R.color.stroke_color));
            holder.tvName.setTextColor(this.context.getResources().getColor(R.color.dls_gray_1));
        }

        holder.cv.setOnClickListener(view -> onItemClick(product, view));

    }


    @Override
    public CustomerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.compare_search_product_item, parent, false);
        return new CustomerViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return products != null ? products.size() : 0;
    }

    public static class CustomerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo)
        ImageView ivPhoto;
        @BindView(R.id.cv)
        MaterialCardView cv;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        private ViewDataBinding binding;


        CustomerViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            ButterKnife.bind(this, binding.getRoot());
            this.binding = binding;
        }
    }

}
