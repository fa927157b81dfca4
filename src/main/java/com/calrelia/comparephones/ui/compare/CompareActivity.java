/*
 * Shows a side-by-side comparison of two phones kept as JSON in shared preferences, and fills the
 * screen's banner and interstitial ad slots. initView restores both saved products into the
 * data-bound spec layout, preloads an interstitial and picks a banner network: Yandex when the
 * country code is RU, otherwise the configured AdMob or Facebook network with the other as
 * fallback. Tapping a phone image opens CompareSearchActivity through a result launcher that saves
 * the pick back to preferences and rebinds it. Four shared flags (adMobLoaded, adMobFailed,
 * facebookLoaded, facebookFailed) chain the two banner networks: the first to load fills the top
 * slot (position 0) and asks the other for the bottom slot, while a failure hands the top slot to
 * the untried network. The preloaded interstitial is shown on back press or toolbar up.
 */
package com.calrelia.comparephones.ui.compare;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import base.BaseMvpActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrelia.comparephones.ConApplication;
import com.calrelia.comparephones.R;
import com.calrelia.comparephones.data.model.ProductCompare;
import com.calrelia.comparephones.ui.compare.search.CompareSearchActivity;
import com.calrelia.comparephones.ui.productlist.ProductListActivity;
import com.calrelia.comparephones.ui.productsbybrand.productlist.ProductByBrandListActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.ads.Ad;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import ui.databinding.CompareSpecsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import mvp.BasePresenter;
import ui.BaseView;

import util.AppConfig;
import util.AppUtils;
import utils.ActivityUtils;

/**
 * Uses a plain BasePresenter set in initView, so all screen logic and ad handling live in this
 * activity.
 */
public class CompareActivity extends BaseMvpActivity<Object> implements BaseView {

    @BindView(R.id.toolbar) Toolbar toolbar;

    @BindView(R.id.cv1) CardView cv1;
    @BindView(R.id.image1) ImageView image1;
    @BindView(R.id.name1) TextView name1;

    @BindView(R.id.cv2) CardView cv2;
    @BindView(R.id.image2) ImageView image2;
    @BindView(R.id.name2) TextView name2;

    @BindView(R.id.spec_layout) View specLayout;

    /**
     * Both preference fields are filled by the inject call in initView, so nothing that reads
     * preferences may run before it.
     */
    @Inject SharedPreferences.Editor prefsEditor;
    @Inject SharedPreferences prefs;
    private ConsentForm consentForm = null;

    /**
     * Only valid after initView has cast getBinding(); the launcher callbacks rely on it being
     * set.
     */
    private CompareSpecsBinding binding;

    /**
     * Each product stays null until it is restored from preferences or picked; the price buttons
     * then search for "Samsung" instead.
     */
    private ProductCompare product1;
    private ProductCompare product2;

    /**
     * Replaced on every loadAdMobBanner call, so pause, resume and destroy reach only the most
     * recently created AdMob banner.
     */
    private AdView adView;
    private BannerAdView yandexBannerView;


    private InterstitialAd admobInterstitial;
    /**
     * Latest Facebook banner; its onAdLoaded compares the loaded ad against this field to drop
     * results from an older request.
     */
    private NativeBannerAd nativeBannerAd;
    /**
     * Assigned in requestConsentAndLoadAdMob; loadBannerAfterConsent and showConsentForm read it,
     * so they must only run from that request's callbacks.
     */
    private ConsentInformation consentManager;

    /**
     * Set when a network's banner loads; the other network's callbacks read these to decide
     * whether it still needs to be tried.
     */
    private boolean adMobLoaded = false;
    private boolean facebookLoaded = false;

    /**
     * Set on load failure; when both are true, neither network can fill a slot and the shimmer
     * placeholder is hidden.
     */
    private boolean adMobFailed = false;
    private boolean facebookFailed = false;

