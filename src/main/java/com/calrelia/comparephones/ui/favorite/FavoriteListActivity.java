/*
 * Shows the saved favorite products in a two-column grid, or an empty-state page when there are
 * none or the database is unavailable. initView injects the preferences, sets up the toolbar and
 * picks which ViewFlipper child to show. On a launch from the notification it also clears that
 * notification and resets its counter. The fromNotification flag set there is read later by the
 * back and up buttons, which then start the home page.
 */
package com.calrelia.comparephones.ui.favorite;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrelia.comparephones.ConApplication;
import com.calrelia.comparephones.R;
import com.calrelia.comparephones.adapter.FavoriteProductListAdapter;
import com.calrelia.comparephones.data.dao.ProductDao;
import com.calrelia.comparephones.data.model.Product;
import com.calrelia.comparephones.ui.homepage.HomePageActivity;

import base.BaseMvpActivity;

import mvp.BasePresenter;
import ui.BaseView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import util.AppConfig;
import util.AppUtils;

public class FavoriteListActivity extends BaseMvpActivity<Object> implements BaseView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Inject
    SharedPreferences preferences;
    @Inject
    SharedPreferences.Editor editor;
    @BindView(R.id.rv_favorite)
    RecyclerView rvFavorite;
    @BindView(R.id.flipper)
    ViewFlipper flipper;
    private boolean fromNotification = false;
    private ProductDao productDao;

    /**
     * Jumps straight to the flipper's child at index 2, whatever child was showing before.
     */
    public void showEmptyState() {
        flipper.setDisplayedChild(2);
    }

    @Override
    protected Map<String, Object> getLayoutConfig() {
        Map<String, Object> config = new HashMap<>();
        config.put("layoutId", R.layout.favorite_list_activity);
        config.put("binding", false);

        return config;
    }

    @Override
    public void initView() {
        super.initView();
        setPresenter(new BasePresenter<>(this, this));
        ((ConApplication) getApplication()).getAppComponent().inject(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.favorite_list);

        Intent intent = getIntent();
        // The assignment inside the condition stores the extra in fromNotification; with a null
        // intent the field stays false, and a missing extra also gives false.
        if (intent != null && (fromNotification = intent.getBooleanExtra("from_notification", false))) {
            // Opened from the notification: dismiss it and reset the open counter
            NotificationManagerCompat.from(this).cancel(null, 99);
            AppUtils.setBadgeCount(this, 0);
            analytics.logEvent("Favorite_from_notification", null);
            // Resets the counter under nbr_open_notification to 0; apply writes in the background,
            // so the change need not be on disk yet when initView goes on.
            editor.putInt("nbr_open_notification", 0);
            editor.apply();
        }

        productDao = AppConfig.getDatabase(this).productDao();

        // When the database is not available, the DAO is not queried and the empty state is shown.
        List<Product> favoriteProducts = AppConfig.isDatabaseAvailable() ? productDao.getFavoriteProducts() : null;
        // Null (database unavailable) and an empty list both lead to the empty state; otherwise
        // the favorites are queried again and handed to showProducts.
        if (favoriteProducts == null || favoriteProducts.size() <= 0 || !AppConfig.isDatabaseAvailable())
            showEmptyState();
        else
            showProducts(productDao.getFavoriteProducts());

    }

    public void showProducts(List<Product> favoriteProducts) {
        // showNext advances one child from the current one, so from the initial child 0 this shows
        // child 1.
        flipper.showNext();
        rvFavorite.setHasFixedSize(true);
        GridLayoutManager layoutManager
                = new GridLayoutManager(this, 2);
        rvFavorite.setLayoutManager(layoutManager);
        FavoriteProductListAdapter adapter =
                new FavoriteProductListAdapter((this), favoriteProducts);
        rvFavorite.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // When launched from the notification, the home page is started before this activity
        // finishes, so back leads there.
        if(fromNotification) {
            startActivity(new Intent(this, HomePageActivity.class));
        }
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            boolean isNotification = fromNotification;
            finish();
            if(isNotification) {
                startActivity(new Intent(this, HomePageActivity.class));
            }
        }
        // Returns true for every item, so all menu selections count as handled, not only the up
        // button.
        return true;
    }
}
