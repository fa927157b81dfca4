/*
 * Runs the app's home screen. initView injects dependencies, builds the presenter and asks it for
 * config data. The presenter then calls showCompareProducts or showConfigError, and these switch a
 * ViewFlipper between its loading, content and error children. showCompareProducts fills the
 * compare, brand, products-by-brand and related-product lists, then starts a banner chain: Yandex
 * alone, or Facebook native and AdMob (behind a consent check), where each of these two networks
 * triggers the other into the top or bottom container. The four load flags are shared by those
 * callbacks, and finishOnBack decides whether answering the rating dialog closes the activity.
 */
package com.calrelia.comparephones.ui.homepage;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.format.DateUtils;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrelia.comparephones.ConApplication;
import com.calrelia.comparephones.R;
import com.calrelia.comparephones.adapter.BrandAdapter;
import com.calrelia.comparephones.adapter.ProductListAdapterNew;
import com.calrelia.comparephones.adapter.ProductsByBrandAdapter;
import com.calrelia.comparephones.data.model.Brand;
import com.calrelia.comparephones.data.model.Product;
import com.calrelia.comparephones.data.model.ProductAndStore;
import com.calrelia.comparephones.data.model.ProductCompare;
import com.calrelia.comparephones.data.model.datamodel.CompareAutoCompleteModel;
import com.calrelia.comparephones.ui.compare.CompareActivity;
import com.calrelia.comparephones.ui.displayoffer.DisplayOfferWithNativeBannedAd;
import com.calrelia.comparephones.ui.favorite.FavoriteListActivity;
import com.calrelia.comparephones.ui.productlist.ProductListActivity;
import com.calrelia.comparephones.ui.productsbybrand.productlist.ProductByBrandListActivity;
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
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import base.BaseMvpActivity;

import presenter.HomePagePresenter;
import presenter.HomePageView;
import presenter.HomePresenter;

import com.stepstone.apprating.listener.RatingDialogListener;

import com.stepstone.apprating.AppRatingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import util.AppConfig;
import util.AppUtils;
import util.CurrencyHelper;
import util.SetupHelper;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import compare.ProductCompareAdapter;

import api.AppHelper;

/**
 * Serves as the presenter's view and also as the listener for drawer item clicks, search
 * submission and the rating dialog's three buttons, so all of these callbacks land on this one
 * instance.
 */
