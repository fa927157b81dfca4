/*
 * Lets the user search for a product to add to a comparison and returns the chosen one to the
 * caller. initView creates the presenter, injects preferences and loads the autocomplete names;
 * onCreateOptionsMenu then opens an expanded SearchView whose suggestions come from those names.
 * Submitting a query shows the flipper's loading child and hands the cleaned text to the
 * presenter, whose results arrive through showProducts (child 0) or showErrorState (child 2). The
 * floating button returns the adapter's selected product as the "result" extra with RESULT_OK, but
 * only after setProductSelected(true) has been called.
 */
package com.calrelia.comparephones.ui.compare.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrelia.comparephones.ConApplication;
import com.calrelia.comparephones.R;
import com.calrelia.comparephones.adapter.CompareProductListAdapter;
import com.calrelia.comparephones.data.model.ProductCompare;
import com.calrelia.comparephones.data.model.datamodel.CompareAutoCompleteModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import base.BaseMvpActivity;
import comparesearch.CompareSearchPresenter;
import comparesearch.CompareSearchView;
import comparesearch.SearchPresenter;
import util.AppUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CompareSearchActivity extends BaseMvpActivity<SearchPresenter>
        implements CompareSearchView, SearchView.OnQueryTextListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.flipper)
    ViewFlipper flipper;
    @BindView(R.id.rv_product)
    RecyclerView rvProduct;
    @BindView(R.id.fab_add_to_compare)
    FloatingActionButton fabAddToCompare;
    @BindView(R.id.tv_select_product)
    TextView tvSelectProduct;
    /**
     * Assigned only in onCreateOptionsMenu, so it is null before the menu is built.
     */
    SearchView searchView;
    @Inject
    SharedPreferences.Editor editor;
    @Inject
    SharedPreferences preferences;
    private CompareProductListAdapter adapter;
    private List<CompareAutoCompleteModel.CompareName> compareNames;
    /**
     * Starts false; only setProductSelected changes it, and the floating button checks it before
     * finishing.
     */
    private boolean productSelected = false;

    /**
     * Casts the suggestion row to TextView, so the suggestion layout's root must be a TextView;
     * passing true as the second argument submits the query, which runs onQueryTextSubmit.
     */
    private void onSuggestionClick(AdapterView adapterView, View view, int position, long id) {
        searchView.setQuery(((TextView) view).getText(), true);
    }

    @Override
    public void showErrorState() {
        this.flipper.setDisplayedChild(2);
    }

    @Override
    public void showProducts(List<ProductCompare> result) {
        this.flipper.setDisplayedChild(0);
        tvSelectProduct.setVisibility(View.VISIBLE);
        fabAddToCompare.show();
        rvProduct.setHasFixedSize(true);
        // Each result set replaces the adapter and lays products out in two columns, so any
        // earlier selection held by the old adapter is dropped.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rvProduct.setLayoutManager(layoutManager);
        this.adapter = new CompareProductListAdapter(this, result);
        rvProduct.setAdapter(this.adapter);
    }

    @Override
    protected Map<String, Object> getLayoutConfig() {
        // Gives the base class its layout settings: the layout resource under "layoutId" and false
        // under "binding".
        Map<String, Object> map = new HashMap<>();
        map.put("layoutId", R.layout.compare_search_products_activity);
        map.put("binding", false);
        return map;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false leaves typing to the SearchView's default handling, which keeps the
        // autocomplete dropdown working.
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        // compareNames must be loaded here, before onCreateOptionsMenu passes it to the suggestion
        // adapter.
        setPresenter(new CompareSearchPresenter(this, this));
        ((ConApplication) getApplication()).getAppComponent().inject(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.title_activity_search);
        compareNames = AppUtils.getCompareNames(this);
    }

    @OnClick(R.id.fab_add_to_compare)
    public void fabAddToCompare() {
        if (!productSelected) {
            Toast.makeText(this, getString(R.string.select_product_first), Toast.LENGTH_LONG).show();
        } else {
            Intent result = new Intent();
            // The product comes from the current adapter, which exists only after showProducts has
            // run.
            result.putExtra("result", adapter.getSelectedProduct());
            setResult(Activity.RESULT_OK, result);
            finish();
        }
    }

    public void setProductSelected(boolean productSelected) {
        this.productSelected = productSelected;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_without_compare, menu);
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) searchMenuItem.getActionView();
        // The search text box is reached by its support-library id so its autocomplete adapter and
        // threshold can be replaced.
        SearchView.SearchAutoComplete autoComplete = searchView.findViewById(R.id.search_src_text);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Search configuration is taken from this activity's own component entry.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        ArrayAdapter<CompareAutoCompleteModel.CompareName> autoCompleteAdapter = new ArrayAdapter<>(this.getApplicationContext(),
                R.layout.suggetion, compareNames);
        autoComplete.setAdapter(autoCompleteAdapter);
        // A threshold of 1 shows suggestions after the first typed character.
        autoComplete.setThreshold(1);
        autoComplete.setOnItemClickListener((adapterView, view, position, id) -> onSuggestionClick(adapterView, view, position, id));
        searchView.setQueryHint(getString(R.string.search));
        searchView.setOnQueryTextListener(this);
        // Opening the field and expanding the action view shows the search box at once, without a
        // tap on the icon.
        searchView.setIconified(false);
        searchMenuItem.expandActionView();
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // When offline only a toast appears, and the flipper and current results stay as they are.
        if (AppUtils.isNetworkAvailable(this)) {
            this.searchView.clearFocus();
            flipper.setDisplayedChild(1);
            // Apostrophes are stripped before searching, so "it's" is sent as "its".
            presenter.search(query.replace("'", ""));
        } else {
            Toast.makeText(this, getString(R.string.error_connexion_check_and_try),
                    Toast.LENGTH_LONG).show();
        }
        // Returning false in both branches leaves the SearchView's default submit action in place.
        return false;
    }
}
