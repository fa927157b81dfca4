/*
 * Shows a brand's ProductCompare items as cards with image, name and price, and sets the product
 * on each row's data binding. The constructor takes its preferences and editor from the
 * application component, so the context must be an Activity of ConApplication. Prices marked USD
 * are converted to the currency chosen in preferences and written back onto the item. Tapping a
 * card saves the item as JSON for the compare screen and opens CompareActivity.
 */
package com.calrelia.comparephones.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.calrelia.comparephones.ui.compare.CompareActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

import util.AppUtils;

public class ProductsByBrandAdapter extends RecyclerView.Adapter<ProductsByBrandAdapter.CustomerViewHolder> {
    @Inject
    SharedPreferences preferences;
    @Inject
    SharedPreferences.Editor preferencesEditor;
    private final Context context;
    /**
     * Kept by reference; addProducts appends to this same list.
     */
    private List<ProductCompare> products;



    public ProductsByBrandAdapter(Context context, List<ProductCompare> products) {
        this.context = context;
        this.products = products;

        ((ConApplication) ((Activity) context).getApplication()).getAppComponent().inject(this);

    }

    private void openCompare(ProductCompare product,View view){


        // Gson turns the item into a string so it can be passed through preferences under
        // compare_product_1.
        String jsonProduct=new Gson().toJson(product);

        preferencesEditor.putString("compare_product_1",jsonProduct);
        preferencesEditor.apply();
        // The first product is applied before CompareActivity starts; the search name is written
        // afterwards.
        context.startActivity(new Intent(context, CompareActivity.class));
        preferencesEditor.putString("compare_search_product", product.getName());
        preferencesEditor.apply();

    }

    /**
     * Appends in place without notifying, so the caller must call a notify method for the new rows
     * to appear. A null list throws NullPointerException.
     */
    public void addProducts(List<ProductCompare> moreProducts) {
        products.addAll(moreProducts);
    }
    @Override
    public void onBindViewHolder(CustomerViewHolder holder, int position) {
        ProductCompare model = products.get(position);

        if (model!=null) {


            // variable id 3 of the generated binding
            holder.binding.setVariable(3, model);
            holder.binding.executePendingBindings();
            Glide.with(context).load(model.getImageUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.ivPhoto);
            String selectedCurrency = preferences.getString("currency", "USD");
            float currencyRate = preferences.getFloat("currency_rate", 1);
            // Only prices containing USD are converted. With EUR selected, a 199 USD price goes
            // through convertPrice with the stored rate, and the result replaces the item's price,
            // so the compare screen gets the converted value.
            if (model.getPrice()!=null &&  model.getPrice().contains("USD")) {
                String priceConverted = "";

                if (selectedCurrency.equals("USD")) {
                    priceConverted = model.getPrice();
                } else {
                    priceConverted= AppUtils.convertPrice(model.getPrice(), selectedCurrency, currencyRate);
                }
                holder.tvPrice.setText(priceConverted);
                model.setPrice(priceConverted);
            }else {
                holder.tvPrice.setText(model.getPrice());
            }

        }
        // Set on every bind so that a recycled holder opens its current item.
        holder.cv.setOnClickListener(v -> {
            openCompare(model,v);
        });



    }

    @Override
    public CustomerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.product_by_brand_item, parent, false);
        return new CustomerViewHolder(binding);
    }


    @Override
    public int getItemCount() {
        return products !=null? products.size():0;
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
