/*
 * Drives a RecyclerView over a mixed list of ProductAndStore items, where each item's view-type
 * code picks one of four rows: a product card, a store card, a store heading, or a container for a
 * prepared ad view. The constructor takes preferences, an editor and an AppHelper from the
 * application's component, so it must run with an Activity whose application is ConApplication.
 * Product rows read the currency settings, convert eligible prices and write them back onto the
 * product. Their clicks open the offer screen, open the store through AppUtils, or save a favorite
 * on a background thread, and each of these clicks records the product name in preferences.
 */
package com.calrelia.comparephones.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrelia.comparephones.ConApplication;
import com.calrelia.comparephones.R;
import com.calrelia.comparephones.data.dao.ProductDao;
import com.calrelia.comparephones.data.model.Product;
import com.calrelia.comparephones.data.model.ProductAndStore;
import com.calrelia.comparephones.data.model.Store;
import com.calrelia.comparephones.ui.displayoffer.DisplayOfferWithNativeBannedAd;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import javax.inject.Inject;

import api.AppHelper;
import util.AppConfig;
import util.AppUtils;

public class ProductListAdapterNew extends RecyclerView.Adapter {
    @Inject
    AppHelper dataSource;
    /**
     * Source of the currency, currency_rate and store settings read while binding product rows.
     */
    @Inject
    SharedPreferences preferences;
    /**
     * Shared editor for the click-tracking strings; every write here is followed by apply, which
     * commits the change asynchronously.
     */
    @Inject
    SharedPreferences.Editor preferencesEditor;
    /**
     * Cast to Activity by the constructor and by openStoreLink's error path; any other Context
     * fails with ClassCastException in the constructor.
     */
    private final Context context;
    private List<ProductAndStore> items;



    /**
     * The list is kept by reference, not copied, and may be null, which getItemCount treats as
     * empty. Injection runs here, before any row is bound.
     */
    public ProductListAdapterNew(Context context, List<ProductAndStore> items) {
        this.context = context;
        this.items = items;

        ((ConApplication) ((Activity) context).getApplication()).getAppComponent().inject(this);

    }


    /**
     * When the adapter already lives on the offer screen, that screen's own intent gets the new
     * product and from_notification set to false, and the screen is restarted; otherwise a new
     * offer screen is launched. AppConfig's new-offer-screen flag records which path ran.
     */
    private void openProduct(ProductAndStore productAndStore,View view){
        Product product=productAndStore.getProduct();
        if (context instanceof DisplayOfferWithNativeBannedAd) {
            // Restart the current offer screen with the clicked product
            ((DisplayOfferWithNativeBannedAd)context).getIntent().putExtra("product", product);
            ((DisplayOfferWithNativeBannedAd)context).getIntent().putExtra("from_notification", false);
            ((Activity) context).finish();
            // The finished activity's intent, now carrying the new extras, starts a fresh instance
            // that shows the clicked product.
            context.startActivity(((Activity) context).getIntent());
            AppConfig.setNewOfferScreen(false);
        } else {
            Intent offerIntent = new Intent(context, DisplayOfferWithNativeBannedAd.class);
            // CLEAR_TOP brings an existing offer screen in the task to the front and closes the
            // activities above it, rather than stacking another one.
            offerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            offerIntent.putExtra("product", product);
            context.startActivity(offerIntent);
            AppConfig.setNewOfferScreen(true);
        }

        String productName=product.getName();
        try {
            // A 45-character name is stored as its first 30 characters; a null name throws
            // NullPointerException here, which is caught, and null is stored.
            productName=product.getName().substring(0,30);
        }catch (Exception e){
            // shorter names are kept whole
        }
        preferencesEditor.putString("product_list_item_click", productName);
        preferencesEditor.apply();
    }

