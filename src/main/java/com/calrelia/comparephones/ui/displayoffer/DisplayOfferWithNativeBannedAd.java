/*
 * Shows one product offer that arrives as a serialized "product" intent extra, together with
 * banner ads and the buy, share, favorite and description actions. onCreate injects dependencies
 * and binds views, reads the intent, starts ad loading and then calls bindProduct, which fills the
 * views, the picture slider and the related-product and store lists. Outside Russia, Facebook
 * native banners and AdMob banners back each other up through four shared loaded/failed flags:
 * whichever network answers first decides whether the other is tried, and in which container.
 * Every AdMob load first passes through the consent flow, and every branch of that flow ends in
 * loadAdMobBanner. When the device country code is "RU", only a Yandex banner is requested.
 */
package com.calrelia.comparephones.ui.displayoffer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.calrelia.comparephones.ConApplication;
import com.calrelia.comparephones.R;
import com.calrelia.comparephones.adapter.ProductListAdapterNew;
import com.calrelia.comparephones.data.model.Product;
import com.calrelia.comparephones.data.model.ProductAndStore;
import com.calrelia.comparephones.data.model.Store;
import com.calrelia.comparephones.ui.launch.splash.SplashActivity;
import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import util.ActivityInjector;
import util.AppConfig;
import util.AppUtils;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import api.AppHelper;

import adapters.PictureSliderAdapter;
import adapters.StoreAdapter;

/**
 * Requires the calls in onCreate in their written order, because injected and bound fields are
 * used by everything that runs after them.
 */
public class DisplayOfferWithNativeBannedAd extends AppCompatActivity {