    /**
     * The Facebook call-to-action button from the last rendered ad, kept so a click can disable it
     * for a while.
     */
    private Button ctaButton;
    /**
     * Set only when the Yandex loader reports a loaded ad, and cleared after that ad is dismissed.
     */
    private com.yandex.mobile.ads.interstitial.InterstitialAd yandexInterstitial = null;
    private InterstitialAdLoader yandexInterstitialLoader = null;
    /**
     * Read again in onBackPressed to send the user to the brand list instead of the previous
     * screen.
     */
    private boolean fromNotification = false;


    /**
     * Placeholder shown while banners load; every path that shows a banner or gives up hides it,
     * always after a null check.
     */
    @BindView(R.id.banner_shimmer)
    ShimmerFrameLayout bannerShimmer;
    /**
     * Position 0 in the ad methods means this top container; any other position means the bottom
     * one.
     */
    @BindView(R.id.ad_banner_container_top)
    LinearLayout adBannerContainerTop;
    @BindView(R.id.ad_banner_container_bottom)
    LinearLayout adBannerContainerBottom;

    @Override
    protected Map<String, Object> getLayoutConfig() {
        // The layout id and the data-binding flag are returned as a map; the binding flag matters
        // because initView casts getBinding() to CompareSpecsBinding.
        return new HashMap<String, Object>() {{

            put("layoutId", R.layout.compare_products_activity_new);
            put("binding", true);
        }};
    }