    /**
     * The store name, upper-cased, picks the link builder. The eBay and AliExpress builders also
     * get the context, preferences and store name, while Banggood, Gearbest and Amazon take only
     * the product URL. Every branch passes the raw URL, the label go_to_store_product_list, the
     * store and the configured navigator flag to AppUtils.openUrl. A null store name throws
     * NullPointerException before any branch is chosen.
     */
    private void goToStore(Product product, View v) {
        switch (product.getStore().toUpperCase()) {
            case "EBAY":

                AppUtils.openUrl(context, AppUtils.getEbayLink(context,preferences, product.getProductUrl(), product.getStore()), product.getProductUrl(), "go_to_store_product_list", product.getStore(), AppConfig.getConfig().getUseNavigator());
                break;
            case "ALIEXPRESS":

                AppUtils.openUrl(context, AppUtils.getAliexpressLink(context, preferences, product.getProductUrl(), product.getStore()), product.getProductUrl(), "go_to_store_product_list", product.getStore(), AppConfig.getConfig().getUseNavigator());
                break;
            case "BANGGOOD":
                AppUtils.openUrl(context, AppUtils.getBanggoodLink( product.getProductUrl()), product.getProductUrl(), "go_to_store_product_list", product.getStore(), AppConfig.getConfig().getUseNavigator());
                break;

            case "GEARBEST":
                AppUtils.openUrl(context, AppUtils.getGearbestLink( product.getProductUrl()), product.getProductUrl(), "go_to_store_product_list", product.getStore(), AppConfig.getConfig().getUseNavigator());
                break;

            case "AMAZON":
                AppUtils.openUrl(context, AppUtils.getAmazonLink(product.getProductUrl()), product.getProductUrl(), "go_to_store_product_list", product.getStore(), AppConfig.getConfig().getUseNavigator());
                break;
            default:
                // Other stores use the affiliate URL when one is set and the plain product URL
                // otherwise.
                AppUtils.openUrl(context, product.getProductAffUrl() != null ? product.getProductAffUrl() : product.getProductUrl(), product.getProductUrl(), "go_to_store_product_list", product.getStore(), AppConfig.getConfig().getUseNavigator());

                break;
        }
    }

    /**
     * Runs on a background thread started by addToFavorites. Nothing is written when favorites are
     * disabled in AppConfig. Otherwise the product is inserted flagged as a favorite, and its
     * name, cut to 20 characters when longer, is saved under favorite_product.
     */
    private void saveFavorite(Product product, ProductDao productDao) {
        if( AppConfig.isFavoriteEnabled()) {
            product.setIsFavorite(1);

            productDao.insertFavoriteProduct(product);

            String productName=product.getName();
            try {
                // A null name is caught here as well and stored as null.
                productName=product.getName().substring(0,20);
            }catch (Exception e){
                // shorter names are kept whole
            }
            preferencesEditor.putString("favorite_product", productName);
            preferencesEditor.apply();
        }
    }

