/*
 * Shows the user's favorite products in a two-column grid, or an empty-state page when none can be
 * loaded. setupContent does all the setup. It injects preferences and configures the toolbar. When
 * the screen is opened from the favorite notification, it also clears that notification, the badge
 * and the stored open counter. It then reads favorites through ProductDao only when the database
 * is ready, and picks showEmptyState or showFavoriteProducts, which switch the ViewFlipper's
 * displayed page. The fromNotification flag set there makes both the back key and the toolbar up
 * button start HomePageActivity before this screen closes.
 */
package com.calrelia.comparephones.others.favorite;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import butterknife.BindView;

import com.calrelia.comparephones.ConApplication;
import com.calrelia.comparephones.R;
import com.calrelia.comparephones.adapter.FavoriteProductListAdapter;
import com.calrelia.comparephones.data.dao.ProductDao;
import com.calrelia.comparephones.data.model.Product;
import com.calrelia.comparephones.ui.homepage.HomePageActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import mvp.ActivityModule;
import mvp.FavoriteView;

import utils.DatabaseProvider;
import utils.NotificationUtils;

public class FavoriteOthersListActivity extends BaseActivity<Object> implements FavoriteView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_favorite)
    RecyclerView rvFavorite;
    @BindView(R.id.flipper)
    ViewFlipper flipper;

    @Inject
    SharedPreferences preferences;
    @Inject
    SharedPreferences.Editor preferencesEditor;
    private boolean fromNotification = false;
    private ProductDao productDao;

    @Override
    public void showEmptyState() {
        // Jumps straight to child index 2, while the list path uses showNext relative to the
        // current child, so both paths depend on the child order in the layout.
        flipper.setDisplayedChild(2);
    }

    @Override
    protected Map<String, Object> getActivityConfig() {
        Map<String, Object> res = new HashMap<>();
        res.put("layoutId", R.layout.favorite_list_activity);
        res.put("binding", false);
        return res;
    }

    @Override
    public void setupContent() {
        super.setupContent();
        // Injection has to happen before the notification block below, which writes through the
        // injected preferencesEditor.
        setModule(new ActivityModule(this, this));
        ((ConApplication) getApplication()).getComponent().inject(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.favorite_list);

        Intent intent = getIntent();
        if (intent != null) {
            fromNotification = intent.getBooleanExtra("from_notification", false);
            if (fromNotification) {
                // Dismiss the favorite notification and reset the open counter
                NotificationManagerCompat.from(this).cancel(null, 99);
                NotificationUtils.setBadgeCount(this, 0);
                analytics.logEvent("Favorite_from_notification", null);
                // apply writes the reset counter asynchronously, so a read right after sees the
                // editor's value only through the same preferences object.
                preferencesEditor.putInt("nbr_open_notification", 0);
                preferencesEditor.apply();
            }
        }

        productDao = DatabaseProvider.getInstance(this).productDao();
        List<Product> favorites = null;
        // The query runs only when the database is ready; otherwise favorites stays null and the
        // check below falls to the empty state.
        if (DatabaseProvider.isReady()) {
            favorites = productDao.getFavoriteProducts();
        }

        if (favorites == null || favorites.size() <= 0 || !DatabaseProvider.isReady()) {
            showEmptyState();
        } else {
            // The favorites are fetched a second time here, so the grid shows the result of this
            // call rather than the list checked above.
            showFavoriteProducts(productDao.getFavoriteProducts());
        }
    }

    @Override
    public void showFavoriteProducts(List<Product> productList) {
        // Advances one child from the page currently shown, so this must run while the flipper
        // still shows its initial page.
        flipper.showNext();

        rvFavorite.setHasFixedSize(true);
        // A span count of 2 lays the products out two per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rvFavorite.setLayoutManager(gridLayoutManager);

        FavoriteProductListAdapter favoriteProductListAdapter = new FavoriteProductListAdapter(this, productList);
        rvFavorite.setAdapter(favoriteProductListAdapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // For a notification launch the home screen is started, so leaving this screen lands
        // there; finish then ends this activity in either case.
        if (fromNotification) {
            Intent intent = new Intent(this, HomePageActivity.class);
            startActivity(intent);
        }
        finish();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            boolean fromNotification = this.fromNotification;
            finish();
            if (fromNotification) {
                Intent intent = new Intent(this, HomePageActivity.class);
                startActivity(intent);
            }
        }
        // Returns true for every item, so no menu selection reaches the superclass handling.
        return true;
    }
}
