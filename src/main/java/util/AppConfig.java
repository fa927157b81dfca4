package util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.calrelia.comparephones.data.AppDatabase;
import com.calrelia.comparephones.data.model.CommonCodeParam;
import com.calrelia.comparephones.data.model.InitData;
import com.calrelia.comparephones.data.model.Product;
import com.calrelia.comparephones.data.model.ProductAndStore;
import com.calrelia.comparephones.data.model.Store;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * State the screens share while the app runs: the init data and its config, the product database,
 * the offers list being paged, and the shown/opened flags.
 */
public class AppConfig {

    private static Context context;
    private static InitData initData;
    private static AppDatabase database;
    private static boolean databaseAvailable = true;
    private static List<ProductAndStore> productList;
    /**
     * The page of the offers list that was loaded last.
     */
    public static int currentPage = 0;

    private static boolean notificationOpened;
    private static boolean openedFromNotification;
    private static boolean newOfferScreen;
    private static boolean favoritesChanged;
    private static boolean adMobInterstitialShown;
    private static boolean yandexInterstitialShown;

    public static InitData getInitData() {
        return initData;
    }

    public static void setInitData(InitData data) {
        initData = data;
    }

    /**
     * The application, whose bundled init data gives the config until any is loaded.
     */
    public static void setContext(Context appContext) {
        context = appContext;
    }

    /**
     * The first entry of the init data's common_code_param list; the bundled init data's
     * (assets/init.json) while none is loaded in this process.
     */
    public static CommonCodeParam getConfig() {
        InitData data = initData != null ? initData : AppUtils.getInitData(context);
        return data.getCommonCodeParamList().get(0);
    }

    public static synchronized AppDatabase getDatabase(Context context) {
        if (database == null) {
            database = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "compare_phones.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return database;
    }

    public static boolean isDatabaseAvailable() {
        return databaseAvailable;
    }

    public static void setDatabaseAvailable(boolean available) {
        databaseAvailable = available;
    }

    public static LiveData<List<Product>> getAllProducts() {
        return database.productDao().getAllLive();
    }

    public static List<ProductAndStore> getProductList() {
        return productList;
    }

    public static void setProductList(List<ProductAndStore> list) {
        productList = list;
    }

    /**
     * The n products of all whose names share the most words with the product's name, the product
     * itself left out.
     */
    public static List<Product> getSimilarProducts(List<Product> all, Product product, int n) {
        Set<String> words = words(product.getName());
        List<Product> others = new ArrayList<>();
        for (Product p : all) {
            if (!p.equals(product)) {
                others.add(p);
            }
        }
        others.sort((a, b) -> shared(words, b) - shared(words, a));
        return others.subList(0, Math.min(n, others.size()));
    }

    private static Set<String> words(String name) {
        return new HashSet<>(Arrays.asList((name == null ? "" : name).toLowerCase(Locale.ROOT).split("\\W+")));
    }

    private static int shared(Set<String> words, Product p) {
        Set<String> common = words(p.getName());
        common.retainAll(words);
        return common.size();
    }

    /**
     * Keeps the stores in preferences, where AppUtils.getStoreByName finds them.
     */
    public static void saveStores(List<Store> stores, SharedPreferences preferences) {
        preferences.edit().putString("stores", new Gson().toJson(stores)).apply();
    }

    public static boolean isNotificationOpened() {
        return notificationOpened;
    }

    public static void setNotificationOpened(boolean opened) {
        notificationOpened = opened;
    }

    public static void setOpenedFromNotification(boolean opened) {
        openedFromNotification = opened;
    }

    public static void setNewOfferScreen(boolean newScreen) {
        newOfferScreen = newScreen;
    }

    public static void setFavoritesChanged(boolean changed) {
        favoritesChanged = changed;
    }

    /**
     * Favourites are kept in the product database, so they work while it does.
     */
    public static boolean isFavoriteEnabled() {
        return databaseAvailable;
    }

    /**
     * Ads run while the config allows them on the offer screen.
     */
    public static boolean isAdsEnabled() {
        return initData != null && getConfig().getAdDisplayOfferEnable() == 1;
    }

    public static boolean isAdMobInterstitialShown() {
        return adMobInterstitialShown;
    }

    public static void setAdMobInterstitialShown(boolean shown) {
        adMobInterstitialShown = shown;
    }

    public static boolean isYandexInterstitialShown() {
        return yandexInterstitialShown;
    }

    public static void setYandexInterstitialShown(boolean shown) {
        yandexInterstitialShown = shown;
    }
}
