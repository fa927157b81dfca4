package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.calrelia.comparephones.data.model.CommonCodeParam;
import com.calrelia.comparephones.data.model.InitData;
import com.calrelia.comparephones.data.model.Product;
import com.calrelia.comparephones.data.model.ProductCompare;
import com.calrelia.comparephones.data.model.Store;
import com.calrelia.comparephones.data.model.datamodel.CompareAutoCompleteModel;
import com.calrelia.comparephones.ui.webview.WebViewActivity;
import com.google.android.gms.ads.AdSize;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helpers the screens share: prices, store links, ad gates, device facts, the bundled data.
 */
public class AppUtils {

    private static final Pattern PRICE = Pattern.compile("(\\d[\\d,]*(?:\\.\\d+)?)");

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("com.calrelia.comparephones", Context.MODE_PRIVATE);
    }

    public static String getAppPackageName() {
        return "com.calrelia.comparephones";
    }

    //region device
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /**
     * The upper-case country code of the device's locale, e.g. "US".
     */
    public static String getCountryCode(Context context) {
        return context.getResources().getConfiguration().locale.getCountry().toUpperCase(Locale.ROOT);
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static int getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * The day of the year, which the ad gates compare with the day an ad was last clicked.
     */
    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
    }
    //endregion

    //region first launch
    /**
     * Notes where the app was installed from; runs until it has been done once.
     */
    public static void verifyAppInstall(Context context) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        preferences(context).edit()
                .putString("installer", installer != null ? installer : "")
                .putBoolean("app_install_verify_executed", true)
                .apply();
    }

    /**
     * How many offers a page of the offers list holds (ProductListActivity reads it).
     */
    public static void fetchJsoupMaxNumber(Context context) {
        preferences(context).edit()
                .putInt("j_soup_nbr_max", 10)
                .putBoolean("j_soup_nbr_max_executed", true)
                .apply();
    }

    public static String readAssetFile(Context context, String name) {
        try (InputStream in = context.getAssets().open(name);
             Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A")) {
            return scanner.hasNext() ? scanner.next() : "";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The bundled init data (assets/init.json), or null when it cannot be read.
     */
    public static InitData getInitData(Context context) {
        return new Gson().fromJson(readAssetFile(context, "init.json"), InitData.class);
    }

    /**
     * Makes the init data the app's own and saves its new products for the notifications.
     */
    public static void initialize(Context context, InitData initData) {
        if (initData == null) {
            return;
        }
        AppConfig.setInitData(initData);
        if (AppConfig.isDatabaseAvailable() && initData.getListNewProduct() != null) {
            AppConfig.getDatabase(context).productDao().insertAllProducts(initData.getListNewProduct());
        }
    }
    //endregion

    //region data
    /**
     * The names of the products that can be compared, offered as search suggestions.
     */
    public static List<CompareAutoCompleteModel.CompareName> getCompareNames(Context context) {
        InitData data = getInitData(context);
        Set<String> names = new LinkedHashSet<>();
        if (data != null) {
            for (List<ProductCompare> list : new List[]{data.getProductCompares(), data.getProductCompareList()}) {
                if (list != null) {
                    for (ProductCompare product : list) {
                        names.add(product.getName());
                    }
                }
            }
        }
        List<CompareAutoCompleteModel.CompareName> result = new ArrayList<>();
        for (String name : names) {
            result.add(new CompareAutoCompleteModel.CompareName(name));
        }
        return result;
    }

    /**
     * Up to count of the init data's related products, or null before the init data is loaded.
     */
    public static List<Product> getRelatedProducts(int count) {
        InitData data = AppConfig.getInitData();
        if (data == null || data.getRelated6Products() == null) {
            return null;
        }
        List<Product> products = data.getRelated6Products();
        return new ArrayList<>(products.subList(0, Math.min(count, products.size())));
    }

    public static List<Product> getRelatedProducts(Context context) {
        InitData data = AppConfig.getInitData() != null ? AppConfig.getInitData() : getInitData(context);
        return data != null ? data.getRelated2Products() : null;
    }

    public static List<Product> getStoreProducts(Context context) {
        InitData data = AppConfig.getInitData() != null ? AppConfig.getInitData() : getInitData(context);
        return data != null ? data.getRelated6Products() : null;
    }

    /**
     * The products a notification can offer when the database cannot be used.
     */
    public static List<Product> getNotificationProducts(Context context) {
        InitData data = getInitData(context);
        return data != null ? data.getListNewProduct() : null;
    }

    /**
     * The store of that name among the ones AppConfig.saveStores kept, or null.
     */
    public static Store getStoreByName(String name, SharedPreferences preferences) {
        List<Store> stores = new Gson().fromJson(preferences.getString("stores", "[]"),
                new TypeToken<List<Store>>() {
                }.getType());
        for (Store store : stores) {
            if (store.getName() != null && store.getName().equalsIgnoreCase(name)) {
                return store;
            }
        }
        return null;
    }
    //endregion

    //region prices
    /**
     * A price in US dollars ("US $12.50", "USD 12.50", "$12.50") in the given currency at the given
     * rate, e.g. "EUR 11.50". A text without a number comes back as it is.
     */
    public static String convertPrice(String price, String currency, float rate) {
        if (price == null) {
            return null;
        }
        Matcher matcher = PRICE.matcher(price);
        if (!matcher.find()) {
            return price;
        }
        double value = Double.parseDouble(matcher.group(1).replace(",", "")) * rate;
        return currency + " " + String.format(Locale.US, "%.2f", value);
    }
    //endregion

    //region store links
    /**
     * The product URL with the store's affiliate parameters: the query of its search_aff_link (e.g.
     * "aff=calrelia"). Without them, the product URL.
     */
    private static String affiliateLink(SharedPreferences preferences, String url, String storeName) {
        Store store = getStoreByName(storeName, preferences);
        String query = store != null && store.getSearchAffLink() != null ? Uri.parse(store.getSearchAffLink()).getEncodedQuery() : null;
        return query == null ? url : withParameter(url, query);
    }

    private static String withParameter(String url, String parameter) {
        return url + (url.contains("?") ? "&" : "?") + parameter;
    }

    public static String getEbayLink(Context context, SharedPreferences preferences, String url, String store) {
        return affiliateLink(preferences, url, store);
    }

    public static String getAliexpressLink(Context context, SharedPreferences preferences, String url, String store) {
        return affiliateLink(preferences, url, store);
    }

    public static String getBanggoodLink(String url) {
        return withParameter(url, "p=comparephones");
    }

    public static String getGearbestLink(String url) {
        return withParameter(url, "lkid=comparephones");
    }

    public static String getAmazonLink(String url) {
        return withParameter(url, "tag=comparephones-20");
    }

    /**
     * Opens url (the product URL when url is null) in the browser when useNavigator is 1, else in
     * the app's WebViewActivity; from names the screen in the analytics event.
     */
    public static void openUrl(Context context, String url, String productUrl, String from, String store, int useNavigator) {
        String link = url != null ? url : productUrl;
        FirebaseAnalytics.getInstance(context).logEvent("open_url_" + from, null);
        if (useNavigator == 1) {
            openUrl(context, link);
        } else {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("product_url", link);
            context.startActivity(intent);
        }
    }

    /**
     * Opens url in the browser.
     */
    public static void openUrl(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            Toast.makeText(context, url, Toast.LENGTH_LONG).show();
        }
    }
    //endregion

    //region ads
    /**
     * Ads need the network and the config's leave (saveAdSettings).
     */
    public static boolean canShowAds(Context context) {
        return isNetworkAvailable(context) && preferences(context).getBoolean("ads_enabled", true);
    }

    public static void saveAdSettings(Context context, SharedPreferences preferences, CommonCodeParam config) {
        preferences.edit().putBoolean("ads_enabled", config.getAdDisplayOfferEnable() == 1).apply();
    }

    /**
     * A network's ads are not shown again on the day one of them was clicked.
     */
    public static boolean canShowAdMob(SharedPreferences preferences) {
        return preferences.getInt("ad_mob_click_day", -1) != getCurrentDay();
    }

    public static boolean canShowFacebook(SharedPreferences preferences) {
        return preferences.getInt("facebook_click_day", -1) != getCurrentDay();
    }

    public static boolean canShowYandexAd(SharedPreferences preferences) {
        return preferences.getInt("yandex_click_day", -1) != getCurrentDay();
    }

    /**
     * The first network of a config list such as "ADMOB,FACEBOOK"; "" for none.
     */
    public static String getAdNetwork(String networks) {
        return networks == null ? "" : networks.split(",")[0].trim();
    }

    public static AdSize getAdSize(Activity activity) {
        float density = activity.getResources().getDisplayMetrics().density;
        int width = (int) (activity.getResources().getDisplayMetrics().widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, width);
    }

    public static void disableTemporarily(View view, long millis) {
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), millis);
    }
    //endregion

    //region notifications
    public static int getBadgeCount(Context context) {
        return preferences(context).getInt("badge_count", 0);
    }

    public static void setBadgeCount(Context context, int count) {
        preferences(context).edit().putInt("badge_count", count).apply();
    }

    /**
     * State 1: a notification was posted and is not seen yet, one more on the badge.
     */
    public static void setNotificationState(Context context, int state) {
        SharedPreferences preferences = preferences(context);
        preferences.edit().putInt("notification_state", state).apply();
        if (state == 1) {
            setBadgeCount(context, getBadgeCount(context) + 1);
        }
    }
    //endregion

    //region user actions
    public static void onFavoriteAdded(Context context, boolean fromNotification) {
        count(context, "nbr_favorite_added", fromNotification);
    }

    public static void onProductCompared(Context context, boolean fromNotification) {
        count(context, "nbr_product_compared", fromNotification);
    }

    private static void count(Context context, String key, boolean fromNotification) {
        SharedPreferences preferences = preferences(context);
        preferences.edit().putInt(key, preferences.getInt(key, 0) + 1).apply();
        FirebaseAnalytics.getInstance(context).logEvent(key + (fromNotification ? "_from_notification" : ""), null);
    }

    /**
     * Shows the message; duration 3 or more shows it long. finish closes the activity after it.
     */
    public static void showMessage(Activity activity, int messageId, int duration, boolean finish) {
        Toast.makeText(activity, activity.getString(messageId), duration >= 3 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        if (finish) {
            activity.finish();
        }
    }
    //endregion
}