    @Override
    public void initView() {
        // The base setup runs first, then the presenter; the inject call that follows must come
        // before any preference access below.
        super.initView();
        setPresenter(new BasePresenter<>(this, this));

        ((ConApplication) getApplication()).getAppComponent().inject(this);

        ActivityUtils.init(this);

        // Load the interstitial ad for yandex and google
        loadInterstitialIfEligible();


        //init toolbar
        setSupportActionBar(toolbar);
        // Valid only after setSupportActionBar, which installs the toolbar as the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.title_activity_compare);


        // Check if activity launched from notification
        Intent intent = getIntent();
        // Runs only when the launching intent carries from_notification set to true.
        if (intent != null) {
            fromNotification = intent.getBooleanExtra("from_notification", false);
            if (fromNotification) {
                // Cancels the notification posted with a null tag and id 99, and clears the
                // launcher badge.
                NotificationManagerCompat.from(this).cancel(null, 99);

                AppUtils.setBadgeCount(this, 0);

                analytics.logEvent("CompareAct_from_notification", null);

                // Resets the stored count of opened notifications to zero.
                prefsEditor.putInt("nbr_open_notification", 0); //clear the number of open notification
                prefsEditor.apply();
            }
        }

        binding = (CompareSpecsBinding) getBinding();

        // A missing key yields the default, and the equals checks below then skip that slot, so
        // either slot can stay empty.
        String strProduct1 = prefs.getString("compare_product_1", "");
        String strProduct2 = prefs.getString("compare_product_2", "");

        // The two slots are restored independently; the spec layout is shown when at least one
        // product exists.
        if (!strProduct1.equals("")) {
            product1 = new Gson().fromJson(strProduct1, new TypeToken<ProductCompare>() {
            }.getType());

            showProduct1(product1);

            //display product information
            specLayout.setVisibility(View.VISIBLE);

            //generate specifications
            binding.setFirstProduct(product1);
            // Forces the binding to update now rather than on the next frame, so the specs appear
            // with the card.
            binding.executePendingBindings();
        }

        if (!strProduct2.equals("")) {
            product2 = new Gson().fromJson(strProduct2, new TypeToken<ProductCompare>() {
            }.getType());

            showProduct2(product2);

            //display product information
            specLayout.setVisibility(View.VISIBLE);

            //generate specifications
            binding.setSecondProduct(product2);
            binding.executePendingBindings();
        }


        // Configure banner ads based on country and shared preferences settings
        if (AppUtils.getCountryCode(this).equals("RU")) {
            // RU users always get a Yandex banner in the top slot, with no fallback to AdMob or
            // Facebook.
            loadYandexBanner(0);
        } else {
            // The configured network name is upper-cased below, so "admob" and "AdMob" select the
            // same branch; any other value just hides the shimmer.
            String adNetwork = AppUtils.getAdNetwork(AppConfig.getConfig().getAdCompareActivity());
            switch (adNetwork.toUpperCase()) {
                case "ADMOB":
                    if (AppUtils.isNetworkAvailable(this)) {
                        // The preferred network is tried first, then the other one; with config
                        // ADMOB, canShowAdMob false and canShowFacebook true, Facebook fills the
                        // top slot.
                        if (AppUtils.canShowAdMob(prefs)) {
                            requestConsentAndLoadAdMob(0);

                        } else if (AppUtils.canShowFacebook(prefs)) {
                            loadFacebookBanner(0);
                        }
                        else {
                            if (bannerShimmer != null) {
                                bannerShimmer.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // Without a network connection no banner is requested, so the placeholder
                        // is removed at once.
                        if (bannerShimmer != null) {
                            bannerShimmer.setVisibility(View.GONE);
                        }
                    }
                    break;

                // Mirror of the ADMOB branch with Facebook tried first.
                case "FACEBOOK":
                    if (AppUtils.isNetworkAvailable(this)) {
                        if (AppUtils.canShowFacebook(prefs)) {
                            loadFacebookBanner(0);
                        } else if (AppUtils.canShowAdMob(prefs)) {
                            requestConsentAndLoadAdMob(0);

                        } else {
                            if (bannerShimmer != null) {
                                bannerShimmer.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        if (bannerShimmer != null) {
                            bannerShimmer.setVisibility(View.GONE);
                        }
                    }
                    break;

                default:
                    if (bannerShimmer != null) {
                        bannerShimmer.setVisibility(View.GONE);
                    }
            }
        }
    }


    @OnClick(R.id.image1)
    public void clickImage1() {
        Intent intent = new Intent(this, CompareSearchActivity.class);
        // Opens the search screen; its result comes back to product1Launcher.
        product1Launcher.launch(intent);
    }

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity starts.
     */
    ActivityResultLauncher<Intent> product1Launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // There are no request codes
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();

                        if (data != null) {
                            // The search screen must return the picked ProductCompare under the
                            // "result" extra.
                            product1 = ((ProductCompare) data.getExtras().get("result"));
                        }
                        // Only a non-null pick is saved and shown; a cancelled search leaves the
                        // slot as it was.
                        if (product1 != null) {
                            prefsEditor.putString("compare_product_1", new Gson().toJson(product1));
                            // Stores the name of the most recent pick from either slot.
                            prefsEditor.putString("compare_search_product", product1.getName());
                            prefsEditor.apply();
                            showProduct1(product1);

                            //generate specifications
                            binding.setFirstProduct(product1);
                            binding.executePendingBindings();

                            //display product information
                            specLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });

    /**
     * Fills slot 1's card: the image goes through Glide with full disk caching, and the caption is
     * name and price on two lines, e.g. "Pixel 8\n(699)".
     */
    private void showProduct1(ProductCompare product) {
        Glide.with(this).load(product.getImageUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(image1);

        name1.setText(product.getName() + "\n(" + product.getPrice() + ")");
        name1.setTextColor(ContextCompat.getColor(this, R.color.blue));
        // ORing in the underline flag keeps any paint flags the view already had.
        name1.setPaintFlags(name1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // A white, fully opaque card marks the slot as filled.
        cv1.setCardBackgroundColor(Color.WHITE);
        cv1.setAlpha(1f);
    }

    @OnClick(R.id.image2)
    public void clickImage2() {
        Intent intent = new Intent(this, CompareSearchActivity.class);
        product2Launcher.launch(intent);
    }

    ActivityResultLauncher<Intent> product2Launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // There are no request codes
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();

                        if (data != null) {
                            // Same handling as slot 1, but stored under compare_product_2.
                            product2 = ((ProductCompare) data.getExtras().get("result"));
                        }
                        if (product2 != null) {
                            prefsEditor.putString("compare_product_2", new Gson().toJson(product2));
                            prefsEditor.putString("compare_search_product", product2.getName());
                            prefsEditor.apply();
                            showProduct2(product2);

                            //generate specifications
                            binding.setSecondProduct(product2);
                            binding.executePendingBindings();

                            //display product information
                            specLayout.setVisibility(View.VISIBLE);
                            // Only a pick in the second slot calls onProductCompared.
                            AppUtils.onProductCompared(CompareActivity.this, false);
                        }
                    }
                }
            });

    /**
     * Slot 2 counterpart of showProduct1, writing to image2, name2 and cv2.
     */
    private void showProduct2(ProductCompare product) {
        Glide.with(this).load(product.getImageUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(image2);

        name2.setText(product.getName() + "\n(" + product.getPrice() + ")");
        name2.setTextColor(ContextCompat.getColor(this, R.color.blue));
        name2.setPaintFlags(name2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        cv2.setCardBackgroundColor(Color.WHITE);
        cv2.setAlpha(1f);
    }

    @OnClick(R.id.btn_compare_price_product1)
    public void btnComparePriceProduct1() {

        // Resets the shared paging state so the product list starts a fresh search from page 0
        // rather than appending to an old list.
        AppConfig.currentPage = 0;
        AppConfig.setProductList(null);

        Intent intent = new Intent(CompareActivity.this, ProductListActivity.class);
        // Starts a product search for slot 1's name, with "from" set to "jsoup".
        intent.putExtra("from", "jsoup");
        intent.putExtra("query", product1 != null ? product1.getName() : "Samsung");

        startActivity(intent);

    }

    @OnClick(R.id.btn_compare_price_product2)
    public void btnComparePriceProduct2() {
        AppConfig.currentPage = 0;
        AppConfig.setProductList(null);

        // Same search as for slot 1, using the second product's name.
        Intent intent = new Intent(CompareActivity.this, ProductListActivity.class);
        intent.putExtra("from", "jsoup");
        intent.putExtra("query", product2 != null ? product2.getName() : "Samsung");

        startActivity(intent);
    }

    // Load the consent form, then load the banner ad
    private void loadBannerWithConsent(int position) {
        // Either callback ends in loadAdMobBanner, so the banner loads whether or not the form
        // could be loaded.
        UserMessagingPlatform.loadConsentForm(
                this,
                consentForm -> showConsentForm(position, consentForm),
                formError -> onConsentFormError(position, formError));
    }

    // Show the consent form and load the banner ad
    private void showConsentForm(int position, final ConsentForm consentForm) {
        // The form is only shown when consent is REQUIRED; in any other status the banner loads at
        // once.
        if (consentManager.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            // Show the consent form.
            consentForm.show(
                    this,
                    new ConsentForm.OnConsentFormDismissedListener() {
                        // The form error is ignored here; the banner loads after any dismissal.
                        @Override
                        public void onConsentFormDismissed(FormError formError) {
                            // Load the banner ad.
                            loadAdMobBanner(position);
                        }
                    });
        } else {
            // When consent is not REQUIRED, the banner loads without showing the form.
            loadAdMobBanner(position);
        }
    }

    // Handle errors while loading the consent form
    private void onConsentFormError(int position, FormError formError) {
        // Consent gathering failed
        Log.e("myDebug", "Error_ConsentInformation: " + formError.getMessage());
        // A form load failure still loads the banner, only logging the message.
        loadAdMobBanner(position);
    }

    // Load the banner ad after consent information is updated
    private void loadBannerAfterConsent(int position) {
        // Asks for the form only when the platform reports one is available; otherwise the banner
        // loads directly.
        if (consentManager.isConsentFormAvailable()) {
            loadBannerWithConsent(position);
        } else {
            loadAdMobBanner(position);
        }
    }

    // Handle errors while requesting consent information
    private void onConsentInfoError(int position, FormError formError) {
        // Consent gathering failed
        Log.e("myDebug", "Error_ConsentInformation: " + formError.getMessage());
        // A failed consent info update also falls through to loading the banner, so every consent
        // path ends in exactly one loadAdMobBanner call for the position.
        loadAdMobBanner(position);
    }

    /**
     * Creates a new AdView sized by AppUtils.getAdSize and using the compare-page unit id from
     * config, adds it to the chosen container, then requests an ad.
     */
    private void loadAdMobBanner(int position) {
        // AdMob settings.
        com.google.android.gms.ads.AdRequest admobRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        adView = new AdView(this);

        adView.setAdSize(AppUtils.getAdSize(this));
        adView.setAdUnitId(AppConfig.getConfig().getBannerComparePageAdMob());
        if (position == 0) {
            adBannerContainerTop.addView(adView);
        } else {
            adBannerContainerBottom.addView(adView);
        }
        adView.loadAd(admobRequest);

        adView.setAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Records the failure and gives the top slot to Facebook if Facebook has not been
                // tried; e.g. AdMob fails first, Facebook loads at position 0, and if Facebook
                // also fails its onError sees adMobFailed and hides the shimmer.
                adMobFailed = true;

                if (!facebookLoaded && !facebookFailed) {
                    loadFacebookBanner(0);
                }
                // Both flags must be set before the placeholder goes, so the shimmer stays while
                // the other network is still loading.
                if (facebookFailed && adMobFailed) {
                    if (bannerShimmer != null) {
                        bannerShimmer.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onAdLoaded() {
                // A top-slot load hides the shimmer and shows the container; then Facebook is
                // asked for the bottom slot if it is untried, whatever position this banner used.
                adMobLoaded = true;
                if (position == 0) {
                    if (adBannerContainerTop != null) {
                        if (bannerShimmer != null) {
                            bannerShimmer.setVisibility(View.GONE);
                        }
                        adBannerContainerTop.setVisibility(View.VISIBLE);
                    }
                } else {
                    adBannerContainerBottom.setVisibility(View.VISIBLE);
                }
                if (!facebookLoaded && !facebookFailed) {
                    loadFacebookBanner(1);
                }
            }

            @Override
            public void onAdOpened() {
                // Stores today's day number under ad_mob_click_day, in the same preferences that
                // canShowAdMob is given.
                prefsEditor.putInt("ad_mob_click_day", AppUtils.getCurrentDay());
                prefsEditor.apply();
            }

            @Override
            public void onAdClicked() {
                // Click events are logged separately for the top and bottom slots.
                if (position == 0)
                    analytics.logEvent("CompareActAdMobClickTop", null);
                else
                    analytics.logEvent("CompareActAdMobClickBottom", null);
            }
        });


    }

    /**
     * Builds a full-width sticky Yandex banner for the chosen container; a failure only hides the
     * shimmer, since no other network is tried here.
     */
    private void loadYandexBanner(int position) {
        yandexBannerView = new BannerAdView(this);
        yandexBannerView.setAdUnitId("YANDEX_BANNER_AD_UNIT_ID");
        yandexBannerView.setAdSize(BannerAdSize.stickySize(this, AdSize.FULL_WIDTH));
        com.yandex.mobile.ads.common.AdRequest yandexAdRequest = new com.yandex.mobile.ads.common.AdRequest.Builder().build();
        if (position == 0) {
            adBannerContainerTop.addView(yandexBannerView);
        } else {
            adBannerContainerBottom.addView(yandexBannerView);
        }
        yandexBannerView.loadAd(yandexAdRequest);


        yandexBannerView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                Log.i("myDebug", "Yandex Banner onAdLoaded");
                // Only a top-slot load touches the shimmer; a bottom load just shows the bottom
                // container.
                if (position == 0) {
                    if (bannerShimmer != null) {
                        bannerShimmer.setVisibility(View.GONE);
                    }
                    if (adBannerContainerTop != null)
                        adBannerContainerTop.setVisibility(View.VISIBLE);
                } else {
                    if (adBannerContainerBottom != null)
                        adBannerContainerBottom.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAdFailedToLoad(AdRequestError adRequestError) {
                Log.i("myDebug", "Yandex onAdFailedToLoad" + adRequestError.getDescription());
                if (bannerShimmer != null) bannerShimmer.setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked() {
                // Stores today's day under yandex_click_day, the Yandex counterpart of
                // ad_mob_click_day.
                prefsEditor.putInt("yandex_click_day", AppUtils.getCurrentDay());
                prefsEditor.apply();

                if (position == 0)
                    analytics.logEvent("CompareActYandexClickTop", null);
                else
                    analytics.logEvent("CompareActYandexClickBottom", null);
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
        });
    }

    /**
     * Loads the AdMob interstitial with the unit id from config; showAdMobInterstitial can use it
     * only once onAdLoaded has stored it.
     */
    private void loadAdMobInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, AppConfig.getConfig().getCompareActivityInterstitial(), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The admobInterstitial reference will be null until
                        // an ad is loaded.
                        Log.i("myDebug", "AdMob interstitial onAdLoaded");
                        admobInterstitial = interstitialAd;
                        // The callback ties the ad's life to the field: dismissal or a show
                        // failure clears it, so a shown ad is never shown twice.
                        admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                // Called when a click is recorded for an ad.
                                Log.d("myDebug", "Ad was clicked.");
                                // An interstitial click also sets ad_mob_click_day, just as a
                                // banner open does.
                                prefsEditor.putInt("ad_mob_click_day", AppUtils.getCurrentDay());
                                prefsEditor.apply();
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                Log.d("myDebug", "Ad dismissed fullscreen content.");
                                admobInterstitial = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when ad fails to show.
                                Log.e("myDebug", "Ad failed to show fullscreen content.");
                                admobInterstitial = null;
                            }

                            @Override
                            public void onAdImpression() {
                                // Called when an impression is recorded for an ad.
                                Log.d("myDebug", "Ad recorded an impression.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                Log.d("myDebug", "Ad showed fullscreen content.");

                                // Sets the global flag that loadInterstitialIfEligible checks, so
                                // later compare screens stop loading AdMob interstitials.
                                AppConfig.setAdMobInterstitialShown(true);
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.d("myDebug", loadAdError.toString());
                        // A failed load leaves the field null, so back press only logs that no ad
                        // was ready.
                        admobInterstitial = null;
                    }
                });
    }

    /**
     * Interstitials load only when the config flag equals 1, and only until one has been shown,
     * since the shown flags in AppConfig stop further loads.
     */
    private void loadInterstitialIfEligible() {
        // Interstitials load only if enabled by config, and only until one has been shown: the
        // shown flags in AppConfig stop further loads.
        if (AppConfig.getConfig().getCompareActivityInterstitialEnabled()==1) {
            if (AppUtils.getCountryCode(this).equals("RU")) {
                if (!AppConfig.isYandexInterstitialShown()) setupYandexInterstitial();
            } else {
                // Loads only when online, AdMob is allowed by the stored preferences, no AdMob
                // interstitial has been shown, and none is already held.
                if (AppUtils.isNetworkAvailable(this) && AppUtils.canShowAdMob(prefs) && !AppUtils.getCountryCode(this).equals("RU") && !AppConfig.isAdMobInterstitialShown()) {
                    if (admobInterstitial == null) {
                        loadAdMobInterstitial();
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless setupYandexInterstitial has created the loader first.
     */
    private void loadYandexInterstitial() {
        if (yandexInterstitialLoader != null) {
            // Creating an ad request
            AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder("YANDEX_INTERSTITIAL_AD_UNIT_ID").build();
            yandexInterstitialLoader.loadAd(adRequestConfiguration);
        }
    }

    /**
     * Creates a new Facebook native banner with the small-native unit id from config, replacing
     * the field, and requests it with the listener below.
     */
    private void loadFacebookBanner(int position) {
        nativeBannerAd = new NativeBannerAd(CompareActivity.this, AppConfig.getConfig().getSmallNativeCompareActivityFacebook());
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                // Native ad failed to load
                facebookFailed = true;

                if (!adMobLoaded && !adMobFailed) {
                    requestConsentAndLoadAdMob(0);
                }
                if (facebookFailed && adMobFailed) {
                    if (bannerShimmer != null) bannerShimmer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The flag is set before the stale check, so even a discarded ad counts as loaded
                // and blocks a retry.
                facebookLoaded = true;
                // Native ad is loaded and ready to be displayed
                // Race condition, load() called again before last ad was displayed
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                renderFacebookAd(nativeBannerAd,position);
                // After Facebook fills its slot, an untried AdMob is asked for the bottom slot.
                if (!adMobLoaded && !adMobFailed) {
                    requestConsentAndLoadAdMob(1);
                }
            }


            @Override
            public void onAdClicked(Ad ad) {
                // Stores today's day under facebook_click_day, alongside the other networks' click
                // days.
                prefsEditor.putInt("facebook_click_day", AppUtils.getCurrentDay());
                prefsEditor.apply();

                // After a Facebook click, the call-to-action button is disabled for one minute.
                if (ctaButton != null) AppUtils.disableTemporarily(ctaButton, DateUtils.MINUTE_IN_MILLIS);

                if (position == 0)
                    analytics.logEvent("CompareActFaceClickTop", null);
                else
                    analytics.logEvent("CompareActFaceClickBottom", null);

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };


        // load the ad
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .build());


    }

    /**
     * Unregisters the ad from any earlier views, then inflates the small banner layout, fills its
     * text and AdChoices icon, and registers its clickable views before adding it to a container.
     */
    private void renderFacebookAd(NativeBannerAd nativeAd, int pos) {
        nativeAd.unregisterView();
        // Add the Ad view into the ad container.
        NativeAdLayout nativeAdLayout = new NativeAdLayout(this);
        @SuppressLint("InflateParams") View adView = LayoutInflater.from(CompareActivity.this).inflate(R.layout.native_small_banner_facebook_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adView);
        // Add the AdChoices icon
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(CompareActivity.this, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        ctaButton = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        ctaButton.setText(nativeAd.getAdCallToAction());
        // The call-to-action button is shown only when the ad has one; INVISIBLE keeps its space
        // in the layout.
        ctaButton.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        // When the button is hidden, the title becomes clickable as well; the button is registered
        // in both cases.
        if (ctaButton.getVisibility() != View.VISIBLE)
            clickableViews.add(nativeAdTitle);
        clickableViews.add(ctaButton);

        nativeAd.registerViewForInteraction(
                adView, nativeAdIconView, clickableViews);

        // Add the Ad view into the ad container.
        if (pos==0 && bannerShimmer!=null) {
            // Position 0 goes to the top container only when the shimmer view exists; otherwise
            // the ad falls through to the bottom container.
            adBannerContainerTop.addView(nativeAdLayout);
            bannerShimmer.setVisibility(View.GONE);
            adBannerContainerTop.setVisibility(View.VISIBLE);
        }else{
            // Without a bottom container the ad is left unattached.
            if (adBannerContainerBottom == null) return;
            adBannerContainerBottom.addView(nativeAdLayout);
            adBannerContainerBottom.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Creates the Yandex loader, sets a listener that stores the loaded ad, then starts the load;
     * the loader must exist before loadYandexInterstitial can do anything.
     */
    private void setupYandexInterstitial() {
        // create ad loader
        yandexInterstitialLoader = new InterstitialAdLoader(this);
        // Loading callback for yandex interstitial
        yandexInterstitialLoader.setAdLoadListener(new InterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull com.yandex.mobile.ads.interstitial.InterstitialAd interstitialAd) {

                yandexInterstitial = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                Log.i("myDebug", "onAdFailedToLoad: " + adRequestError.getDescription());
            }

        });
        loadYandexInterstitial();
    }

    private void showAdMobInterstitial() {
        // Without a loaded ad nothing is shown and only a debug line is logged.
        if (admobInterstitial != null) {
            admobInterstitial.show(this);
        } else {
            Log.d("myDebug", "The interstitial ad wasn't ready yet.");
        }
    }

    private void showYandexInterstitial() {
        // The event listener is set before show so that onAdShown can record the global shown
        // flag.
        if (yandexInterstitial != null) {
            // Set callback for showing interstitial ad
            yandexInterstitial.setAdEventListener(new InterstitialAdEventListener() {
                @Override
                public void onAdShown() {
                    // Stops later compare screens from loading Yandex interstitials, through
                    // loadInterstitialIfEligible.
                    AppConfig.setYandexInterstitialShown(true);
                }

                @Override
                public void onAdFailedToShow(@NonNull com.yandex.mobile.ads.common.AdError adError) {
                    Log.i("myDebug", "onAdFailedToShow: " + adError.getDescription());
                }

                @Override
                public void onAdDismissed() {
                    // Called when ad is dismissed.
                    if (yandexInterstitial != null) {
                        // Clean resources after Ad dismissed
                        yandexInterstitial.setAdEventListener(null);
                        // Dropping the listener and the reference after dismissal means the same
                        // ad is not shown again.
                        yandexInterstitial = null;
                    }
                }

                @Override
                public void onAdClicked() {
                    // Called when a click is recorded for an ad.
                }

                @Override
                public void onAdImpression(ImpressionData impressionData) {
                    // Called when an impression is recorded for an ad.
                }
            });

            yandexInterstitial.show(this);
        }
    }

    // Request consent information, then load the AdMob banner
    private void requestConsentAndLoadAdMob(int position) {
        // Debug consent settings are built and attached to every consent request made here.
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(this)
                .setDebugGeography(2)
                .addTestDeviceHashedId("TEST_DEVICE_HASHED_ID").build();

        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setConsentDebugSettings(debugSettings)
                .setTagForUnderAgeOfConsent(false)
                .build();

        // Stores the consent information before the update, because both success paths read
        // consentManager.
        consentManager = UserMessagingPlatform.getConsentInformation(this);
        consentManager.requestConsentInfoUpdate(
                this,
                params,
                () -> loadBannerAfterConsent(position),
                formError -> onConsentInfoError(position, formError));

    }

    @Override
    public void onBackPressed() {
        // The normal back handling runs first; the notification redirect and the interstitial
        // follow it.
        super.onBackPressed();

        // When launched from a notification, the brand list is started with its static flag set,
        // instead of returning to whatever lay underneath.
        if (fromNotification) {
            finish();
            ProductByBrandListActivity.fromNotificationFlag = true;
            startActivity(new Intent(this, ProductByBrandListActivity.class));
        }

        // The interstitial network follows the same country rule as the banners: Yandex for RU,
        // otherwise AdMob.
        if (AppUtils.getCountryCode(this).equals("RU")) {
            showYandexInterstitial();
        }
        else {
            showAdMobInterstitial();
        }

    }

    @Override
    protected void onDestroy() {
        // Releases only the latest AdMob and Facebook banners before the base teardown.
        if (adView != null) {
            adView.destroy();
        }
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
        super.onDestroy();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar up button takes the same path as back, including the notification
            // redirect and the interstitial.
            onBackPressed();
        }
        // Returns true for every item, so no menu item is passed on to the base class.
        return true;
    }

    @Override
    protected void onPause() {
        if (adView != null) {
            // Pauses the latest AdMob banner before the base onPause runs.
            adView.pause();
        }
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume the AdMob banner.
        if (adView != null) {
            // Resumes the AdMob banner paused in onPause.
            adView.resume();
        }

        // Hide the top banner when the loaded network may no longer be shown
        if (adView != null && !AppUtils.canShowAdMob(prefs) || nativeBannerAd != null && !AppUtils.canShowFacebook(prefs) || yandexBannerView != null && !AppUtils.canShowYandexAd(prefs)) {
            // Because && binds tighter than ||, the top container hides if any network that
            // created a banner is no longer allowed, e.g. an AdView exists and canShowAdMob now
            // returns false; the bottom container is left as is.
            adBannerContainerTop.setVisibility(View.GONE);
        }
    }


}
