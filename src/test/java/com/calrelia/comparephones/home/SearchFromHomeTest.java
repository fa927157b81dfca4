/*
 * Checks home's toolbar search. The suggestion adapter holds the bundled compare names, filtering
 * narrows them, and tapping a suggestion opens the product list activity, which loads and shows
 * only the matching product. The test waits for the search menu item to exist before reading its
 * action view.
 */
package com.calrelia.comparephones.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Filterable;
import android.widget.ListAdapter;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.calrelia.comparephones.R;
import com.calrelia.comparephones.TestSupport;
import com.calrelia.comparephones.ui.homepage.HomePageActivity;
import com.calrelia.comparephones.ui.productsbybrand.productlist.ProductByBrandListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class SearchFromHomeTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        // Clears static init data so home loads afresh before its suggestions are read.
        AppConfig.setInitData(null);
    }

    @Test
    public void aTappedSuggestionOpensTheMatchingProducts() {
        HomePageActivity home = TestSupport.start(HomePageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class));
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        TestSupport.waitFor(() -> toolbar.getMenu().findItem(R.id.action_search) != null);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        SearchView.SearchAutoComplete box = search.findViewById(R.id.search_src_text);

        // the suggestions: the bundled compare names, each once
        ListAdapter suggestions = box.getAdapter();
        // Twelve distinct names before any filter is applied.
        assertEquals(12, suggestions.getCount());
        ((Filterable) suggestions).getFilter().filter("s23");
        TestSupport.waitFor(() -> suggestions.getCount() == 2);
        // The adapter builds the view for position 1, and it is passed to the item listener just
        // as a tap would pass it.
        View suggestion = suggestions.getView(1, null, search);
        assertEquals("Samsung Galaxy S23 Ultra ", TestSupport.text(suggestion));
        box.getOnItemClickListener().onItemClick(null, suggestion, 1, 1);

        ProductByBrandListActivity list = TestSupport.follow(home, ProductByBrandListActivity.class);
        ViewFlipper flipper = list.findViewById(R.id.flipper);
        TestSupport.waitFor(() -> flipper.getDisplayedChild() != 0);
        assertEquals(1, flipper.getDisplayedChild());
        RecyclerView products = list.findViewById(R.id.rv_product);
        // Exactly one product is listed for the tapped suggestion.
        assertEquals(1, products.getAdapter().getItemCount());
        assertTrue(TestSupport.text(TestSupport.row(products, 0)).startsWith("Samsung Galaxy S23 Ultra "));
    }
}