    /**
     * Read for the store logo lookup, the AliExpress and eBay link builders, and the per-network
     * ad eligibility checks.
     */
    @Inject
    SharedPreferences prefs;
    /**
     * Used only to record the day of an ad click under "facebook_click_day" or "ad_mob_click_day".
     */
    @Inject
    SharedPreferences.Editor prefsEditor;
    @Inject
    Resources resources;
    @Inject
    AppHelper appHelper;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.store_title)
    TextView storeTitle;
    @BindView(R.id.store)
    ImageView store;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.rating_count)
    TextView ratingCount;
    @BindView(R.id.ratingProduct)
    AppCompatRatingBar ratingProduct;
    @BindView(R.id.btn_buy)
    Button btnBuy;


    @BindView(R.id.tv_source_desc)
    TextView tvSourceDesc;
    @BindView(R.id.tv_product_details)
    TextView tvProductDetails;

    @BindView(R.id.rv_related_product)
    RecyclerView rvRelatedProduct;
    @BindView(R.id.tv_related_product_title)
    TextView tvRelatedProductTitle;
    @BindView(R.id.rv_stores)
    RecyclerView rvStores;


    @BindView(R.id.flipper)
    ViewFlipper flipper;
    @BindView(R.id.flipper_global)
    ViewFlipper flipperGlobal;


    private FirebaseAnalytics analytics;


    /**
     * Null when the intent has no "product" extra; buy and share then show an error message, and
     * favorite and the description toggle do nothing.
     */
    private Product product;
    /**
     * Decides whether the Up button also starts SplashActivity after finishing.
     */
    private boolean fromNotification;


    /**
     * Released in onDestroy.
     */
    private Unbinder unbinder;

    @BindView(R.id.ad_mob_banner_container)
    LinearLayout adMobBannerContainer;
    @BindView(R.id.ad_mob_banner_container_bottom)
    LinearLayout adMobBannerContainerBottom;
    @BindView(R.id.facebook_banner_container)
    LinearLayout facebookBannerContainer;
    /**
     * Loading placeholder for the top ad slot, hidden once an ad is shown there or no ad can come.
     */
    @BindView(R.id.banner_shimmer)
    ShimmerFrameLayout bannerShimmer;

    /**
     * Assigned in requestConsent before its callbacks run, so loadAdAfterConsent and
     * showConsentFormIfNeeded may only be reached through requestConsent.
     */
    private ConsentInformation consentInfo;
    /**
     * Holds the most recently created AdMob banner; onPause, onResume and onDestroy act on this
     * one only.
     */
    private AdView adView;
    private NativeBannerAd nativeBannerAd;


    /**
     * Each network's callback sets its own flag before reading the other network's flags. Example:
     * Facebook is tried first and fails, so facebookFailed is set and requestConsent(0) puts AdMob
     * in the top slot. If AdMob then fails too, adMobFailed is set, loadFacebookBanner is skipped
     * because facebookFailed is already true, and the shimmer is hidden.
     */
    private boolean adMobLoaded, facebookLoaded, adMobFailed, facebookFailed;
    /**
     * Set by bindFacebookAd; null until a Facebook ad has been bound.
     */
    private Button callToActionButton;


    /**
     * Success path of requestConsentInfoUpdate. If a form can be loaded it goes through
     * requestConsentForm; otherwise the banner loads directly into the slot given by position (0
     * for the top slot, any other value for the bottom).
     */
    private void loadAdAfterConsent(int position) {
        if (consentInfo.isConsentFormAvailable()) {
            requestConsentForm(position);
        } else {
            loadAdMobBanner(position);
        }
    }

    /**
     * A failed consent-info update does not block the ad: the banner still loads in the same slot.
     */
    private void onConsentError(int position, FormError error) {
        Log.e("myDebug", "Error_ConsentInformation: " + error.getMessage());
        loadAdMobBanner(position);
    }


    /**
     * Creates a new native banner with the unit id from config. The position is passed on to
     * bindFacebookAd, which places the ad in the top Facebook container for 0 and in the bottom
     * AdMob container otherwise.
     */
    private void loadFacebookBanner(int position) {
        nativeBannerAd = new NativeBannerAd(this, AppConfig.getConfig().getNativeSmallBannerDisplayOfferFace());
        com.facebook.ads.NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Set before the checks below so that the both-failed test can see it.
                facebookFailed = true;
                // AdMob has not been tried yet, so it takes the top slot in Facebook's place.
                if (!adMobLoaded && !adMobFailed) {
                    requestConsent(0);
                }
                // The shimmer is hidden only once both networks have reported failure.
                if (facebookFailed && adMobFailed && bannerShimmer != null) {
                    bannerShimmer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The flag is set even for a stale ad, but only the instance stored in
                // nativeBannerAd gets bound.
                facebookLoaded = true;
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }


                bindFacebookAd(nativeBannerAd, position);
                // Facebook already holds the top slot, so an untried AdMob is sent to the bottom
                // slot through position 1.
                if (!adMobLoaded && !adMobFailed) {
                    requestConsent(1);
                }

            }

            @Override
            public void onAdClicked(Ad ad) {

                // Stores today's value from AppUtils.getCurrentDay, which the Facebook eligibility
                // checks read from the same preferences.
                prefsEditor.putInt("facebook_click_day", AppUtils.getCurrentDay());
                prefsEditor.apply();
                if (callToActionButton != null) {
                    // The button stays disabled for one minute after a click.
                    AppUtils.disableTemporarily(callToActionButton, DateUtils.MINUTE_IN_MILLIS);
                }

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        // Loading is asynchronous; the outcome arrives only through the listener above.
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }


    /**
     * Runs once from onCreate. It swaps flipperGlobal to child 0 (onCreate shows child 1 until
     * then) and, when there is a product, advances flipper from child 0 to child 1.
     */
    private void bindProduct() {

        flipperGlobal.setDisplayedChild(0);

        if (product != null) {

            tvProduct.setText(product.getName());

            tvPrice.setText(product.getPrice());

            tvOldPrice.setText(product.getOldPrice());
            // The strike-through flag is OR-ed into the existing paint flags so that the other
            // flags are kept; an empty old price gets no strike-through.
            if (product.getOldPrice() != null && !product.getOldPrice().equals("")) {
                tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            // A discount of "15%" shows as "(-15%)"; a null or empty discount leaves the view's
            // layout text unchanged.
            if (product.getDiscount() != null && !product.getDiscount().equals("")) {
                tvDiscount.setText("(-" + product.getDiscount() + ")");
            }
            // A null rating shows zero stars.
            ratingProduct.setRating(product.getRating() != null ? product.getRating().floatValue() : 0f);
            if (product.getRatingCount() != null) {
                // A count of "120" shows as "(120)", an empty count clears the text, and a null
                // count leaves it untouched.
                ratingCount.setText(!product.getRatingCount().equals("") ? "(" + product.getRatingCount() + ")" : "");
            }

            if (product.getStore() != null) {

                // The upper-cased store name is placed into the buy button label.
                btnBuy.setText(getString(R.string.buy_if_from, product.getStore().toUpperCase()));

                // The store is looked up by name from preferences; no match means no logo is
                // loaded.
                Store displayOfferStore = AppUtils.getStoreByName(product.getStore(), prefs);
                if (displayOfferStore != null) {

                    Glide.with(this).load(displayOfferStore.getStoreLogoUrl()).into(store);
                }
            }


            // The five-argument deal text is used only when both the old price and the discount
            // are non-empty; otherwise the three-argument text without them is used.
            if (product.getOldPrice() != null && product.getDiscount() != null && !product.getOldPrice().equals("") && !product.getDiscount().equals("")) {
                tvSourceDesc.setText(getString(R.string.source_has_deal1, product.getStore(), product.getName(), product.getPrice(), product.getOldPrice(), product.getDiscount()));
            } else {
                tvSourceDesc.setText(getString(R.string.source_has_deal2, product.getStore(), product.getName(), product.getPrice()));
            }

            ViewPager viewPager = findViewById(R.id.view_pager);

            // Picture URLs are joined with ";;": "a.jpg;;b.jpg" gives two slider pages; none gives
            // no page.
            String[] pictureListUrl = product.getPictureListUrl() != null ? product.getPictureListUrl().split(";;") : new String[0];


            PictureSliderAdapter pictureSliderAdapter = new PictureSliderAdapter(this, pictureListUrl);
            viewPager.setAdapter(pictureSliderAdapter);

            TabLayout tabLayout = findViewById(R.id.tab_layout);
            tabLayout.setupWithViewPager(viewPager, true);

            // The inner flipper advances only on this path, so a null product keeps it on child 0.
            flipper.showNext();
            rvRelatedProduct.setHasFixedSize(true);
            RecyclerView.LayoutManager layoutManagerRelated = new GridLayoutManager(this, 2);
            rvRelatedProduct.setLayoutManager(layoutManagerRelated);
            List<ProductAndStore> mainList = new ArrayList<>();
            List<Product> relatedProductList;
            // With more than 6 cached products, similar products come from the database list with
            // 2 as the count argument; otherwise, or with no database, AppUtils supplies the list.
            if (AppConfig.isDatabaseAvailable() && (AppConfig.getDatabase(this).productDao()).getAll().size() > 6) {
                relatedProductList = AppConfig.getSimilarProducts((AppConfig.getDatabase(this).productDao()).getAll(), product, 2);
            } else {
                relatedProductList = AppUtils.getRelatedProducts(this);
            }
            // A null list hides the section title and leaves the RecyclerView without an adapter;
            // an empty list still gets an adapter and keeps the title.
            if (relatedProductList != null) {
                for (Product p : relatedProductList) {
                    // Each product is wrapped with 0 as its first constructor argument.
                    mainList.add(new ProductAndStore(0, p));
                }
                ProductListAdapterNew productListAdapterNew = new ProductListAdapterNew(this, mainList);
                rvRelatedProduct.setAdapter(productListAdapterNew);
            } else {
                tvRelatedProductTitle.setVisibility(View.GONE);
            }


            rvStores.setHasFixedSize(true);
            RecyclerView.LayoutManager layoutManagerStores = new LinearLayoutManager(this);
            rvStores.setLayoutManager(layoutManagerStores);
            List<Product> displayOfferAndStoreList;
            // Uses the same gate as the related list, with 6 as the count argument.
            if (AppConfig.isDatabaseAvailable() && (AppConfig.getDatabase(this).productDao()).getAll().size() > 6) {
                displayOfferAndStoreList = AppConfig.getSimilarProducts((AppConfig.getDatabase(this).productDao()).getAll(), product, 6);
            } else {
                displayOfferAndStoreList = AppUtils.getStoreProducts(this);
            }
            // A null list leaves the store RecyclerView without an adapter and hides nothing.
            if (displayOfferAndStoreList != null) {
                StoreAdapter storeAdapter = new StoreAdapter(this, displayOfferAndStoreList);
                rvStores.setAdapter(storeAdapter);
            }


        }
    }


    /**
     * Starts the consent flow that must come before every AdMob load. Success goes to
     * loadAdAfterConsent and failure to onConsentError; both carry position, so the banner lands
     * in the slot the caller chose.
     */
    private void requestConsent(int position) {
        ConsentDebugSettings consentConfig = new ConsentDebugSettings.Builder(this)
                .setDebugGeography(2)
                .addTestDeviceHashedId("afbacf35-0312-4153-904d-d3de83276a64")
                .build();
        ConsentRequestParameters request = new ConsentRequestParameters.Builder()
                .setConsentDebugSettings(consentConfig)
                .setTagForUnderAgeOfConsent(false)
                .build();

        // The field is assigned before the update request, so the callbacks can read it.
        consentInfo = UserMessagingPlatform.getConsentInformation(this);
        consentInfo.requestConsentInfoUpdate(this, request,
                () -> loadAdAfterConsent(position),
                (FormError error) -> onConsentError(position, error));
    }

    /**
     * Loads the consent form. Success goes to showConsentFormIfNeeded and a load error to
     * onConsentFormError; both end in loadAdMobBanner for the same position.
     */
    private void requestConsentForm(int position) {
        UserMessagingPlatform.loadConsentForm(this,
                (ConsentForm consentForm) -> showConsentFormIfNeeded(position, consentForm),
                (FormError error) -> onConsentFormError(position, error));
    }


    /**
     * Builds the native banner view for a loaded ad. unregisterView runs first so the ad is not
     * still tied to views from an earlier registration before it is registered again below.
     */
    private void bindFacebookAd(NativeBannerAd nativeBannerAd, int position) {
        nativeBannerAd.unregisterView();

        NativeAdLayout nativeAdLayout = new NativeAdLayout(this);
        View adView = LayoutInflater.from(this).inflate(R.layout.native_small_banner_facebook_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The ad-choices view replaces anything already in its container, at index 0.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        callToActionButton = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        callToActionButton.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space in the layout, whereas GONE would collapse it.
        callToActionButton.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        // Without a visible call-to-action, the title is also made clickable so the ad keeps a
        // visible click target.
        if (callToActionButton.getVisibility() != View.VISIBLE) {
            clickableViews.add(nativeAdTitle);
        }
        clickableViews.add(callToActionButton);
        // The icon view is passed as the ad's icon target, and the views in the list receive click
        // handling.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
        // The shimmer is hidden as soon as a Facebook ad is bound, whichever slot it goes to.
        if (bannerShimmer != null) {
            bannerShimmer.setVisibility(View.GONE);
        }
        // Position 0 goes to the top Facebook container. A missing Facebook container, or any
        // other position, sends the ad to the bottom AdMob container; if that is also missing, the
        // built layout is discarded.
        if (position == 0 && facebookBannerContainer != null) {
            facebookBannerContainer.addView(nativeAdLayout);
            facebookBannerContainer.setVisibility(View.VISIBLE);
        } else {
            if (adMobBannerContainerBottom == null) {
                return;
            }
            adMobBannerContainerBottom.addView(nativeAdLayout);
            adMobBannerContainerBottom.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Creates a new AdView each time, replacing the field, with its size from AppUtils and its
     * unit id from config. The container is only shown in onAdLoaded, so a failed load leaves it
     * in its current state.
     */
    private void loadAdMobBanner(int position) {

        AdRequest adRequest = new AdRequest.Builder().build();
        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(AppUtils.getAdSize(this));
        adView.setAdUnitId(AppConfig.getConfig().getBannerDisplayOfferAdMob());


        // Position 0 uses the top AdMob container; any other position, or a missing top container,
        // falls through to the bottom container. If neither exists, the view is never attached.
        if (position == 0 && adMobBannerContainer != null) {
            adMobBannerContainer.addView(adView);
        } else if (adMobBannerContainerBottom != null) {
            adMobBannerContainerBottom.addView(adView);
        }

        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // On failure, an untried Facebook takes the top slot in AdMob's place.
                adMobFailed = true;
                if (!facebookLoaded && !facebookFailed) {
                    loadFacebookBanner(0);
                }
                if (facebookFailed && adMobFailed && bannerShimmer != null) {
                    bannerShimmer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdLoaded() {
                adMobLoaded = true;
                // The top slot also hides the shimmer; the bottom slot only becomes visible and
                // leaves the shimmer as it is.
                if (position == 0) {
                    if (adMobBannerContainer != null) {
                        if (bannerShimmer != null) {
                            bannerShimmer.setVisibility(View.GONE);
                        }
                        adMobBannerContainer.setVisibility(View.VISIBLE);
                    }
                } else if (adMobBannerContainerBottom != null) {
                    adMobBannerContainerBottom.setVisibility(View.VISIBLE);
                }

                // AdMob holds its slot, so an untried Facebook is loaded for the bottom slot.
                if (!facebookLoaded && !facebookFailed) {
                    loadFacebookBanner(1);
                }

            }

            @Override
            public void onAdOpened() {
                // Stores today's value as AdMob's click day when the ad is opened.
                prefsEditor.putInt("ad_mob_click_day", AppUtils.getCurrentDay());
                prefsEditor.apply();

            }
        });
    }

    /**
     * Used only for the "RU" country code. Unlike the other networks, a failure here hides the
     * shimmer and tries no fallback.
     */
    private void loadYandexBanner(int position) {
        BannerAdView yandexBannerView = new BannerAdView(this);
        yandexBannerView.setAdUnitId("YOUR_YANDEX_AD_UNIT_ID");
        yandexBannerView.setAdSize(BannerAdSize.stickySize(this, AdSize.FULL_WIDTH));
        com.yandex.mobile.ads.common.AdRequest adRequestBanner = new com.yandex.mobile.ads.common.AdRequest.Builder().build();

        (position == 0 ? adMobBannerContainer : adMobBannerContainerBottom).addView(yandexBannerView);
        yandexBannerView.loadAd(adRequestBanner);

        yandexBannerView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                Log.i("myDebug", "Yandex onAdLoaded");
                // For the top slot the shimmer is hidden even when the container is missing; for
                // either slot, a missing container ends the callback without showing anything.
                if (position == 0) {
                    if (bannerShimmer != null) {
                        bannerShimmer.setVisibility(View.GONE);
                    }
                    if (adMobBannerContainer == null) {
                        return;
                    }
                } else {
                    if (adMobBannerContainerBottom == null) {
                        return;
                    }
                }
                (position == 0 ? adMobBannerContainer : adMobBannerContainerBottom).setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                Log.i("myDebug", "Yandex onAdFailedToLoad" + adRequestError.getDescription());
                if (bannerShimmer != null) {
                    bannerShimmer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onLeftApplication() {

            }

            @Override
            public void onReturnedToApplication() {

            }

            @Override
            public void onImpression(@Nullable ImpressionData impressionData) {

            }

            @Override
            public void onAdClicked() {

            }
        });

    }

    /**
     * With a form to show, AdMob loads only after it is dismissed, whatever error the dismissal
     * reports.
     */
    private void showConsentFormIfNeeded(int position, ConsentForm consentForm) {
        // consent required: the form first; otherwise the banner loads at once
        if (consentInfo.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            consentForm.show(this,
                    new ConsentForm.OnConsentFormDismissedListener() {
                        @Override
                        public void onConsentFormDismissed(FormError consentError) {
                            loadAdMobBanner(position);
                        }
                    });
        } else {
            loadAdMobBanner(position);
        }
    }


    /**
     * A form that fails to load does not block the ad: the banner still loads in the same slot.
     */
    private void onConsentFormError(int position, FormError error) {
        Log.e("myDebug", "Error_ConsentInformation: " + error.getMessage());
        loadAdMobBanner(position);
    }


    /**
     * Opens the product page for the store given by the upper-cased store name, so "eBay" matches
     * "EBAY" and a null store falls to the default case. Five stores get links built by AppUtils,
     * the nine listed together open the raw product URL, and every other store prefers the
     * affiliate URL when it is non-null. Every branch also passes the raw URL, the "DisplayOffer"
     * tag, the store and the navigator flag.
     */
    @OnClick({R.id.conLay_store, R.id.btn_buy})
    public void buy() {
        String urlToGo;

        if (product != null) {

            switch (product.getStore() != null ? product.getStore().toUpperCase() : "") {
                case "ALIEXPRESS": {
                    urlToGo = AppUtils.getAliexpressLink(this, prefs, product.getProductUrl(), product.getStore());
                    AppUtils.openUrl(this, urlToGo, product.getProductUrl(), "DisplayOffer", product.getStore(), AppConfig.getConfig().getUseNavigator());
                }
                break;
                case "BANGGOOD": {
                    urlToGo = AppUtils.getBanggoodLink(product.getProductUrl());
                    AppUtils.openUrl(this, urlToGo, product.getProductUrl(), "DisplayOffer", product.getStore(), AppConfig.getConfig().getUseNavigator());

                }
                break;
                case "EBAY": {
                    urlToGo = AppUtils.getEbayLink(this, prefs, product.getProductUrl(), product.getStore());
                    AppUtils.openUrl(this, urlToGo, product.getProductUrl(), "DisplayOffer", product.getStore(), AppConfig.getConfig().getUseNavigator());
                }
                break;
                case "GEARBEST": {
                    urlToGo = AppUtils.getGearbestLink(product.getProductUrl());
                    AppUtils.openUrl(this, urlToGo, product.getProductUrl(), "DisplayOffer", product.getStore(), AppConfig.getConfig().getUseNavigator());
                }
                break;
                case "AMAZON": {
                    urlToGo = AppUtils.getAmazonLink(product.getProductUrl());
                    AppUtils.openUrl(this, urlToGo, product.getProductUrl(), "DisplayOffer", product.getStore(), AppConfig.getConfig().getUseNavigator());
                }
                break;
                case "FLIPKART":
                case "SNAP DEAL":
                case "SHOP CLUES":
                case "TOKOPEDIA":
                case "ETSY":
                case "JUMIA":
                case "ISHOPPING":
                case "WALMART":
                case "MERCADOLIVRE": {
                    urlToGo = product.getProductUrl();
                    AppUtils.openUrl(this, urlToGo, product.getProductUrl(), "DisplayOffer", product.getStore(), AppConfig.getConfig().getUseNavigator());
                }
                break;

                default: {
                    if (product.getProductAffUrl() != null) {
                        urlToGo = product.getProductAffUrl();
                    } else {
                        urlToGo = product.getProductUrl();
                    }
                    AppUtils.openUrl(this, urlToGo, product.getProductUrl(), "DisplayOffer", product.getStore(), AppConfig.getConfig().getUseNavigator());

                }
                break;
            }

            // Logged after openUrl returns, for every store branch.
            analytics.logEvent("DisplayOffer_buy", null);
        } else {
            // With no product, a connection error message is shown instead, with 3 and false as
            // its further arguments.
            AppUtils.showMessage(this, R.string.error_connexion_check_and_try, 3, false);
        }

    }


    /**
     * Toggles the description panel and its arrow icon. A missing description is first replaced on
     * the product with the "not found" text, so the text is reset on every click, whether the
     * panel opens or closes.
     */
    @OnClick(R.id.tv_source_desc)
    public void tvSourceDescClick() {

        if (product != null) {
            if (product.getDescription() == null || product.getDescription().equals("")) {
                product.setDescription(getString(R.string.description_not_found));
            }

            if (product.getDescription() != null && !product.getDescription().equals("")) {
                if (tvProductDetails.getVisibility() == View.GONE) {
                    tvProductDetails.setVisibility(View.VISIBLE);
                    tvSourceDesc.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_black_24dp, 0);

                } else {
                    tvProductDetails.setVisibility(View.GONE);
                    tvSourceDesc.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_black_24dp, 0);

                }

                // From Android N on, the flag is passed that sets paragraph separation in the HTML
                // conversion; older versions use the one-argument form.
                tvProductDetails.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(product.getDescription(), Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH) : Html.fromHtml(product.getDescription()));

            }
        }
    }


    /**
     * Saves the current product as a favorite by changing this activity's own product object: only
     * the first picture URL is kept, the description is cleared and the favorite flag is set to 1.
     * Later description clicks on this screen therefore show the "not found" text.
     */
    @OnClick(R.id.favorite)
    public void favorite() {
        if (product != null) {
            String resString;

            if (product.getPictureListUrl() != null) {
                String[] pictureListUrl = product.getPictureListUrl().split(";;");
                // The length check covers strings that split into no parts at all.
                if (pictureListUrl.length > 0) {
                    product.setPictureListUrl(pictureListUrl[0]);
                }
            }

            product.setDescription("");


            product.setIsFavorite(1);

            // Without a database the product is not saved, but the fields have already been
            // changed above, and a connection error toast is shown.
            if (AppConfig.isDatabaseAvailable()) {
                AppConfig.getDatabase(this).productDao().insertFavoriteProduct(product);
                resString = getString(R.string.product_saved);
            } else {
                resString = getString(R.string.error_connexion_check_and_try);
            }
            Toast.makeText(this, resString, Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Builds the share URL with the same five link builders used by buy. Every other store,
     * including the nine that open the raw URL in buy, uses the affiliate URL when it is non-null
     * and the product URL otherwise.
     */
    @OnClick(R.id.share)
    public void share() {
        String productUrlToShare;

        if (product != null) {

            switch (product.getStore() != null ? product.getStore().toUpperCase() : "") {
                case "ALIEXPRESS": {
                    productUrlToShare = AppUtils.getAliexpressLink(this, prefs, product.getProductUrl(), product.getStore());
                }
                break;
                case "BANGGOOD": {
                    productUrlToShare = AppUtils.getBanggoodLink(product.getProductUrl());
                }
                break;
                case "EBAY": {
                    productUrlToShare = AppUtils.getEbayLink(this, prefs, product.getProductUrl(), product.getStore());
                }
                break;
                case "GEARBEST": {
                    productUrlToShare = AppUtils.getGearbestLink(product.getProductUrl());
                }
                break;
                case "AMAZON": {
                    productUrlToShare = AppUtils.getAmazonLink(product.getProductUrl());
                }
                break;
                default: {
                    if (product.getProductAffUrl() != null) {
                        productUrlToShare = product.getProductAffUrl();
                    } else {
                        productUrlToShare = product.getProductUrl();
                    }
                }
                break;

            }


            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.new_product_share));
            // The body is the share message, a blank line, the product link, a blank line, and
            // then the found-in text followed by the app link.
            String shareBody = getString(R.string.message_share) + "\n\n" + productUrlToShare + "\n\n"
                    + getString(R.string.product_found_in_share)
                    + " "
                    + "https://share.example/app";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            // An exception from starting the chooser is caught and reported with a toast instead
            // of crashing the activity.
            try {
                startActivity(Intent.createChooser(shareIntent, "Choose the appropriate program"));
            } catch (Exception ex) {
                Toast.makeText(this, "There are no email clients installed", Toast.LENGTH_SHORT).show();
            }

            analytics.logEvent("DisplayOffer_share", null);
        } else {
            AppUtils.showMessage(this, R.string.error_connexion_check_and_try, 3, false);
        }

    }


    /**
     * The content view must be set before ButterKnife binds, and binding must happen before the
     * views are touched. Ad loading starts before bindProduct, so ads load while the product fills
     * in.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.display_offer_new);
        ActivityInjector.inject(this);
        unbinder = ButterKnife.bind(this);

        analytics = FirebaseAnalytics.getInstance(this);

        setSupportActionBar(toolbar);
        setTitle(R.string.title_display_offer);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Both flippers start in their loading state; bindProduct later moves flipperGlobal to
        // child 0 and flipper to child 1.
        flipper.setDisplayedChild(0);
        flipperGlobal.setDisplayedChild(1);


        ((ConApplication) getApplication()).getAppComponent().inject(this);


        Intent intent = getIntent();
        if (intent != null) {
            product = (Product) intent.getSerializableExtra("product");
            fromNotification = intent.getBooleanExtra("from_notification", false);

            // Opening from a notification sets the global flag, cancels the untagged notification
            // with id 99, resets the badge count to 0 and logs the event.
            if (fromNotification) {
                AppConfig.setOpenedFromNotification(true);
                NotificationManagerCompat.from(this).cancel(null, 99);
                AppUtils.setBadgeCount(this, 0);
                analytics.logEvent("DisplayOffer_from_notification", null);

            }

        }


        // "RU" goes straight to Yandex without the enable, ads or eligibility checks. Elsewhere
        // ads need the config flag equal to 1, ads enabled and canShowAds; then the configured
        // network is used when it is eligible, the other network when it is not, and the shimmer
        // is hidden when neither is.
        if (AppUtils.getCountryCode(this).equals("RU")) {
            loadYandexBanner(0);
        } else if (AppConfig.getConfig().getAdDisplayOfferEnable() == 1 && AppConfig.isAdsEnabled() && AppUtils.canShowAds(this)) {
            switch (AppUtils.getAdNetwork(AppConfig.getConfig().getAdNetworksBanner()).toUpperCase()) {
                case "FACEBOOK": {
                    if (AppUtils.canShowFacebook(prefs)) {
                        loadFacebookBanner(0);

                    } else if (AppUtils.canShowAdMob(prefs)) {
                        requestConsent(0);
                    } else if (bannerShimmer != null) {
                        bannerShimmer.setVisibility(View.GONE);
                    }
                }
                break;
                case "ADMOB": {
                    if (AppUtils.canShowAdMob(prefs)) {
                        requestConsent(0);

                    } else if (AppUtils.canShowFacebook(prefs)) {
                        loadFacebookBanner(0);
                    } else if (bannerShimmer != null) {
                        bannerShimmer.setVisibility(View.GONE);
                    }
                }
                break;
                // An unknown network name loads nothing and just hides the shimmer.
                default: {
                    if (bannerShimmer != null) {
                        bannerShimmer.setVisibility(View.GONE);
                    }
                }
                break;
            }
        } else if (bannerShimmer != null) {
            bannerShimmer.setVisibility(View.GONE);
        }

        // Runs after the intent has been read, so product is set when the views are filled.
        bindProduct();


    }

    @Override
    protected void onDestroy() {
        // The ads are released before the views are unbound.
        if (adView != null) {
            adView.destroy();
        }
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The local copy keeps the flag that was read before finish; when the screen came from a
        // notification, the splash screen is started so the app stays open.
        if (item.getItemId() == android.R.id.home) {
            boolean wasFromNotification = fromNotification;
            finish();
            if (wasFromNotification) {
                startActivity(new Intent(this, SplashActivity.class));
            }
        }

        // Returns true for every item, so any menu selection counts as handled.
        return true;

    }

    @Override
    protected void onPause() {
        // Pauses the AdMob banner while the activity is in the background; onResume resumes it.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }

        // Re-checks eligibility on every resume. The Facebook container is checked only when the
        // top AdMob container is missing or AdMob is still allowed, so with both networks
        // disallowed only the AdMob container is hidden.
        if (adMobBannerContainer != null && !AppUtils.canShowAdMob(prefs)) {
            adMobBannerContainer.setVisibility(View.GONE);
        } else if (facebookBannerContainer != null && !AppUtils.canShowFacebook(prefs)) {
            facebookBannerContainer.setVisibility(View.GONE);

        }


    }
}
