/*
 * Shows one brand's products in a two-column grid, with paging and search. On start it reads the
 * brand id and an optional query from the intent, then asks the presenter either to search or to
 * load page 0; the presenter answers through showProducts, showError or hideProgress. Resting at
 * the bottom of the list requests the next page and saves the scroll position, which is restored
 * once the new items are appended. After a search, paging stops and results replace the list. When
 * opened from a notification it clears that notification and the badge, and back or up navigation
 * also starts the home screen.
 */
package com.calrelia.comparephones.ui.productsbybrand.productlist;

import android.annotation.SuppressLint;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseMvpActivity;

import butterknife.BindView;

import com.calrelia.comparephones.ConApplication;
import com.calrelia.comparephones.R;
import com.calrelia.comparephones.adapter.ProductsByBrandAdapter;
import com.calrelia.comparephones.data.model.ProductCompare;
import com.calrelia.comparephones.data.model.datamodel.CompareAutoCompleteModel;
import com.calrelia.comparephones.ui.homepage.HomePageActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import util.AppUtils;

public class ProductByBrandListActivity extends BaseMvpActivity<productbybrand.ProductByBrandPresenter>
		implements productbybrand.ProductByBrandView, SearchView.OnQueryTextListener {

	/**
	 * Static, so it is shared by every instance; back and up navigation check it alongside
	 * openedFromNotification.
	 */
	public static boolean fromNotificationFlag = false;
	/**
	 * Used when the intent carries no extras; with extras but no brand_id key, getInt yields 0
	 * instead.
	 */
	private int brandId = 1;
	private int pageSize = 10;
	/**
	 * The first request asks for page 0; each bottom-reached scroll adds one, so the third request
	 * asks for page 2.
	 */
	private int pageNumber = 0;

	private ProductsByBrandAdapter adapter;
	/**
	 * Set to true by the first search submit; nothing in this class sets it back, so paging stays
	 * off from then on.
	 */
	private boolean isSearching = false;
	private String query;
	@Inject
	SharedPreferences preferences;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@Inject
	SharedPreferences.Editor preferencesEditor;
	@BindView(R.id.flipper)
	ViewFlipper flipper;
	@BindView(R.id.rv_product)
	RecyclerView rvProduct;
	@BindView(R.id.progress_circular)
	ProgressBar progressCircular;
	private boolean openedFromNotification = false;
	/**
	 * Layout-manager state captured just before a next-page request and reapplied after the new
	 * items are appended.
	 */
	private Parcelable listState;

	SearchView searchView;

	@Override
	protected Map<String, Object> getLayoutConfig() {
		Map<String, Object> config = new HashMap<>();
		config.put("layoutId", R.layout.product_by_brand_list_activity);
		config.put("binding", false);
		return config;
	}

	@Override
	public void initView() {
		super.initView();
		// The presenter is set before dependency injection, which then fills the preferences
		// fields.
		setPresenter(new productbybrand.ProductByBrandPresenterImpl(this, this));
		((ConApplication) getApplication()).getAppComponent().inject(this);

		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		setTitle(R.string.product_title);

		Bundle extras = getIntent().getExtras();
		brandId = extras != null ? extras.getInt("brand_id") : 1;
		query = extras != null ? extras.getString("query") : null;

		// A query passed in the intent runs a search in place of the first brand page.
		if (query != null) {
			onQueryTextSubmit(query);
		}
		else {
			presenter.getProductsByBrand(brandId, pageNumber, pageSize);
		}

		Intent intent = getIntent();
		if (intent != null) {
			openedFromNotification = intent.getBooleanExtra("from_notification", false);
		}
		if(openedFromNotification){
			NotificationManagerCompat.from(this).cancel(null, 99);
			AppUtils.setBadgeCount(ProductByBrandListActivity.this, 0);
			analytics.logEvent("BrandListAct_from_notification", null);
			// Resets the stored open-notification counter to 0 once the notification has been
			// handled.
			preferencesEditor.putInt("nbr_open_notification", 0);
			preferencesEditor.apply();
		}
		rvProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// Starting a drag clears focus from whichever view holds it.
				if(newState == RecyclerView.SCROLL_STATE_DRAGGING){
					View view = ProductByBrandListActivity.this.getCurrentFocus();
					if(view != null) {
						view.clearFocus();
					}
				}
				// once the list rests at its bottom, load the next page unless showing search results
				if (recyclerView.canScrollVertically(1) || newState != RecyclerView.SCROLL_STATE_IDLE) {
				} else {
					if(!isSearching){
						// Saves the position first so showProducts can put the user back where
						// they were after the adapter grows.
						listState = rvProduct.getLayoutManager().onSaveInstanceState();
						progressCircular.setVisibility(View.VISIBLE);
						// Incremented before the request so the call asks for the following page.
						pageNumber++;
						presenter.getProductsByBrand(brandId, pageNumber, pageSize);
					}
				}

			}
		});
		// The search suggestions adapter built in onCreateOptionsMenu reads this list.
		compareNames = AppUtils.getCompareNames(ProductByBrandListActivity.this);
	}

	private List<CompareAutoCompleteModel.CompareName> compareNames;


	@Override
	public void showError() {
		// Flipper children in use: 0 while a search is submitted, 1 for the product grid, 2 for
		// the error view.
		flipper.setDisplayedChild(2);
	}

	@Override
	public void showProducts(List<ProductCompare> list) {
		flipper.setDisplayedChild(1);
		progressCircular.setVisibility(View.GONE);
		rvProduct.setHasFixedSize(true);
		// A new layout manager is set on every call, which is why the saved state is restored onto
		// it below instead of kept.
		GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
		rvProduct.setLayoutManager(gridLayoutManager);

		// Items are appended only when not searching and an adapter already exists; the first page
		// and every search result fall through to a new adapter that replaces the list.
		if(!isSearching) {

			if (adapter != null) {
				adapter.addProducts(list);
				adapter.notifyDataSetChanged();
				rvProduct.getLayoutManager().onRestoreInstanceState(listState);
				return;
			}
		}
			adapter = new ProductsByBrandAdapter(this, list);
			rvProduct.setAdapter(adapter);
	}


	@Override
	public void hideProgress() {
		progressCircular.setVisibility(View.GONE);
	}

	@Override
	public boolean onQueryTextChange(String query) {
		// Returning false leaves text changes to the SearchView's default handling.
		return false;
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		isSearching = true;
		flipper.setDisplayedChild(0);
		// Apostrophes are removed before searching, so "S'10" is sent as "S10". Returning false
		// lets the SearchView also perform its default action.
		presenter.searchProducts(query.replace("'", ""));
		return false;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Opened from a notification, the screen starts the home screen on the way out.
		if (openedFromNotification || fromNotificationFlag) {
			startActivity(new Intent(this, HomePageActivity.class));
		}

		finish();

	}

	@Override
	@SuppressLint("RestrictedApi")
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_without_compare, menu);
		MenuItem searchItem = menu.findItem(R.id.action_search);
		searchView = (SearchView) searchItem.getActionView();
		SearchView.SearchAutoComplete searchViewTextView = searchView
				.findViewById(R.id.search_src_text);
		SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
		searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

		ArrayAdapter<CompareAutoCompleteModel.CompareName> suggestionsAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.suggetion,
				compareNames);

		searchViewTextView.setAdapter(suggestionsAdapter);

		// Suggestions appear after the first typed character.
		searchViewTextView.setThreshold(1);
		searchViewTextView.setOnItemClickListener((parent, v, position, id) -> onSuggestionClicked(parent, v, position, id));



		searchView.setQueryHint(getString(R.string.search));
		searchView.setOnQueryTextListener(this);
		searchView.setIconified(false);

		return true;
	}

	private void onSuggestionClicked(AdapterView parent, View v, int position, long id) {
		// Submits the clicked suggestion's text, which runs onQueryTextSubmit; the row view is
		// cast to TextView.
		searchView.setQuery(((TextView) v).getText(), true);
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
			case android.R.id.home:
				if(openedFromNotification|| fromNotificationFlag){
					startActivity(new Intent(this, HomePageActivity.class));
				}
				finish();
				break;
		}

		// Returns true for every item, so all menu selections are treated as consumed here.
		return true;
	}

}