    private void addToFavorites(Product product, View v) {
        // Set at once, before the background insert has run.
        AppConfig.setFavoritesChanged(true);

        // The DAO is fetched on the calling thread and handed to the task. AsyncTask.execute
        // queues the insert on AsyncTask's shared serial executor, which keeps database work off
        // the main thread.
        ProductDao productDao = AppConfig.getDatabase(context).productDao();
        product.setIsFavorite(1);
        AsyncTask.execute(() -> saveFavorite(product,productDao));

        // The toast and onFavoriteAdded run without waiting for the insert to finish.
        Toast.makeText(context, context.getString(R.string.product_saved), Toast.LENGTH_SHORT).show();

        AppUtils.onFavoriteAdded(context, false);
    }
    /**
     * A subcategory affiliate link wins over the search affiliate link. The chosen link is passed
     * both as the URL to open and as the URL to log, with the label store_list. A null store shows
     * the connection error message instead.
     */
    private void openStoreLink(Store store, View view) {

        if (store != null) {
            String link = null;
                if (store.getAffLinkBySubCat() != null) {
                    link = store.getAffLinkBySubCat();
                }else {
                    link = store.getSearchAffLink();
                }


           AppUtils.openUrl(context, link, link, "store_list", store.getName(), AppConfig.getConfig().getUseNavigator());
        } else {
            AppUtils.showMessage((Activity) context, R.string.error_connexion_check_and_try, 3, false);
        }
    }
    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        return items !=null? items.size():0;
    }

    @Override
    public int getItemViewType(int position) {
        // Codes 0 to 3 pass through unchanged. Any other code falls through, and a null list, null
        // item or out-of-range position throws and is caught and logged. All of these yield -1,
        // which onCreateViewHolder turns into an empty view.
        try {
            switch (items.get(position).getViewType()) {
                case 0:
                    return 0;
                case 1:
                    return 1;
                case 2:
                    return 2;
                case 3:
                    return 3;

            }
        }catch (Exception e){
            Log.e("exception: ",e.getMessage());
        }
        return -1;
    }

    /**
     * Returns the adapter's own list; changes made through it show once the caller notifies the
     * adapter.
     */
    public List<ProductAndStore> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Null items get no binding; getItemViewType already gave them the empty -1 row.
        ProductAndStore productAndStore=items.get(position);
        if (productAndStore!=null) {

            switch (productAndStore.getViewType()) {
                case 0:
                    Product model = productAndStore.getProduct();
                    if (model != null) {

                        // Defaults are USD and a rate of 1 when nothing has been chosen.
                        String selectedCurrency = preferences.getString("currency", "USD");
                        float currencyRate = preferences.getFloat("currency_rate", 1);

                        ProductViewHolder productViewHolder = (ProductViewHolder) holder;

                        // variable id 2 of the generated binding
                        productViewHolder.binding.setVariable(2, model);
                        // Applies the binding now rather than on the next frame, so if the layout
                        // binds any of the same views, the values set below win.
                        productViewHolder.binding.executePendingBindings();

                        if (model.getName() != null) {
                            productViewHolder.tvName.setText(model.getName());
                        } else {
                            productViewHolder.tvName.setText("");
                        }

                        if (model.getPictureListUrl() != null) {
                            // The list URL holds picture URLs joined by ;; and only the first is
                            // shown, so a;;b loads a.
                            String image = model.getPictureListUrl().split(";;")[0];
                            Glide.with(context).load(image).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(productViewHolder.ivPhoto);
                        } else {
                            // Clearing cancels any pending load and empties the recycled view, so
                            // it never shows a previous row's picture.
                            Glide.with(context).clear(productViewHolder.ivPhoto);
                        }

                        // The store, and with it the logo, is looked up by name through AppUtils
                        // using the preferences.
                        Store store = AppUtils.getStoreByName(model.getStore(), preferences);

                        if (store != null) {
                            Glide.with(context).load(store.getStoreLogoUrl()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(productViewHolder.store);
                        } else {
                            Glide.with(context).clear(productViewHolder.store);
                        }

                        // Only prices recognised as US dollars are converted: those starting with
                        // US $ and longer than four characters, or eBay prices that contain $ and
                        // no space. For example, US $199.99 and an eBay $120.00 qualify, while $
                        // 120 on eBay does not. The eBay test calls getStore on the model, so a
                        // null store throws when the first test fails.
                        if((model.getPrice() != null&& model.getPrice().length() > 4 && model.getPrice().substring(0, 4).equals("US $")) || (model.getStore().equalsIgnoreCase("EBAY") && model.getPrice() != null && model.getPrice().contains("$") && !model.getPrice().contains(" "))) {
                            String priceConverted="";
                            String oldPriceConverted="";
                            if(selectedCurrency.equals("USD")){
                                priceConverted=model.getPrice();
                                oldPriceConverted= model.getOldPrice();
                            }else {
                                priceConverted= AppUtils.convertPrice(model.getPrice(), selectedCurrency, currencyRate);
                                oldPriceConverted= AppUtils.convertPrice(model.getOldPrice(), selectedCurrency, currencyRate);
                            }
                            productViewHolder.tvPrice.setText(priceConverted);
                            productViewHolder.tvOldPrice.setText(oldPriceConverted);
                            // The displayed values are written back onto the product, so
                            // openProduct, goToStore and addToFavorites receive the converted
                            // prices.
                            model.setPrice(priceConverted);
                            model.setOldPrice(oldPriceConverted);

                        }else{
                            productViewHolder.tvPrice.setText(model.getPrice());
                            productViewHolder.tvOldPrice.setText(model.getOldPrice());

                        }

                        // A missing or empty old price gets no strike-through.
                        if (model.getOldPrice() != null && !model.getOldPrice().equals(""))
                            productViewHolder.tvOldPrice.setPaintFlags(productViewHolder.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                        // Listeners are set again on each bind so that a recycled holder acts on
                        // its current item.
                        productViewHolder.cv.setOnClickListener(v -> {

                            openProduct(productAndStore,v);
                        });
                        productViewHolder.goToStore.setOnClickListener(v -> goToStore(model, v));

                        productViewHolder.favorite.setOnClickListener(v -> addToFavorites(model, v));
                    }
                    break;
                case 1:
                    // Store rows show the logo and a best-deals caption, and a tap opens the
                    // store's affiliate link. A null store leaves the recycled row as it was.
                    Store storeOnly=productAndStore.getStore();
                    if(storeOnly!=null){
                        Glide.with(context)
                                .load(storeOnly.getStoreLogoUrl())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(((CompareStoreViewHolder)holder).logoView);
                        ((CompareStoreViewHolder)holder).descriptionView.setText(context.getString(R.string.best_deals_in_store, storeOnly.getName()));
                        ((CompareStoreViewHolder)holder).cardView.setOnClickListener(v -> {

                            openStoreLink(storeOnly,v);
                        });

                    }
                    break;
                // Heading rows only show the item's store title.
                case 2:
                    ((StoreTitleViewHolder)holder).titleView.setText(productAndStore.getStoreTitle());

                    break;
                case 3:
                    // The ad is a ready-made View held by the item itself.
                    CardView cardView=((AdViewHolder)holder).cardView;

                    View ad=productAndStore.getAd();
                    // Check if the CardView contains a banner ad view.
                    if (cardView.getChildCount() > 0) {
                        // Emptying a recycled card first keeps each card to a single ad.
                        cardView.removeAllViews();
                    }
                    // A View may have only one parent, so the ad is detached from any earlier
                    // container; otherwise addView would throw IllegalStateException.
                    if (ad.getParent() != null) {
                        ((ViewGroup) ad.getParent()).removeView(ad);
                    }
                    // The ad fills the card's width and takes its own height.
                    ad.setLayoutParams(
                            new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                    ad.setVisibility(View.VISIBLE);
                    cardView.addView(ad);

                    break;
            }
        }
    }

    /**
     * attachToRoot is false throughout because RecyclerView adds the row itself. Product rows use
     * data binding so the item can be set as a binding variable; the other kinds use plain
     * layouts. Unknown codes get an empty view, which onBindViewHolder leaves as it is.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater;
        inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding;
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case 0:
                binding = DataBindingUtil.inflate(inflater, R.layout.product_item_new, parent, false);
                 viewHolder = new ProductViewHolder(binding);
                 break;
            case 1:
                View storeItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.compare_store_item, parent, false);
                viewHolder = new ProductListAdapterNew.CompareStoreViewHolder(storeItemView);

                break;
            case 2:
                View titleItemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.store_title_item, parent, false);
                viewHolder = new ProductListAdapterNew.StoreTitleViewHolder(titleItemView);
                break;
            case 3:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_item, parent, false);
                viewHolder = new AdViewHolder(view);
                break;

            default:
                // ViewHolder is abstract, so an empty anonymous subclass wraps the placeholder
                // view.
                viewHolder = new RecyclerView.ViewHolder(new View(parent.getContext())) {};
                break;

        }

        return viewHolder;
    }

    /**
     * Product-row holder: ButterKnife fills the annotated view fields from the data-binding root,
     * and the binding is kept so onBindViewHolder can set the product on it.
     */
    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv)
        CardView cv;
        @BindView(R.id.iv_photo)
        ImageView ivPhoto;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.store)
        ImageView store;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tvOldPrice)
        TextView tvOldPrice;
        @BindView(R.id.ratingProduct)
        AppCompatRatingBar ratingProduct;
        @BindView(R.id.retingCount)
        TextView ratingCount;
        @BindView(R.id.go_to_store)
        View goToStore;
        @BindView(R.id.favorite)
        ImageView favorite;

        private ViewDataBinding binding;

        ProductViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            // ButterKnife.bind fills the fields through
            // ProductListAdapterNew$ProductViewHolder_ViewBinding, which throws
            // IllegalStateException if an annotated view is missing or has the wrong type.
            ButterKnife.bind(this, binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Store-card holder; findViewById returns null for any id missing from compare_store_item, and
     * binding would then fail with a NullPointerException.
     */
    public static class CompareStoreViewHolder extends RecyclerView.ViewHolder {
        MaterialCardView cardView;
        ImageView logoView;
        TextView descriptionView;

        CompareStoreViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cv_store);
            logoView = itemView.findViewById(R.id.iv_source);
            descriptionView = itemView.findViewById(R.id.description);

        }
    }

    public static class StoreTitleViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        StoreTitleViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.store_title);


        }
    }

    public static class AdViewHolder extends RecyclerView.ViewHolder {
        AdViewHolder(View itemView) {
            super(itemView);
            // The ad container is the view with id layout_ad in ad_item.
            cardView = itemView.findViewById(R.id.layout_ad);

        }
        CardView cardView;
    }
}
