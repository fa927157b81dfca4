/*
 * Shows the favourites list it is given and keeps it in step with the database. Each card binds a
 * product, loads its first picture and store logo, and wires three taps. Removing deletes the row
 * through the Room DAO, sets AppConfig's favourites-changed flag, drops the item from the shared
 * list and animates it out. Once none remain it asks FavoriteListActivity for its empty state. The
 * constructor casts the context to Activity to reach the app component that injects the service
 * and preferences, so it needs an Activity whose application is ConApplication.
 */
package com.calrelia.comparephones.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calrelia.comparephones.ConApplication;
import com.calrelia.comparephones.R;
import com.calrelia.comparephones.data.model.Product;
import com.calrelia.comparephones.data.model.Store;
import com.calrelia.comparephones.ui.displayoffer.DisplayOfferWithNativeBannedAd;
import com.calrelia.comparephones.ui.favorite.FavoriteListActivity;

import java.util.List;

import javax.inject.Inject;

import api.AppHelper;
import ui.databinding.ProductItemBinding;
import util.AppConfig;
import util.AppUtils;

/**
 * The saved favourites: a card opens the offer, "go to store" opens its store link and the delete
 * button removes it from the favourites.
 */
public class FavoriteProductListAdapter extends RecyclerView.Adapter<FavoriteProductListAdapter.ViewHolder> {

    /**
     * Field injection fills these two in the constructor, which is why they cannot be private.
     */
    @Inject
    AppHelper dataSource;
    @Inject
    SharedPreferences preferences;
    private final Context context;
    private final List<Product> products;

    public FavoriteProductListAdapter(Context context, List<Product> products) {
        this.context = context;
        this.products = products;
        ((ConApplication) ((Activity) context).getApplication()).getAppComponent().inject(this);
    }

    private void open(Product product) {
        Intent intent = new Intent(context, DisplayOfferWithNativeBannedAd.class);
        intent.putExtra("product", product);
        context.startActivity(intent);
    }

    private void remove(Product product) {
        // The stored row goes first, so the database already matches when the list changes.
        AppConfig.getDatabase(context).productDao().delete(product);
        AppConfig.setFavoritesChanged(true);
        // The position is found by equality at click time rather than taken from the bind, since
        // earlier removals shift later rows.
        int position = products.indexOf(product);
        products.remove(position);
        // Animates just this row and shifts the rest, instead of rebinding the whole list.
        notifyItemRemoved(position);
        // The cast assumes the context is a FavoriteListActivity; only the last removal shows the
        // empty state.
        if (products.isEmpty()) {
            ((FavoriteListActivity) context).showEmptyState();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.favorite_product_item_new, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Product product = products.get(position);
        holder.binding.setVariable(2, product);
        holder.binding.executePendingBindings();
        holder.binding.titleView.setText(product.getName());
        holder.binding.priceView.setText(product.getPrice());
        holder.binding.oldPriceView.setText(product.getOldPrice());
        // The pictures are one string of URLs separated by ";;", and only the first is loaded,
        // e.g. "a.jpg;;b.jpg" loads a.jpg.
        Glide.with(context).load(product.getPictureListUrl().split(";;")[0]).into(holder.binding.photo);
        // Uses the injected preferences; when no store matches, no logo load is started.
        Store store = AppUtils.getStoreByName(product.getStore(), preferences);
        if (store != null) {
            Glide.with(context).load(store.getStoreLogoUrl()).into(holder.binding.storeIcon);
        }
        holder.binding.cardView.setOnClickListener(v -> open(product));
        // Hands both the affiliate and the plain product URL to openUrl, with the label
        // "favorite_list", the store name and the config's navigator setting.
        holder.binding.goToStoreView.setOnClickListener(v -> AppUtils.openUrl(context,
                product.getProductAffUrl(), product.getProductUrl(), "favorite_list", product.getStore(),
                AppConfig.getConfig().getUseNavigator()));
        holder.binding.deleteButton.setOnClickListener(v -> remove(product));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ProductItemBinding binding;

        ViewHolder(ProductItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