public class HomePageActivity extends BaseMvpActivity<HomePresenter> implements HomePageView,
        NavigationView.OnNavigationItemSelectedListener, SearchView.OnQueryTextListener, RatingDialogListener {


    //region make variables and parameters
    @Inject
    AppHelper repository;
    /**
     * Read across the screen for notification counters, the stored FCM token, the JSON of the last
     * notification product, the app open counter and the rate flag.
     */
    @Inject
    SharedPreferences prefs;
    /**
     * Every write made through this editor in the class is followed by apply(), so changes reach
     * storage asynchronously and no write blocks the UI thread.
     */
    @Inject
    SharedPreferences.Editor prefsEditor;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.nav_view)
    NavigationView navigationView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.rv_product_compare)
    RecyclerView rvProductCompare;
    @BindView(R.id.rv_brand)
    RecyclerView rvBrand;
    @BindView(R.id.rv_products_by_brand)
    RecyclerView rvPhonesByBrand;
    @BindView(R.id.tv_related_product_title)
    TextView tvRelatedProductTitle;
    @BindView(R.id.rv_related_product)
    RecyclerView rvRelatedProduct;
    @BindView(R.id.flipper_product_by_brand)
    ViewFlipper flipperProductByBrand;
    @BindView(R.id.ad_banner_container)
    LinearLayout adBannerContainer;
    @BindView(R.id.ad_mob_banner_container_bottom)
    LinearLayout adMobBannerContainerBottom;
    @BindView(R.id.flipper)
    ViewFlipper flipper;
    @BindView(R.id.banner_shimmer)
    ShimmerFrameLayout bannerShimmer;
    /**
     * Set in onCreateOptionsMenu and null until the menu has been inflated; the suggestion click
     * lambda uses it to submit the picked text.
     */
    private SearchView searchView;
    /**
     * Filled in initView and handed to the suggestion adapter in onCreateOptionsMenu, so it should
     * be loaded before the menu is built.
     */
    private List<CompareAutoCompleteModel.CompareName> compareNames;
    /**
     * Null until the notifications action view is inflated; updateNotificationBadge checks for
     * null, so badge updates made before that are skipped.
     */
    private TextView notificationBadge;
    private ConsentForm consentForm = null;
    /**
     * Holds only the most recently created Facebook ad. onAdLoaded compares the loaded ad against
     * it to drop stale results, and onDestroy destroys it.
     */
    private NativeBannerAd nativeBannerAd;
    /**
     * Set to the first brand in showCompareProducts. showAll reads its id and uses brand id 1
     * while it is still null.
     */
    public Brand selectedBrand = null;
    private ProductCompareAdapter productCompareAdapter;
    private ProductsByBrandAdapter productsByBrandAdapter;
    //endregion


    private BannerAdView yandexBanner;
    /**
     * Button of the last Facebook ad shown. It is kept so that onAdClicked can disable it for a
     * minute after a click.
     */
    private Button callToActionButton;
    /**
     * These four flags link the AdMob and Facebook callbacks. On its own load or failure, each
     * network starts the other only if that one has neither loaded nor failed, and the shimmer is
     * hidden once both failed flags are true.
     */
    private boolean adMobLoaded = false;
    private boolean facebookLoaded = false;
    private boolean adMobFailed = false;
    private boolean facebookFailed = false;
    /**
     * onBackPressed sets this to true and the Support us drawer item sets it to false. Every
     * rating outcome handler finishes the activity only while it is true.
     */
    private boolean finishOnBack = true;
    /**
     * Replaced on each loadAdsWithConsent call, and read by the consent callbacks that follow that
     * call.
     */
    private ConsentInformation consentInformation;
    /**
     * Holds the latest AdMob view only. Each loadAdMobBanner call replaces it, and onPause,
     * onResume and onDestroy forward the lifecycle to whatever it holds.
     */
    private AdView adMobBanner;
    /**
     * Registered only on API 33 and above, so it stays null on older devices.
     */
    private ActivityResultLauncher<String> notificationPermissionLauncher;
    /**
     * Set from the launch intent's from_notification extra in initView.
     */
    private boolean fromNotification = false;


    /**
     * Builds a new map on each call with the home page layout id under "layoutId" and false under
     * "binding".
     */
    @Override
    protected Map<String, Object> getLayoutConfig() {
        Map<String, Object> params = new HashMap<>();
        params.put("layoutId", R.layout.activity_home_page);
        params.put("binding", Boolean.FALSE);
        return params;
    }

    //region Base
    @Override
    public void initView() {
        super.initView();

        SetupHelper.setup(this);
        ConApplication app = (ConApplication) getApplication();
        // Injection fills repository, prefs and prefsEditor. It has to run before the start_time
        // write below and before the presenter is built, since both read these fields.
        app.getAppComponent().inject(this);

        // mark Home Page opened
        prefsEditor.putLong("start_time", System.currentTimeMillis());
        prefsEditor.apply();

        // The presenter must exist before loadConfigData below. Injection must also come first,
        // because repository and prefs are used here.
        setPresenter(new HomePagePresenter(this, getApplicationContext(), repository, prefs));

        // Config data is requested only when the running package matches the name AppUtils returns
        // and a network is available. Otherwise a toast is shown and the flipper jumps to its
        // error child, whose retry button repeats this same check.
        if (getPackageName().equals(AppUtils.getAppPackageName())
                && AppUtils.isNetworkAvailable(this)) { // if there is connection to internet
            presenter.loadConfigData();
        } else {
            Toast.makeText(this, getString(R.string.error_get_data), Toast.LENGTH_LONG).show();
            showConfigError();
        }


        setSupportActionBar(toolbar);
        setTitle(R.string.title_activity_home_page);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState aligns the toolbar's drawer icon with the drawer's current open or closed
        // state; without it the icon can show the wrong state after creation.
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
        // The header is inflated in code, once per initView run, rather than declared on the
        // NavigationView.
        navigationView.inflateHeaderView(R.layout.customer_nav_header);

        // Loaded here so the search suggestions are ready when onCreateOptionsMenu builds the
        // auto-complete adapter.
        compareNames = AppUtils.getCompareNames(this);

        // get intent from notification
        Intent intent = getIntent();
        if (intent != null) {
            // A normal launch lacks the extra, so the default false applies and the notification
            // cleanup below is skipped.
            fromNotification = intent.getBooleanExtra("from_notification", false);
            if (fromNotification) {
                // Cancels the notification posted with a null tag and id 99, zeroes the launcher
                // badge and resets the unopened-notification counter, because the user has now
                // opened a notification.
                NotificationManagerCompat.from(this).cancel(null, 99);
                AppUtils.setBadgeCount(this, 0);
                analytics.logEvent("HomePageAct_from_notification", null);
                prefsEditor.putInt("nbr_open_notification", 0);
                prefsEditor.apply();
            }
        }

        // The counter goes back to 0 both here and on every launch from a notification, so this
        // presenter call happens once each time the count climbs from 0 to 50 again.
        if (prefs.getInt("nbr_open_notification", 0) >= 50) {
            // 50 or more notifications without opening one: update the notification subscription
            presenter.disableNotification(prefs.getString("fcm_token", ""), 1);
            prefsEditor.putInt("nbr_open_notification", 0);
            prefsEditor.apply();
        }

        // ask permission for notification
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            // The Activity Result API accepts registration only before the activity is started, so
            // this call has to stay on the creation path rather than move to a later callback.
            notificationPermissionLauncher = registerForActivityResult(
                    new ActivityResultContracts.RequestPermission(),
                    this::onNotificationPermissionResult);
            // The request runs on every initView on API 33 and above. If the permission is already
            // granted, the callback gets true without a dialog and nothing further happens.
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
    }

    /**
     * A refusal tells the presenter about the stored FCM token, with an empty string when none was
     * saved. A grant needs no action.
     */
    private void onNotificationPermissionResult(Boolean granted) {
        if (!granted) {
            presenter.disableNotification(prefs.getString("fcm_token", ""), 0);
        }
    }

    //endregion

    //region SearchView Listener (SearchView.OnQueryTextListener interface imp)
    @Override
    public boolean onQueryTextSubmit(String query) {
        /* submitted search query */
        Intent intent = new Intent(this, ProductByBrandListActivity.class);
        intent.putExtra("query", query);
        startActivity(intent);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // No work is done per keystroke; suggestions come only from the auto-complete adapter set
        // up in onCreateOptionsMenu.
        return false;
    }

    //endregion


    //region Back button clicked
    @Override
    public void onBackPressed() {
        // Restores the flag, so rating dialog outcomes close the activity again after the drawer
        // path turned it off.
        finishOnBack = true;
        super.onBackPressed();
    }
    //endregion

    //region Menu
    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Final because the badge click lambda below captures it and passes it back to
        // onOptionsItemSelected.
        final MenuItem item;
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_activity_menu, menu);

        // Associate searchable configuration with the SearchView
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        // getSearchableInfo with this component reads the searchable metadata declared for this
        // activity, which configures the SearchView's own submit behavior.
        SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        // get automcomplated search text view
        final SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(R.id.search_src_text);
        // set number of character to auto complete
        searchAutoComplete.setThreshold(1);
        // What to do when the user select a suggestion
        searchAutoComplete.setOnItemClickListener((parent, view, position, id) -> {
            // get item string (TextView)
            CharSequence text = ((TextView) view).getText();
            // set searchView query to text
            searchView.setQuery(text, true);
        });
        // Suggestions are the compare names loaded in initView. Picking one calls setQuery with
        // submit set to true, which goes straight to onQueryTextSubmit and opens the brand list.
        searchAutoComplete.setAdapter(new ArrayAdapter<>(getApplicationContext(), R.layout.suggetion, compareNames));


        // Set search hint and listener
        searchView.setQueryHint(getString(R.string.search));
        searchView.setOnQueryTextListener(this);
        // Not iconified means the search field starts expanded and editable instead of showing
        // only the search icon.
        searchView.setIconified(false);

        // Notifications Feature
        item = menu.findItem(R.id.action_notifications);
        // Clicks on a custom action view do not reach onOptionsItemSelected by themselves, so the
        // listener below forwards them through onNotificationsClicked.
        View v = item.getActionView();
        notificationBadge = v.findViewById(R.id.cart_badge);
        v.setOnClickListener(view -> onNotificationsClicked(item, view));
        // The badge view exists only from this point on, so the stored count is applied here
        // rather than in initView.
        updateNotificationBadge(AppUtils.getBadgeCount(this));

        // Returning true is what makes the inflated menu display.
        return true;
    }

    /**
     * Ignores the clicked view and reuses the menu handler, so badge clicks and menu selections
     * share one path.
     */
    private void onNotificationsClicked(MenuItem item, View view) {
        onOptionsItemSelected(item);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        Intent sendIntent;
        switch (id) {
            // Any exception while starting the viewer for the developer page ends in a short error
            // toast instead of a crash.
            case R.id.action_others_apps:
                try {
                    startActivity(new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Apps+Studio")));
                } catch (Exception e) {
                    Toast.makeText(HomePageActivity.this,
                            getResources().getString(R.string.error_get_data),
                            Toast.LENGTH_SHORT).show();
                }
                break;
            // Both the stored badge count and the visible badge are cleared before the stored
            // product is checked, so the badge resets even when no product is found.
            case R.id.action_notifications: {
                AppUtils.setBadgeCount(this, 0);
                updateNotificationBadge(0);
                Intent intent = new Intent(this, DisplayOfferWithNativeBannedAd.class);
                // CLEAR_TOP removes activities above an existing offer screen in the task, so
                // repeated taps do not stack copies of it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // notification_product holds a Product as JSON. A missing or empty value shows a
                // toast instead of opening the offer screen.
                if (!prefs.getString("notification_product", "").equals("")) {
                    Product product = new Gson().fromJson(prefs.getString("notification_product", ""),
                            new TypeToken<Product>() {
                            }.getType());
                    intent.putExtra("product", product);
                    startActivity(intent);
                    // Recorded only on the branch that actually started the offer screen.
                    AppConfig.setNotificationOpened(true);
                } else {
                    Toast.makeText(this,
                            getString(R.string.notification_not_found),
                            Toast.LENGTH_LONG).show();
                }
                break;
            }
            case R.id.action_share_app:
                sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT,
                        getResources().getString(R.string.extra_subject));
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        getResources().getString(R.string.send_msg_text) + "\nhttps://link.example/share");

                // createChooser shows the app picker each time. If starting it throws, a toast
                // with the noEmailClientInstalled text appears instead.
                try {
                    startActivity(Intent.createChooser(sendIntent,
                            getResources().getString(R.string.share_favorite_app)));
                } catch (Exception e) {
                    Toast.makeText(HomePageActivity.this,
                            getResources().getString(R.string.noEmailClientInstalled),
                            Toast.LENGTH_SHORT).show();
                }
                break;
        }
        // Returns true for every item id, matched or not, so selections are never passed on to the
        // default handling.
        return true;
    }
    //endregion

    /**
     * Called when the home page data is loaded; fills the lists with data
     */
    @Override
    public void showCompareProducts(List<ProductCompare> firstProducts, List<ProductCompare> secondProducts) {

        // Moves the page flipper from its loading child (0, see retry) to the content child;
        // showConfigError jumps to child 2. Changing the child order in the layout breaks all three.
        flipper.showNext();
        // The products-by-brand section is moved to its child 1 as soon as data arrives,
        // independent of the main flipper.
        flipperProductByBrand.setDisplayedChild(1);

        // Yandex is chosen only for the RU country code when prefs allow it. It is then the only
        // network for this load, because its failure callback just hides the shimmer.
        if (AppUtils.getCountryCode(this).equals("RU") && AppUtils.canShowYandexAd(prefs)) {
            /* if region is Russia and Yandex ads are allowed then load Yandex banner */
            loadYandexBanner(0);
        } else {
            // The configured home native banner setting is mapped to a network name and compared
            // case-insensitively. Any name other than FACEBOOK or ADMOB hides the shimmer and
            // loads nothing.
            String adNetwork = AppUtils.getAdNetwork(AppConfig.getConfig().getAdNativeBannerHome());

            // When ads are barred entirely, the shimmer placeholder is hidden so no empty loading
            // strip remains at the top.
            if (AppUtils.canShowAds(this)) {
                switch (adNetwork.toUpperCase()) {
                    // Facebook goes first into the top slot (0). AdMob is the fallback only when
                    // prefs bar Facebook, and it also goes to the top.
                    case "FACEBOOK":
                        if (AppUtils.canShowFacebook(prefs)){
                            loadFacebookNativeAd(0);
                        } else if (AppUtils.canShowAdMob(prefs)){
                            loadAdsWithConsent(0);
                        } else{
                            bannerShimmer.setVisibility(View.GONE);
                        }
                        break;
                    // Example with ADMOB and AdMob allowed: loadAdsWithConsent(0) places the
                    // banner at the top, and once it loads, Facebook is tried with containerType 1
                    // for the bottom container.
                    case "ADMOB":
                        if (AppUtils.canShowAdMob(prefs)){
                            loadAdsWithConsent(0);
                        }
                        else if (AppUtils.canShowFacebook(prefs)){
                            loadFacebookNativeAd(0); // load Facebook ad when AdMob is not allowed
                        }
                        else{
                            bannerShimmer.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        bannerShimmer.setVisibility(View.GONE);
                }
            }else{
                // ad can not be loaded
                bannerShimmer.setVisibility(View.GONE);
            }
        }


        //********* product compare
        rvProductCompare.setHasFixedSize(true);
        // A grid with span count 1 lays the compare rows out as a single vertical column.
        RecyclerView.LayoutManager productCompareLayout = new GridLayoutManager(this, 1);
        rvProductCompare.setLayoutManager(productCompareLayout);
        productCompareAdapter = new ProductCompareAdapter(this, firstProducts, secondProducts);
        rvProductCompare.setAdapter(productCompareAdapter);


        //********* brand list
        // *** Brand List RecycleView
        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        rvBrand.setHasFixedSize(true);
        // use a linear layout manager
        RecyclerView.LayoutManager layoutManager
                = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvBrand.setLayoutManager(layoutManager);
        // Without init data the brand list gets no adapter and selectedBrand stays null, so
        // showAll falls back to brand id 1.
        if (AppConfig.getInitData() != null) {
            // Requires a non-empty brand list, because index 0 is read directly.
            selectedBrand = AppConfig.getInitData().getBrandList().get(0); // select first Brand
            // Sets the selected flag on the same Brand object that the adapter below receives in
            // its list.
            selectedBrand.setIsSelected(1);

            BrandAdapter brandAdapter = new BrandAdapter(this,
                    AppConfig.getInitData().getBrandList());
            rvBrand.setAdapter(brandAdapter);
        }

        //********* phones_by_brand_layout
        // *** phones_by_brand_layout List RecycleView
        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        rvPhonesByBrand.setHasFixedSize(true);
        // use a grid layout manager
        RecyclerView.LayoutManager phonesByBrandLayout = new GridLayoutManager(this, 2);
        rvPhonesByBrand.setLayoutManager(phonesByBrandLayout);
        // productCompares stays null without init data, and that null is what the adapter
        // receives.
        List<ProductCompare> productCompares = null;
        if (AppConfig.getInitData() != null) {
            productCompares = AppConfig.getInitData().getProductCompareList();
        }
        productsByBrandAdapter = new ProductsByBrandAdapter(this, productCompares);
        rvPhonesByBrand.setAdapter(productsByBrandAdapter);


        //********* related_product_title
        // *** related Product (product by category) List RecycleView
        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        rvRelatedProduct.setHasFixedSize(true);
        // use a grid layout manager
        RecyclerView.LayoutManager gridLayoutRelatedProduct = new GridLayoutManager(this, 2);
        rvRelatedProduct.setLayoutManager(gridLayoutRelatedProduct);
        List<ProductAndStore> list = new ArrayList<>();
        // A null result hides the related title and leaves the list without an adapter. An empty
        // list still gets an adapter and keeps the title visible.
        List<Product> products = AppUtils.getRelatedProducts(4); // get products
        if (products != null) {
            for (Product product : products) {
                // Each product is wrapped in a ProductAndStore, because the adapter takes that
                // type.
                list.add(new ProductAndStore(0, product));
            }
            ProductListAdapterNew productListAdapter = new ProductListAdapterNew(this, list);
            rvRelatedProduct.setAdapter(productListAdapter);
        } else{
            tvRelatedProductTitle.setVisibility(View.GONE);
        }

        // save Ads parameters from the App Config
        AppUtils.saveAdSettings(this, prefs, AppConfig.getConfig());

        // show support us menu item if enabled
        updateSupportUsMenuItem();

    }

    /**
     * Open the product list of the selected brand
     */
    @OnClick(R.id.showAll)
    public void showAll() {
        Intent intent = new Intent(this, ProductByBrandListActivity.class);

        // Brand id 1 is the fallback while no brand has been selected.
        int brandId = 1;
        if (selectedBrand != null) {
            brandId = selectedBrand.getId();
        }
        intent.putExtra("brand_id", brandId);

        startActivity(intent);
    }

    /**
     * The rating dialog needs no action for its neutral button.
     */
    @Override
    public void onNeutralButtonClicked() {
    }

    @OnClick(R.id.retry)
    public void retry() {
        // Returns to the loading child before repeating the same network and package check that
        // initView makes.
        flipper.setDisplayedChild(0);
        if (getPackageName().equals(AppUtils.getAppPackageName())
                && AppUtils.isNetworkAvailable(this)) { // if there is connection to internet
            presenter.loadConfigData();
        } else {
            Toast.makeText(this, getString(R.string.error_get_data), Toast.LENGTH_LONG).show();
            showConfigError();
        }
    }

    @OnClick(R.id.showAllRelatedProducts)
    public void showAllRelatedProducts() {
        // The extras are fixed: source "jsoup" and query "iphone", whatever related products the
        // list shows.
        Intent intent = new Intent(this, ProductListActivity.class);
        intent.putExtra("from", "jsoup");
        intent.putExtra("query", "iphone");
        startActivity(intent);
    }

    /**
     * enable and open flipper_layout when error appear in connection operation
     */
    @Override
    public void showConfigError() {
        // Child 2 is the error page, which holds the retry button.
        flipper.setDisplayedChild(2);
    }

    //region Navigation drawer header methods

    /**
     * Handle navigation view item clicks here.
     *
     * @param item item
     * @return true
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        Intent intent;
        switch (id) {
            case R.id.favorite:
                intent = new Intent(this, FavoriteListActivity.class);
                startActivity(intent);
                break;
            case R.id.compare:
                intent = new Intent(this, CompareActivity.class);
                startActivity(intent);
                break;
            case R.id.share_app:
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, getResources()
                        .getString(R.string.extra_subject));
                intent.putExtra(Intent.EXTRA_TEXT, getResources()
                        .getString(R.string.send_msg_text)
                        + "\nhttps://link.example/share");

                try {
                    startActivity(Intent.createChooser(intent,
                            getResources().getString(R.string.share_favorite_app)));
                } catch (Exception e) {

                    Toast.makeText(this, getResources().getString(R.string.noEmailClientInstalled),
                            Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.currency:
                // The currency choice is handled entirely inside CurrencyHelper's dialog.
                CurrencyHelper.showCurrencyDialog(this);

                break;
            case R.id.support_us:
                // Clearing the flag keeps the activity open after any answer to a dialog opened
                // from the drawer.
                finishOnBack = false;

                showRateDialog();
                break;
            case R.id.feedback:
                sendFeedbackEmail();
                break;
            case R.id.terms_condition:
                openPolicyPage(AppConfig.getConfig().getUrlTerms());
                break;
            case R.id.privacy:
                openPolicyPage(AppConfig.getConfig().getUrlPrivacy());
                break;
        }
        // The drawer closes for every item, including ids not handled by the switch.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * URLs come from the config's terms and privacy getters; opening them is left to
     * AppUtils.openUrl.
     */
    private void openPolicyPage(String url) {
        AppUtils.openUrl(this, url);
    }

    //endregion

    //region Lifecycle
    @Override
    protected void onDestroy() {
        // Only the latest AdMob view and Facebook ad are tracked, so those two are destroyed
        // before the activity's own teardown.
        if (adMobBanner != null) {
            adMobBanner.destroy();
        }
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Pausing the banner after super.onPause stops its refresh while the screen is hidden.
        super.onPause();
        if (adMobBanner != null) {
            adMobBanner.pause();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adMobBanner != null) {
            adMobBanner.resume();
        }

        // check if the network of a created ad is disabled
        if (adMobBanner != null && !AppUtils.canShowAdMob(prefs)
                || yandexBanner != null && !AppUtils.canShowYandexAd(prefs)
                || nativeBannerAd != null && !AppUtils.canShowFacebook(prefs)) {
            // hide ad banner
            adBannerContainer.setVisibility(View.GONE);
        }
    }

    //endregion

    //region Facebook Ads
    private void loadFacebookNativeAd(int containerType) {

        // Instantiate a NativeBannerAd object.
        nativeBannerAd = new NativeBannerAd(this, AppConfig.getConfig().getNativeSmallBannerHomeFace());

        // set the interface to receive callbacks
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(new NativeAdListener() {
                            @Override
                            public void onMediaDownloaded(Ad ad) {
                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // Example: AdMob was tried first and failed, and that failure
                                // started this load. Here AdMob is skipped because it already
                                // failed, and with both failed flags true the shimmer is hidden.
                                facebookFailed = true;
                                if (!adMobLoaded && !adMobFailed) {
                                    // try to load AdMob Ad
                                    loadAdsWithConsent(0);
                                }
                                // Trigger when both failed to load
                                if (facebookFailed && adMobFailed) {
                                    if (bannerShimmer != null) {
                                        bannerShimmer.setVisibility(View.GONE);
                                    }
                                }
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                // Set before the stale check, so even a dropped ad counts as
                                // loaded and stops AdMob's success callback from chaining another
                                // Facebook load.
                                facebookLoaded = true;
                                // Race condition, load() called again before last ad was displayed
                                if (nativeBannerAd == null || nativeBannerAd != ad) {
                                    return;
                                }
                                // Inflate Native Banner Ad into Container
                                showNativeBannerAd(nativeBannerAd, containerType);
                                // After a Facebook success, AdMob goes to the bottom slot (1),
                                // unless it has already loaded or failed.
                                if (!adMobLoaded && !adMobFailed) {
                                    // try to load AdMob Ad
                                    loadAdsWithConsent(1);
                                }
                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                                // save facebook click day
                                prefsEditor.putInt("facebook_click_day", AppUtils.getCurrentDay());
                                prefsEditor.apply();
                                // block Call To Action Button for 60 s
                                if (callToActionButton != null) {
                                    // The button stays disabled for one minute after a click.
                                    AppUtils.disableTemporarily(callToActionButton, DateUtils.MINUTE_IN_MILLIS);
                                }
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                            }
                        })
                        .build());
    }


    /**
     * Builds a fresh NativeAdLayout from the ad's metadata, registers its clickable views and
     * places it in the top or bottom container according to containerType.
     */
    private void showNativeBannerAd(NativeBannerAd nativeBannerAd, int containerType) {
        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        NativeAdLayout nativeAdLayout = new NativeAdLayout(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        View adView = inflater.inflate(R.layout.native_small_banner_facebook_ad_layout, nativeAdLayout, false);
        // The view was inflated against nativeAdLayout without attaching, so it carries that
        // parent's layout params when added here.
        nativeAdLayout.addView(adView);

        // Add the AdChoices icon
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The AdChoices view is built for this ad, and removeAllViews clears any earlier child
        // before it is added at index 0.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adView.findViewById(R.id.native_icon_view);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        // Stored in the field so the click callback can disable it later.
        callToActionButton = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        callToActionButton.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        callToActionButton.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();

        // When the button is hidden, the title becomes clickable too. The button is registered in
        // both cases.
        if (callToActionButton.getVisibility() != View.VISIBLE) {
            clickableViews.add(nativeAdTitle);
        }
        clickableViews.add(callToActionButton);

        // Register the Title and CTA button to listen for clicks.
        nativeBannerAd.registerViewForInteraction(
                adView,
                nativeAdIcon,
                clickableViews);

        // The top slot needs both the container and the shimmer. If either is null, the ad falls
        // through to the bottom container, when that one exists.
        if (containerType == 0 && adBannerContainer != null && bannerShimmer != null) {
            // if this is a native Ad in the top
            adBannerContainer.addView(nativeAdLayout);
            // Hiding Ads Shimmer
            bannerShimmer.setVisibility(View.GONE);

            // make ad banner container visible
            adBannerContainer.setVisibility(View.VISIBLE);
        } else if (adMobBannerContainerBottom != null) {
            // if this is an ad in the bottom
            adMobBannerContainerBottom.addView(nativeAdLayout);
            adMobBannerContainerBottom.setVisibility(View.VISIBLE);
        }
    }

    //endregion

    //region custom dialogue rate/support us
    private void showRateDialog() {
        // The default rating is 0, which onPositiveButtonClicked treats as no choice and answers
        // by reopening this dialog. Because it is not cancelable, one of its buttons must be used
        // to leave it.
        new AppRatingDialog.Builder()
                .setPositiveButtonText(getString(R.string.submit))
                .setNegativeButtonText(getString(R.string.later))
                .setNoteDescriptions(Arrays.asList(
                        getString(R.string.very_bad),
                        getString(R.string.not_good),
                        getString(R.string.quite_ok),
                        getString(R.string.good),
                        getString(R.string.very_good)))
                .setDefaultRating(0) // set the default rating
                .setTitle(getString(R.string.action_rate))
                .setDescription(getString(R.string.message_rate))
                .setCommentInputEnabled(false)
                .setStarColor(R.color.colorPrimary)
                .setNoteDescriptionTextColor(R.color.black)
                .setTitleTextColor(R.color.black)
                .setDescriptionTextColor(R.color.black)
                .setHintTextColor(R.color.gray_1)
                .setCommentTextColor(R.color.black)
                .setCommentBackgroundColor(R.color.colorPrimaryDark)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .create(this)
                .show();

    }

    /**
     * method to submit rating app !!!
     *
     * @param rate rate
     */
    @Override
    public void onPositiveButtonClicked(int rate, String content) {
        // rating appearance
        if (rate == 0) {
            // rate is not selected before
            Toast.makeText(this, getString(R.string.message_rate), Toast.LENGTH_LONG).show();
            // repeat show rating dialog
            showRateDialog();
        } else if (rate < 5) {
            // rate is less than 5 stars, open rate feedback dialog
            // disable rate app for life
            prefsEditor.putBoolean("enable_rate_app", false);
            // Example: rating 3 sets enable_rate_app to false, updateSupportUsMenuItem then hides
            // Support us for good, and a Yes in the follow-up dialog opens the feedback mail.
            prefsEditor.apply();
            // update support us menu item
            updateSupportUsMenuItem();

            new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.rate_feedback))
                    .setPositiveButton(getString(R.string.yes), this::onRateYesClicked)
                    .setNegativeButton(getString(R.string.no), this::onRateNoClicked)
                    .show();
        } else {
            // rate is 5 stars so open the play store app
            openPlayStore();
            // After a 5-star rating the store is opened. With finishOnBack true the activity
            // closes right after starting it; from the drawer it stays open.
            if (finishOnBack) {
                finish();
            }
        }
    }

    @Override
    public void onNegativeButtonClicked() {
        // Later closes the activity only when the dialog did not come from the Support us drawer
        // item.
        if (finishOnBack) {
            finish();
        }
    }
    //endregion

    private void onRateYesClicked(DialogInterface dialogInterface, int which) {
        // send email to adminEmail
        sendFeedbackEmail();
        // Finishing happens after startActivity has been called for the mail intent, so the mail
        // app still opens.
        if (finishOnBack) {
            finish();
        }
    }

    private void onRateNoClicked(DialogInterface dialogInterface, int which) {
        // Declining feedback follows the same finish rule as the other rating outcomes.
        if (finishOnBack) {
            finish();
        }
    }
    //region Ad Mob Ads

    /**
     * method to send information to admin email
     */
    private void sendFeedbackEmail() {
        // The message/rfc822 type targets mail apps, and the recipient is the admin address from
        // the config. When no app can handle it, ActivityNotFoundException leads to a toast.
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("message/rfc822");
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{AppConfig.getConfig().getAdminMail()});
        i.putExtra(Intent.EXTRA_SUBJECT,
                "Application: " + getString(R.string.app_name));
        i.putExtra(Intent.EXTRA_TEXT, ""); // to hold feedback info
        try {
            startActivity(i);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, getString(R.string.noEmailClientInstalled), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * method to open Play Store using market intent
     */
    private void openPlayStore() {
        // The market URI needs the store app. If starting it throws, the web details page is
        // tried, and a toast appears only when both attempts fail.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.example.comparephones")));
        } catch (Exception e) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.comparephones")));
            } catch (Exception e2) {
                Toast.makeText(this, "Play store not installed.", Toast.LENGTH_SHORT).show();

            }
        }
    }

    // load Consent Form by user Consent settings
    private void loadAdsAfterConsent(int containerType) {
        // Runs after a successful consent info update. When no form is available, the banner loads
        // directly without showing anything.
        if (consentInformation.isConsentFormAvailable()) {
            // a consent form is available, load it
            loadConsentForm(containerType);
        } else {
            loadAdMobBanner(containerType);
        }
    }

    /**
     * Receives the form from loadConsentForm together with the slot the banner is headed for.
     */
    private void showConsentFormIfRequired(int containerType, ConsentForm consentForm) {
        // The stored form is shown only while consent is required. For any other status
        // the banner loads at once.
        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            // The banner loads after the form is dismissed, whether the user completed it or just
            // closed it. The FormError is not examined.
            consentForm.show(HomePageActivity.this, new ConsentForm.OnConsentFormDismissedListener() {
                @Override
                public void onConsentFormDismissed(@Nullable FormError consentError) {
                    // the user complete the form or just close it
                    loadAdMobBanner(containerType);
                }
            });
        } else {
            loadAdMobBanner(containerType);
        }
    }

    // request consent
    private void loadAdsWithConsent(int containerType) {
        // add test device hashed id
        ConsentDebugSettings consentParams = new ConsentDebugSettings.Builder(HomePageActivity.this)
                .setDebugGeography(2) // for debug test
                .addTestDeviceHashedId("TEST_DEVICE_HASHED_ID")
                .build();

        // The request marks the user as not under the age of consent and carries the debug
        // settings built above.
        ConsentRequestParameters consentRequest = new ConsentRequestParameters.Builder()
                .setConsentDebugSettings(consentParams)
                .setTagForUnderAgeOfConsent(false)
                .build();

        // The consent information is stored in a field because loadAdsAfterConsent and
        // showConsentFormIfRequired read it later in callbacks.
        consentInformation = UserMessagingPlatform.getConsentInformation(HomePageActivity.this);
        // Both outcomes lead to an AdMob load. Success goes through loadAdsAfterConsent, and an
        // error goes straight to the banner through onConsentFailed.
        consentInformation.requestConsentInfoUpdate(HomePageActivity.this,
                consentRequest,
                () -> loadAdsAfterConsent(containerType),
                formError -> onConsentFailed(containerType, formError)
        );
    }

    /**
     * A failed consent update is logged, and the banner is still loaded in the requested slot.
     */
    private void onConsentFailed(int containerType, FormError formError) {
        Log.e("myDebug", "Error_ConsentInformation: " + formError.getMessage());
        loadAdMobBanner(containerType);
    }

    // load the consent form
    private void loadConsentForm(int containerType) {
        // The loaded form is passed on with the same containerType, so the banner lands in the
        // slot chosen before consent began.
        UserMessagingPlatform.loadConsentForm(
                HomePageActivity.this,
                gotForm -> showConsentFormIfRequired(containerType, gotForm),
                formError -> logConsentError(containerType, formError)
        );
    }

    /**
     * A form load error is logged, and the banner loads anyway, as with a failed consent update.
     */
    private void logConsentError(int containerType, FormError formError) {
        Log.e("myDebug", "Error_ConsentInformation: " + formError.getMessage());
        loadAdMobBanner(containerType);
    }

    private void loadAdMobBanner(int containerType) {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();


        // Each call creates a new AdView and overwrites the field, so lifecycle forwarding and
        // destroy reach only the latest banner.
        adMobBanner = new AdView(this);
        // The size comes from AppUtils rather than a fixed banner size.
        adMobBanner.setAdSize(AppUtils.getAdSize(this));
        adMobBanner.setAdUnitId(AppConfig.getConfig().getBannerHomePageAdMob());

        // containerType 0 places the view in the top container and any other value in the bottom
        // one. The container keeps its visibility until onAdLoaded reveals it.
        if (containerType == 0) {
            // if the ad goes at the top
            adBannerContainer.addView(adMobBanner);
        } else {
            // if the ad goes at the bottom
            adMobBannerContainerBottom.addView(adMobBanner);
        }

        adMobBanner.loadAd(adRequest);
        // Set the ad listener.
        adMobBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Set before the Facebook check, so a later Facebook success sees AdMob as loaded
                // and does not chain back to it.
                adMobLoaded = true;
                if (containerType == 0) {
                    bannerShimmer.setVisibility(View.GONE);
                    adBannerContainer.setVisibility(View.VISIBLE);
                } else {
                    adMobBannerContainerBottom.setVisibility(View.VISIBLE);
                }
                // Facebook then goes to the bottom slot (1), as long as it has neither loaded nor
                // failed.
                if (!facebookLoaded && !facebookFailed) {
                    // try to load Facebook Ad
                    loadFacebookNativeAd(1);
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                // Example: AdMob tried first fails, adMobFailed becomes true and Facebook is
                // untried, so Facebook loads into the top slot (0). If that also fails, Facebook's
                // onError sees both flags and hides the shimmer.
                adMobFailed = true;
                if (!facebookLoaded && !facebookFailed) {
                    // try to load Facebook Ad
                    loadFacebookNativeAd(0);
                }
                // Trigger when both failed to load
                if (facebookFailed && adMobFailed) {
                    if (bannerShimmer != null) {
                        bannerShimmer.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onAdOpened() {
                // save AdMob click day
                prefsEditor.putInt("ad_mob_click_day", AppUtils.getCurrentDay());
                prefsEditor.apply();
            }

            @Override
            public void onAdClicked() {

            }
        });
    }

    //endregion

    //Yandex Ads
    private void loadYandexBanner(int containerType) {

        // setup yandex banner view
        yandexBanner = new BannerAdView(this);
        yandexBanner.setAdUnitId("YANDEX_AD_UNIT_ID");
        // The width argument is the FULL_WIDTH constant of AdMob's AdSize class, since that is the
        // AdSize imported here.
        yandexBanner.setAdSize(BannerAdSize.stickySize(this, AdSize.FULL_WIDTH));
        final com.yandex.mobile.ads.common.AdRequest yandexAdRequest =
                new com.yandex.mobile.ads.common.AdRequest.Builder().build();
        // Same slot rule as AdMob: 0 means the top container, any other value the bottom one.
        if (containerType == 0) {
            // if the ad goes at the top
            adBannerContainer.addView(yandexBanner);
        } else {
            // if the ad goes at the bottom
            adMobBannerContainerBottom.addView(yandexBanner);
        }

        yandexBanner.loadAd(yandexAdRequest);

        yandexBanner.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                Log.i("myDebug", "Yandex onAdLoaded");
                // Unlike the AdMob and Facebook paths, no other network is started after Yandex
                // loads. The callback only hides the shimmer and reveals the chosen container.
                if (containerType == 0) {
                    // Hiding Ads Shimmer
                    if (bannerShimmer != null) {
                        bannerShimmer.setVisibility(View.GONE);
                    }
                    if (adBannerContainer == null) {
                        return;
                    }
                    // make ad banner container visible
                    adBannerContainer.setVisibility(View.VISIBLE);
                } else {
                    if (adMobBannerContainerBottom == null) {
                        return;
                    }
                    adMobBannerContainerBottom.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                // A failure only hides the shimmer. The container stays hidden and no other
                // network is tried.
                Log.i("myDebug", "Yandex onAdFailedToLoad" + adRequestError.getDescription());
                // Hiding Ads Shimmer
                if (bannerShimmer != null) {
                    bannerShimmer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReturnedToApplication() {

            }

            @Override
            public void onLeftApplication() {

            }

            @Override
            public void onImpression(@Nullable ImpressionData impressionData) {

            }

            @Override
            public void onAdClicked() {
                // Saves the day of the Yandex click in prefs, as the other networks do under their
                // own keys.
                prefsEditor.putInt("yandex_click_day", AppUtils.getCurrentDay());
                prefsEditor.apply();
            }
        });
    }

    /**
     * Zero hides the badge, and any other value, negative included, is shown as its number. While
     * the badge view is null the call does nothing.
     */
    private void updateNotificationBadge(int value) {
        if (notificationBadge != null) {
            if (value == 0) {
                notificationBadge.setVisibility(View.GONE);
            } else {
                notificationBadge.setVisibility(View.VISIBLE);
                notificationBadge.setText(String.valueOf(value));
            }
        }

    }

    /**
     * Support us shows only when the config value is 1, nbr_app_open is at least 1 and
     * enable_rate_app is still true. A 1 to 4 star rating clears that flag, so the item stays
     * hidden from then on.
     */
    private void updateSupportUsMenuItem() {
        // hide and show Support US at the Menu item
        MenuItem menuItem = navigationView.getMenu().findItem(R.id.support_us);
        // findItem returns null when the drawer menu has no such item, and then nothing changes.
        if (menuItem != null) {

            if (AppConfig.getConfig().getSupportUsEnabled() == 1
                    && prefs.getInt("nbr_app_open", 0) >= 1
                    && prefs.getBoolean("enable_rate_app", true)) {
                menuItem.setVisible(true); // this enable Support US menu item
            } else {
                menuItem.setVisible(false); // this will disable Support US menu item
            }

        }
    }
}
