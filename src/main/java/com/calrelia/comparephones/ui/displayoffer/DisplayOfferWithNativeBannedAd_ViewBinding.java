/*
 * Wires DisplayOfferWithNativeBannedAd to its layout for ButterKnife. The constructor finds every
 * required view by id, casts it into the matching activity field and sets debounced listeners that
 * call buy, tvSourceDescClick, favorite and share. Five clickable views are kept in fields so
 * unbind can remove their listeners, after it nulls every view field on the activity. A missing
 * view or a wrong type fails in the constructor, and a second unbind throws IllegalStateException.
 */
package com.calrelia.comparephones.ui.displayoffer;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrelia.comparephones.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binds the offer screen's views and its buy, source, favorite and share handlers, and clears
 * them again in unbind.
 */
public class DisplayOfferWithNativeBannedAd_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets this to null, which is also how a repeated unbind is
     * detected.
     */
    private DisplayOfferWithNativeBannedAd target;

    /**
     * Kept only so unbind can detach their listeners; the store row, favorite and share views have
     * no activity field of their own.
     */
    private View btnBuyClickable;
    private View tvSourceDescClickable;
    private View conLayStoreClickable;
    private View favoriteClickable;
    private View shareClickable;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set
     * when this runs.
     */
    public DisplayOfferWithNativeBannedAd_ViewBinding(DisplayOfferWithNativeBannedAd target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root every id is looked up under; target is final so the anonymous listeners
     * below can capture it.
     */
    public DisplayOfferWithNativeBannedAd_ViewBinding(final DisplayOfferWithNativeBannedAd target, View source) {
        this.target = target;

        View view;
        // Fails with an exception whose message includes the quoted description when the id is
        // missing or the view has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.storeTitle = Utils.findRequiredViewAsType(source, R.id.store_title, "field 'storeTitle'", TextView.class);
        target.store = Utils.findRequiredViewAsType(source, R.id.store, "field 'store'", ImageView.class);
        target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        target.ratingCount = Utils.findRequiredViewAsType(source, R.id.rating_count, "field 'ratingCount'", TextView.class);
        target.ratingProduct = Utils.findRequiredViewAsType(source, R.id.ratingProduct, "field 'ratingProduct'", AppCompatRatingBar.class);
        // The buy button is both a field and, with the store row, a target of buy.
        view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'buy'");
        // The view is kept both typed, as the Button field, and untyped for the listener and for
        // unbind.
        target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
        btnBuyClickable = view;
        // DebouncingOnClickListener drops repeat clicks that come before the current one has been
        // handled, so a fast double tap calls buy only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buy();
            }
        });
        // Like the buy button, this view is both a field and a click target, here for
        // tvSourceDescClick.
        view = Utils.findRequiredView(source, R.id.tv_source_desc, "field 'tvSourceDesc' and method 'tvSourceDescClick'");
        target.tvSourceDesc = Utils.castView(view, R.id.tv_source_desc, "field 'tvSourceDesc'", TextView.class);
        tvSourceDescClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvSourceDescClick();
            }
        });
        // From here through bannerShimmer the views are only found and cast, with no listener
        // attached.
        target.tvProductDetails = Utils.findRequiredViewAsType(source, R.id.tv_product_details, "field 'tvProductDetails'", TextView.class);
        target.rvRelatedProduct = Utils.findRequiredViewAsType(source, R.id.rv_related_product, "field 'rvRelatedProduct'", RecyclerView.class);
        target.tvRelatedProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_related_product_title, "field 'tvRelatedProductTitle'", TextView.class);
        target.rvStores = Utils.findRequiredViewAsType(source, R.id.rv_stores, "field 'rvStores'", RecyclerView.class);
        target.flipper = Utils.findRequiredViewAsType(source, R.id.flipper, "field 'flipper'", ViewFlipper.class);
        target.flipperGlobal = Utils.findRequiredViewAsType(source, R.id.flipper_global, "field 'flipperGlobal'", ViewFlipper.class);
        target.adMobBannerContainer = Utils.findRequiredViewAsType(source, R.id.ad_mob_banner_container, "field 'adMobBannerContainer'", LinearLayout.class);
        target.adMobBannerContainerBottom = Utils.findRequiredViewAsType(source, R.id.ad_mob_banner_container_bottom, "field 'adMobBannerContainerBottom'", LinearLayout.class);
        target.facebookBannerContainer = Utils.findRequiredViewAsType(source, R.id.facebook_banner_container, "field 'facebookBannerContainer'", LinearLayout.class);
        target.bannerShimmer = Utils.findRequiredViewAsType(source, R.id.banner_shimmer, "field 'bannerShimmer'", ShimmerFrameLayout.class);
        // The store row has no field and calls the same buy method as btnBuy, so tapping either
        // starts the same action.
        view = Utils.findRequiredView(source, R.id.conLay_store, "method 'buy'");
        conLayStoreClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buy();
            }
        });
        // favorite and share are listener-only views, handled like the store row.
        view = Utils.findRequiredView(source, R.id.favorite, "method 'favorite'");
        favoriteClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.favorite();
            }
        });
        view = Utils.findRequiredView(source, R.id.share, "method 'share'");
        shareClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.share();
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy keeps the activity reachable after the field is cleared, so its view
        // fields can still be nulled.
        DisplayOfferWithNativeBannedAd target = this.target;
        // A second unbind fails here, before it can touch listeners or views that were already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity holds no views from the old layout, and any activity code that
        // reads these fields gets null.
        target.toolbar = null;
        target.storeTitle = null;
        target.store = null;
        target.tvProduct = null;
        target.tvPrice = null;
        target.tvOldPrice = null;
        target.tvDiscount = null;
        target.ratingCount = null;
        target.ratingProduct = null;
        target.btnBuy = null;
        target.tvSourceDesc = null;
        target.tvProductDetails = null;
        target.rvRelatedProduct = null;
        target.tvRelatedProductTitle = null;
        target.rvStores = null;
        target.flipper = null;
        target.flipperGlobal = null;
        target.adMobBannerContainer = null;
        target.adMobBannerContainerBottom = null;
        target.facebookBannerContainer = null;
        target.bannerShimmer = null;

        // Listeners are removed before the references are dropped, so these views cannot call back
        // into the activity after unbind.
        btnBuyClickable.setOnClickListener(null);
        btnBuyClickable = null;
        tvSourceDescClickable.setOnClickListener(null);
        tvSourceDescClickable = null;
        conLayStoreClickable.setOnClickListener(null);
        conLayStoreClickable = null;
        favoriteClickable.setOnClickListener(null);
        favoriteClickable = null;
        shareClickable.setOnClickListener(null);
        shareClickable = null;
    }
}
