/*
 * Follows a brand from the home screen into ProductByBrandListActivity and checks its paging and
 * search against the server's data. The screen's ViewFlipper shows child 0 until a result arrives,
 * then 1 for the list or 2 for the error. Each step therefore waits for child 0 to go and then
 * asserts which child remains. A presenter subclass records page requests, and a second presenter
 * is driven by hand. It shows that an empty first page ends in the error and that later pages are
 * appended.
 */
package com.calrelia.comparephones.productsbybrand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import productbybrand.ProductByBrandPresenterImpl;
import util.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class BrandProductsTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        AppConfig.setInitData(null);
    }

    /**
     * Joins each row's tv_name text with a trailing ", ", so an empty list gives an empty string.
     */
    private static String names(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.append(((TextView) TestSupport.row(list, i).findViewById(R.id.tv_name)).getText()).append(", ");
        }
        return names.toString();
    }

    @Test
    public void aBrandTapListsItsProductsPageByPageAndItsSearchReplacesThem() {
        HomePageActivity home = TestSupport.start(HomePageActivity.class, new Intent(app, HomePageActivity.class));
        ViewFlipper homeFlipper = home.findViewById(R.id.flipper);
        TestSupport.waitFor(() -> homeFlipper.getDisplayedChild() != 0);
        // Brand row 1 leads to the Apple products asserted below.
        TestSupport.row(home.findViewById(R.id.rv_brand), 1).performClick();

        ProductByBrandListActivity list = TestSupport.follow(home, ProductByBrandListActivity.class);
        ViewFlipper flipper = list.findViewById(R.id.flipper);
        RecyclerView products = list.findViewById(R.id.rv_product);
        TestSupport.waitFor(() -> flipper.getDisplayedChild() != 0);
        assertEquals(1, flipper.getDisplayedChild());
        assertEquals("Apple iPhone 15, Apple iPhone 15 Pro, Apple iPhone 14, Apple iPhone SE 2022, ", names(products));

        // once a scroll rests at the list's end the next page is asked for, once; there is none,
        // so only the progress goes
        List<Integer> pages = new ArrayList<>();
        // Swaps in a presenter that records each requested page number before making the normal
        // request, so scroll-triggered loads can be counted.
        list.setPresenter(new ProductByBrandPresenterImpl(list, list) {
            @Override
            public void getProductsByBrand(int brandId, int pageNumber, int pageSize) {
                pages.add(pageNumber);
                super.getProductsByBrand(brandId, pageNumber, pageSize);
            }
        });
        View progress = list.findViewById(R.id.progress_circular);
        products.smoothScrollBy(0, 500);
        // Idling two seconds lets the smooth scroll come to rest; exactly one request, for page 1,
        // must follow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Arrays.asList(1), pages);
        // With no further page only the progress indicator hides, and the list stays shown with
        // its four rows.
        TestSupport.waitFor(() -> progress.getVisibility() == View.GONE);
        assertEquals(1, flipper.getDisplayedChild());
        assertEquals(4, products.getAdapter().getItemCount());

        Toolbar toolbar = list.findViewById(R.id.toolbar);
        // The search item exists only once the toolbar menu is built.
        TestSupport.waitFor(() -> toolbar.getMenu().findItem(R.id.action_search) != null);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // Submitting the query replaces the brand's rows with the search results; nokia finds
        // nothing and flips to the error child.
        search.setQuery("galaxy s23", true);
        TestSupport.waitFor(() -> products.getAdapter().getItemCount() != 4);
        assertEquals(1, flipper.getDisplayedChild());
        assertEquals("Samsung Galaxy S23, Samsung Galaxy S23 Ultra, ", names(products));

        search.setQuery("nokia", true);
        TestSupport.waitFor(() -> flipper.getDisplayedChild() != 0);
        assertEquals(2, flipper.getDisplayedChild());
    }

    @Test
    public void anEmptyFirstPageShowsTheErrorAndLaterPagesAreAppended() {
        // Brand 99 has no products, so the first page ends on the error child.
        ProductByBrandListActivity list = TestSupport.start(ProductByBrandListActivity.class,
                new Intent(app, ProductByBrandListActivity.class).putExtra("brand_id", 99));
        ViewFlipper flipper = list.findViewById(R.id.flipper);
        TestSupport.waitFor(() -> flipper.getDisplayedChild() != 0);
        assertEquals(2, flipper.getDisplayedChild());

        // pages of two of Samsung's five
        ProductByBrandPresenterImpl presenter = new ProductByBrandPresenterImpl(list, list);
        RecyclerView products = list.findViewById(R.id.rv_product);
        presenter.getProductsByBrand(1, 0, 2);
        TestSupport.waitFor(() -> flipper.getDisplayedChild() == 1);
        assertEquals("Samsung Galaxy S23, Samsung Galaxy S23 Ultra, ", names(products));
        presenter.getProductsByBrand(1, 1, 2);
        TestSupport.waitFor(() -> products.getAdapter().getItemCount() == 4);
        assertTrue(names(products).startsWith("Samsung Galaxy S23, Samsung Galaxy S23 Ultra, Samsung Galaxy A54, "));
    }
}
