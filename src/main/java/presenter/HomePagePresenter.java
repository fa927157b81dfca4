/*
 * Loads the home screen's startup configuration and sends two lists of compare products to the
 * view. loadConfigData fetches init data on the io scheduler and hands the response on the main
 * thread to applyInitData, or hands it null on error. applyInitData parses the bundled init.json
 * asset as the base, overlays server codes and stores when a response arrived, seeds the product
 * table when it looks empty, publishes the result through AppConfig and shows six shuffled compare
 * items split into two columns. Every subscription goes into one CompositeDisposable, which
 * onDestroy disposes.
 */
package presenter;

import base.AbstractPresenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.calrelia.comparephones.data.dao.ProductDao;
import com.calrelia.comparephones.data.model.InitData;
import com.calrelia.comparephones.data.model.Product;
import com.calrelia.comparephones.data.model.ProductCompare;
import com.calrelia.comparephones.data.model.Store;
import com.calrelia.comparephones.webservice.response.ResponseObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import util.AppConfig;
import util.AppUtils;

import api.AppHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import rx.ResultObserver;

public class HomePagePresenter extends AbstractPresenter<HomePageView> implements HomePresenter {

    /**
     * Holds every subscription, so onDestroy disposes them all.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    private SharedPreferences preferences;
    private AppHelper apiService;
    /**
     * Assigned only inside applyInitData, so it stays null until the first non-empty config load.
     */
    private ProductDao productDao;

    public HomePagePresenter(HomePageView homePageView, Context context, AppHelper apiService, SharedPreferences preferences) {
        super(homePageView, context);
        this.apiService = apiService;
        this.preferences = preferences;
    }

    /**
     * Keeps items whose index parity equals remainder; for items A to F, 0 gives A, C, E and 1
     * gives B, D, F.
     */
    private List<ProductCompare> selectEveryOther(List<ProductCompare> list, int remainder) {
        List<ProductCompare> newList = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            if (i % 2 == remainder)
                newList.add(list.get(i));
        }

        return newList;
    }

    /**
     * Keeps stores whose display country matches the device country code, ignoring case, or equals
     * ALL; a null list yields an empty list.
     */
    private List<Store> filterStoresByCountry(List<Store> list, Context context) {
        List<Store> newList = new ArrayList<>();

        String countryCode = AppUtils.getCountryCode(context);

        if (list != null) {
            for (Store item : list) {
                if (item.getDisplayCountry().equalsIgnoreCase(countryCode) || item.getDisplayCountry().equalsIgnoreCase("ALL"))
                    newList.add(item);
            }
        }

        return newList;
    }

    private void applyInitData(InitData initData) {

        // The asset is the base configuration; an empty read skips everything below and shows the
        // configuration error.
        String json = AppUtils.readAssetFile(context, "init.json");

        SharedPreferences.Editor editor = preferences.edit();

        if (!json.equals("")) {

            Type typeInitData = new TypeToken<InitData>() {
            }.getType();
            InitData initDataLocal = new Gson().fromJson(json, typeInitData);

            // Server data replaces only the code parameters and the store list, and product data
            // still comes from the asset.
            if (initData != null) {
                initDataLocal.setCommonCodeParamList(initData.getCommonCodeParamList());
                initDataLocal.setStoreList(initData.getStoreList());

                // Fills both compare slots from the first two asset entries only while slot 1 is
                // empty, so an earlier choice is kept.
                if (preferences.getString("compare_product_1", "").equals("")) {
                    editor.putString("compare_product_1", new Gson().toJson(initDataLocal.getProductCompareList().get(0)));
                    editor.putString("compare_product_2", new Gson().toJson(initDataLocal.getProductCompareList().get(1)));
                    editor.apply();
                }

            } else {
                // With no server response, asset stores are narrowed to the device country or ALL.
                initDataLocal.setStoreList(filterStoresByCountry(initDataLocal.getStoreList(), context));
            }

            productDao = AppConfig.getDatabase(context).productDao();

            Product product = null;
            // Any query failure marks the database unavailable in AppConfig, which also blocks the
            // seeding below.
            try {
                product = productDao.getRandomProduct();
            } catch (Exception e) {
                AppConfig.setDatabaseAvailable(false);
            }

            // A null random product is read as an empty table, so the asset's new products are
            // inserted only then and only if the database is usable.
            if (product == null) {
                if (AppConfig.isDatabaseAvailable()) {
                    List<Product> listNew = initDataLocal.getListNewProduct();

                    if (listNew != null) {
                        // Strips every null entry before the bulk insert.
                        listNew.removeAll(Collections.singleton(null));

                        productDao.insertAllProducts(listNew);
                    }
                }
            }

            // Publishes the merged config and saves its stores before the view is updated.
            AppConfig.setInitData(initDataLocal);
            AppConfig.saveStores(initDataLocal.getStoreList(), preferences);

            // Shuffling and then keeping the first six shows a different random six on each load;
            // subList needs at least six entries.
            Collections.shuffle(initDataLocal.getProductCompares());
            initDataLocal.setProductCompares(initDataLocal.getProductCompares().subList(0, 6));
            // Splits the six into two columns of three by index parity.
            view.showCompareProducts(selectEveryOther(initDataLocal.getProductCompares(), 0), selectEveryOther(initDataLocal.getProductCompares(), 1));

        } else {
            view.showConfigError();
        }
    }

    @Override
    public void loadConfigData() {

        // Requests init data for the app package and the device country; the call runs on io and
        // the callbacks run on the main thread, where applyInitData touches the view.
        disposable.add(apiService.getInitData("com.calrelia.comparephones", AppUtils.getCountryCode(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<ResponseObject<InitData>>() {

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onResult(ResponseObject<InitData> initDataResponse) {

                        // A null wrapper becomes null init data, which applyInitData handles like
                        // a failed fetch.
                        InitData initData = initDataResponse != null ? initDataResponse.getResponse() : null;

                        applyInitData(initData);
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Falls back to asset-only configuration, so the home screen still gets
                        // products after a network error.
                        applyInitData(null);

                        Log.e("myDebug", "Exp_HomePagePresenter_loadConfigData: " + e.getMessage());
                    }
                }));

    }

    @Override
    public void disableNotification(String tokenId, int isActive) {

        // Skipped entirely without a network connection; the outcome is only logged.
        if (AppUtils.isNetworkAvailable(context)) {

            disposable.add(apiService.disableNotification(tokenId, isActive)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ResultObserver<ResponseObject<Object>>() {

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onResult(ResponseObject<Object> response) {

                            Log.i("myDebug", "Updated disableNotification: " + response.isSuccess());
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.i("myDebug", "Error on disableNotification");
                        }
                    }));
        }
    }

    @Override
    public void onDestroy() {
        if (disposable != null) {
            // Disposing cancels pending requests, so no callback reaches the view after destroy.
            disposable.dispose();
        }
        super.onDestroy();
    }

}
