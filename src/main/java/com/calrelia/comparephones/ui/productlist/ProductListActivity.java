/*
 * Shows store offers for the "query" extra in a two-column grid and loads more pages from
 * getOffers as the user scrolls to the end. The rows live in a static AppConfig list that starts
 * with a stores title and the saved stores, and each page appends product rows to it. The adapter
 * holds that same list, so notifyDataSetChanged is enough to show a new page. When the activity is
 * recreated for the same query, the kept list and page number are reused instead of loading again
 * from page zero, and the loading flag stops the scroll listener from starting a second request.
 */
package com.calrelia.comparephones.ui.productlist;

import android.content.SharedPreferences;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrelia.comparephones.ConApplication;
import com.calrelia.comparephones.R;
import com.calrelia.comparephones.adapter.ProductListAdapterNew;
import com.calrelia.comparephones.data.model.Product;
import com.calrelia.comparephones.data.model.ProductAndStore;
import com.calrelia.comparephones.data.model.Store;
import com.calrelia.comparephones.webservice.response.ResponseArray;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import api.AppHelper;
import base.BaseMvpActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import rx.ResultObserver;
import util.AppConfig;

/**
 * The offers in stores for the "query" extra, page by page (AppConfig.currentPage), under the
 * stores they can be found in. The list stays in AppConfig while the same query is shown.
 */
public class ProductListActivity extends BaseMvpActivity<Object> {

    /**
     * Injected in initView; preferences supply the saved stores and the page size.
     */
    @Inject
    SharedPreferences preferences;
    @Inject
    SharedPreferences.Editor editor;
    private ViewFlipper flipper;
    private RecyclerView rvProduct;
    private ProgressBar progressCircular;
    private AppHelper appHelper;
    private String query;
    /**
     * True from loadPage until onComplete or onError, so reaching the end again meanwhile does not
     * request another page.
     */
    private boolean loading = false;
    private ProductListAdapterNew adapter;
    /**
     * Collects the running requests so onDestroy can cancel them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The query whose offers AppConfig's product list holds.
     */
    private static String shownQuery;

    @Override
    protected Map<String, Object> getLayoutConfig() {
        Map<String, Object> config = new HashMap<>();
        // With binding false, BaseMvpActivity uses plain setContentView, and initView finds the
        // views with findViewById.
        config.put("layoutId", R.layout.product_by_brand_list_activity);
        config.put("binding", false);
        return config;
    }

    @Override
    public void initView() {
        super.initView();
        ((ConApplication) getApplication()).getAppComponent().inject(this);
        appHelper = ((ConApplication) getApplication()).getAppComponent().getAppHelper();
        Toolbar toolbar = findViewById(R.id.toolbar);
        flipper = findViewById(R.id.flipper);
        rvProduct = findViewById(R.id.rv_product);
        progressCircular = findViewById(R.id.progress_circular);
        setSupportActionBar(toolbar);
        // Non-null only because the toolbar was just set as the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        query = getIntent().getStringExtra("query");
        setTitle(query);
        // The event is named after the "from" extra, e.g. "search" gives
        // "ProductList_from_search"; a missing extra gives "ProductList_from_null".
        analytics.logEvent("ProductList_from_" + getIntent().getStringExtra("from"), null);

        rvProduct.setLayoutManager(new GridLayoutManager(this, 2));
        rvProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // at the end of the list, the next page
                if (!recyclerView.canScrollVertically(1) && !loading) {
                    // The page number goes up before the request; if that page fails, onError
                    // steps it back, e.g. a failed page 2 returns it to 1 and the next end-of-list
                    // scroll asks for 2 again.
                    AppConfig.currentPage++;
                    loadPage();
                }
            }
        });

        // The kept list is reused only when it exists and belongs to this query, e.g. when the
        // activity is recreated; query comes from the extra and must be present.
        if (AppConfig.getProductList() != null && query.equals(shownQuery)) {
            showProducts(AppConfig.getProductList());
        } else {
            // A new query starts over at page zero with a fresh list holding only the store rows,
            // which loadPage then extends.
            shownQuery = query;
            AppConfig.currentPage = 0;
            AppConfig.setProductList(storeRows());
            // Child 0 shows while the first page loads; showProducts switches to child 1, and a
            // first-page failure to child 2.
            flipper.setDisplayedChild(0);
            loadPage();
        }
    }

    /**
     * A title and the saved stores, shown above the offers.
     */
    private List<ProductAndStore> storeRows() {
        List<ProductAndStore> rows = new ArrayList<>();
        // A missing "stores" preference decodes "[]" to an empty array, so no title row is added.
        Store[] stores = new Gson().fromJson(preferences.getString("stores", "[]"), Store[].class);
        if (stores.length > 0) {
            // Type 2 is the title and type 1 each store, the same codes ProductListAdapterNew
            // switches on.
            rows.add(new ProductAndStore(2, getString(R.string.stores)));
            for (Store store : stores) {
                rows.add(new ProductAndStore(1, store));
            }
        }
        return rows;
    }

    private void loadPage() {
        loading = true;
        progressCircular.setVisibility(View.VISIBLE);
        // Page size is the int preference "j_soup_nbr_max", 10 when unset; the request runs on the
        // io scheduler and the result is handled on the main thread.
        disposables.add(appHelper.getOffers(query, AppConfig.currentPage, preferences.getInt("j_soup_nbr_max", 10))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<ResponseArray<Product>>() {
                    @Override
                    public void onResult(ResponseArray<Product> result) {
                        // New rows are appended to the shared list the adapter already holds, so
                        // earlier rows keep their positions.
                        List<ProductAndStore> list = AppConfig.getProductList();
                        // A null response adds nothing but still switches to the list.
                        if (result.getResponse() != null) {
                            for (Product product : result.getResponse()) {
                                list.add(new ProductAndStore(0, product));
                            }
                        }
                        showProducts(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // a failed later page keeps the list and is asked for again at the next scroll
                        loading = false;
                        progressCircular.setVisibility(View.GONE);
                        // Only a failure on page 0 switches to the error child; a later failure
                        // leaves the shown list in place.
                        if (AppConfig.currentPage > 0) {
                            AppConfig.currentPage--;
                        } else {
                            flipper.setDisplayedChild(2);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onResult, so the next page can be requested only once this
                        // one has been shown.
                        loading = false;
                    }
                }));
    }

    private void showProducts(List<ProductAndStore> list) {
        progressCircular.setVisibility(View.GONE);
        flipper.setDisplayedChild(1);
        // The adapter is created once over the given list; later calls only notify, since each
        // caller passes the list the adapter already holds.
        if (adapter == null) {
            adapter = new ProductListAdapterNew(this, list);
            rvProduct.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so the event counts as handled even when it is not home.
        return true;
    }

    @Override
    protected void onDestroy() {
        // Cancels any request still running, so its callbacks no longer update the views or the
        // AppConfig list after the screen is gone.
        disposables.dispose();
        super.onDestroy();
    }
}
