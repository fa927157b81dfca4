/*
 * Covers the compare screen from each way into it. These are taps on home's brand and suggestion
 * lists, a product picked in CompareSearchActivity and returned as a result, and a saved product
 * whose name opens its offers. The file also covers paging of the offers list, an empty search,
 * the back path from a notification and the name-similarity ranking. Picked products live in
 * preferences as JSON under compare_product_1 and compare_product_2. Private helpers wait on the
 * flippers and lay lists out at 1080 x 1920 so their rows exist to click.
 */
package com.calrelia.comparephones.compare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calrelia.comparephones.R;
import com.calrelia.comparephones.TestSupport;
import com.calrelia.comparephones.adapter.ProductListAdapterNew;
import com.calrelia.comparephones.data.model.Product;
import com.calrelia.comparephones.data.model.ProductAndStore;
import com.calrelia.comparephones.data.model.ProductCompare;
import com.calrelia.comparephones.ui.compare.CompareActivity;
import com.calrelia.comparephones.ui.compare.search.CompareSearchActivity;
import com.calrelia.comparephones.ui.homepage.HomePageActivity;
import com.calrelia.comparephones.ui.launch.splash.SplashActivity;
import com.calrelia.comparephones.ui.productlist.ProductListActivity;
import com.calrelia.comparephones.ui.productsbybrand.productlist.ProductByBrandListActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.databinding.CompareSpecsBinding;
import util.AppConfig;
import util.AppUtils;

/**
 * The compare screen, picking a product for it, and the offers of a compared product.
 */
@RunWith(RobolectricTestRunner.class)
public class CompareTest {

    private Context context;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences("com.calrelia.comparephones", Context.MODE_PRIVATE);
        // Init data is loaded straight from AppUtils so tests that never open home still find
        // products in AppConfig. currentPage and fromNotificationFlag are statics that other tests
        // change, so they are reset here.
        AppConfig.setInitData(AppUtils.getInitData(context));
        AppConfig.setProductList(null);
        AppConfig.currentPage = 0;
        ProductByBrandListActivity.fromNotificationFlag = false;
    }

    @After
    public void tearDown() {
        // Idling after each test lets the shared click debounce reset; otherwise the next test's
        // first click would be ignored.
        idle();
    }

    @Test
    public void productTapsOnHomeOpenCompareWithTheSavedProducts() {
        HomePageActivity home = home();
        RecyclerView byBrand = home.findViewById(R.id.rv_products_by_brand);
        // Row 2 of the by-brand list matches index 2 of getProductCompareList, and the compare
        // screen shows that product in its first card.
        row(byBrand, 2).performClick();
        ProductCompare tapped = AppConfig.getInitData().getProductCompareList().get(2);
        CompareActivity compare = TestSupport.follow(home, CompareActivity.class);
        assertCard(compare, R.id.name1, tapped);
        assertEquals(View.VISIBLE, compare.findViewById(R.id.spec_layout).getVisibility());
        assertEquals(tapped.getpOs(), specs(compare).firstOs.getText().toString());

        // The first tap's debounce must reset before this click; without the idle, the suggestion
        // click would be ignored and follow() would fail.
        idle();
        // Suggestion 0 carries a pair: entries 0 and 1 of getProductCompares fill the first and
        // second cards.
        row(home.findViewById(R.id.rv_product_compare), 0).performClick();
        ProductCompare first = AppConfig.getInitData().getProductCompares().get(0);
        ProductCompare second = AppConfig.getInitData().getProductCompares().get(1);
        compare = TestSupport.follow(home, CompareActivity.class);
        assertCard(compare, R.id.name1, first);
        assertCard(compare, R.id.name2, second);
        assertEquals(first.getdSize(), specs(compare).firstDisplaySize.getText().toString());
        assertEquals(second.getdSize(), specs(compare).secondDisplaySize.getText().toString());

        // A product image starts the search for a result, which is why the for-result queue is
        // read rather than getNextStartedActivity.
        compare.findViewById(R.id.image1).performClick();
        assertEquals(CompareSearchActivity.class.getName(),
                shadowOf(compare).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void pickedProductReturnsToCompareWhichSavesItAndShowsItsSpecs() {
        CompareActivity compare = TestSupport.start(CompareActivity.class, new Intent(context, CompareActivity.class));
        compare.findViewById(R.id.image2).performClick();
        // The request intent is kept so that receiveResult below can pair the search's answer with
        // this request.
        Intent toSearch = shadowOf(compare).getNextStartedActivityForResult().intent;
        CompareSearchActivity search = TestSupport.start(CompareSearchActivity.class, toSearch);

        View add = search.findViewById(R.id.fab_add_to_compare);
        // With nothing selected, the add button only toasts and leaves the search open.
        add.performClick();
        assertEquals(search.getString(R.string.select_product_first), ShadowToast.getTextOfLatestToast());
        assertFalse(search.isFinishing());

        // Child 0 means results were found. The query matches two products, and row 1 is the one
        // picked, checked later as "Samsung Galaxy S23 Ultra".
        RecyclerView results = submit(search, "galaxy s23", 0);
        assertEquals(2, results.getAdapter().getItemCount());
        row(results, 1).performClick();
        add.performClick();
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());

        // receiveResult delivers the search's result intent to compare as if the search had
        // returned. Compare then stores the pick as JSON under compare_product_2, which is read
        // back here.
        shadowOf(compare).receiveResult(toSearch, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        ProductCompare picked = new Gson().fromJson(prefs.getString("compare_product_2", ""), ProductCompare.class);
        assertEquals("Samsung Galaxy S23 Ultra", picked.getName());
        assertCard(compare, R.id.name2, picked);
        assertEquals(View.VISIBLE, compare.findViewById(R.id.spec_layout).getVisibility());
        assertEquals("- Li-Ion 5000 mAh\n- 45W wired\n- 15W wireless",
                specs(compare).secondBattery.getText().toString());
    }

    @Test
    public void productNameOnCompareOpensItsOffersUnderTheStores() {
        ProductCompare product = AppConfig.getInitData().getProductCompares().get(0);
        // The saved product and stores are put in place before the screen is built, so the first
        // card is already filled when compare starts.
        prefs.edit().putString("compare_product_1", new Gson().toJson(product)).apply();
        AppConfig.saveStores(AppConfig.getInitData().getStoreList(), prefs);
        CompareActivity compare = TestSupport.start(CompareActivity.class, new Intent(context, CompareActivity.class));

        compare.findViewById(R.id.name1).performClick();
        ProductListActivity offers = TestSupport.follow(compare, ProductListActivity.class);
        assertEquals("Samsung Galaxy S23", offers.getIntent().getStringExtra("query"));
        List<ProductAndStore> rows = shownRows(offers, 1);
        // The expected rows are one row of view type 2, five rows of type 1 and four of type 0.
        // Only the last four, the type 0 rows, are checked to carry the product's name.
        assertEquals(Arrays.asList(2, 1, 1, 1, 1, 1, 0, 0, 0, 0), viewTypes(rows));
        for (ProductAndStore row : rows.subList(6, 10)) {
            assertTrue(row.getProduct().getName().startsWith("Samsung Galaxy S23"));
        }
    }

    @Test
    public void showAllRelatedProductsPagesTheOffersAtTheListsEndAndAsksAgainForAFailedPage() throws Exception {
        HomePageActivity home = home();
        // j_soup_nbr_max is stored before the tap so the offers screen reads 3 when it starts.
        prefs.edit().putInt("j_soup_nbr_max", 3).apply();
        home.findViewById(R.id.btn_show_all_related_products).performClick();
        ProductListActivity offers = TestSupport.follow(home, ProductListActivity.class);
        List<ProductAndStore> rows = shownRows(offers, 1);
        // The last three rows are the first page's offers, so stores counts every row before them,
        // the type 2 row included.
        int stores = rows.size() - 3;
        assertEquals(2, rows.get(0).getViewType());
        assertEquals(0, AppConfig.currentPage);

        RecyclerView list = offers.findViewById(R.id.rv_product);
        layout(list);
        // With the server stopped, the next page request fails. Flinging to the end of the list is
        // what asks for that page.
        TestSupport.stopServer();
        list.fling(0, 10000);
        list.stopScroll();
        View progress = offers.findViewById(R.id.progress_circular);
        TestSupport.waitFor(() -> progress.getVisibility() == View.GONE);
        // After the failure, the page counter is still 0, the list child still shows and no row
        // was added. The same page is therefore asked for again on the next fling.
        assertEquals(0, AppConfig.currentPage);
        assertEquals(1, ((ViewFlipper) offers.findViewById(R.id.flipper)).getDisplayedChild());
        assertEquals(stores + 3, rows.size());

        // With the server back, the retry adds one offer row (stores + 4 in all) and moves
        // currentPage to 1. All rows from stores on are then type 0 offers naming an iPhone.
        TestSupport.server();
        layout(list);
        list.fling(0, 10000);
        list.stopScroll();
        TestSupport.waitFor(() -> rows.size() == stores + 4);
        assertEquals(1, AppConfig.currentPage);
        assertEquals(Arrays.asList(0, 0, 0, 0), viewTypes(rows.subList(stores, rows.size())));
        for (ProductAndStore row : rows.subList(stores, rows.size())) {
            assertTrue(row.getProduct().getName().contains("iPhone"));
        }
    }

    @Test
    public void searchWithNoResultShowsTheErrorViewAndAddWithoutPickOnlyWarns() {
        CompareSearchActivity search = TestSupport.start(CompareSearchActivity.class,
                new Intent(context, CompareSearchActivity.class));
        // Child 2 is what the flipper shows when a search finds nothing.
        submit(search, "nokia", 2);

        submit(search, "iphone", 0);
        // The toast record is reset so the assertion reads this click's toast and not one left
        // from earlier.
        ShadowToast.reset();
        search.findViewById(R.id.fab_add_to_compare).performClick();
        assertEquals(search.getString(R.string.select_product_first), ShadowToast.getTextOfLatestToast());
        assertFalse(search.isFinishing());
    }

    @Test
    public void backFromNotificationOpensTheBrandList() {
        // A non-zero counter is stored so the test can see that opening from a notification sets
        // nbr_open_notification back to 0.
        prefs.edit().putInt("nbr_open_notification", 3).apply();
        Intent intent = new Intent(context, CompareActivity.class).putExtra("from_notification", true);
        CompareActivity compare = TestSupport.start(CompareActivity.class, intent);
        assertEquals(0, prefs.getInt("nbr_open_notification", -1));

        // Back from a notification finishes compare, starts the brand list and sets its static
        // fromNotificationFlag, which setUp clears for the other tests.
        compare.onBackPressed();
        assertTrue(compare.isFinishing());
        assertTrue(ProductByBrandListActivity.fromNotificationFlag);
        assertEquals(ProductByBrandListActivity.class.getName(),
                shadowOf(compare).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void similarProductsAreTheMostAlikeByNameWithoutTheProductItself() {
        Product product = product("Apple iPhone 15", "u1");
        List<Product> all = new ArrayList<>(Arrays.asList(product("Xiaomi 13", "u2"),
                product("Apple iPhone 14", "u3"), product("Apple iPhone 15", "u1"),
                product("Apple iPhone 15 Pro", "u4"), product("Samsung Galaxy S23", "u5")));

        // The expected order puts u4 (iPhone 15 Pro) before u3 (iPhone 14), and the entry equal to
        // the product, u1, is left out. For the same reason, asking for 10 out of five candidates
        // returns four.
        List<Product> similar = AppConfig.getSimilarProducts(all, product, 2);
        assertEquals(Arrays.asList("u4", "u3"), urls(similar));
        assertEquals(4, AppConfig.getSimilarProducts(all, product, 10).size());
    }

    private HomePageActivity home() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        HomePageActivity home = TestSupport.follow(splash, HomePageActivity.class);
        ViewFlipper flipper = home.findViewById(R.id.flipper);
        // Home's flipper leaves child 0 once the server's data arrives; the assertion then rules
        // out any child other than 1.
        TestSupport.waitFor(() -> flipper.getDisplayedChild() != 0);
        assertEquals(1, flipper.getDisplayedChild());
        return home;
    }

    /**
     * Submits the query in the screen's SearchView and waits for the flipper to leave "searching".
     */
    private static RecyclerView submit(CompareSearchActivity search, String query, int expectedChild) {
        idle();
        Toolbar toolbar = search.findViewById(R.id.toolbar);
        // The SearchView is the toolbar menu item's action view. setQuery with submit set to true
        // fires the screen's query listener, just as the keyboard's search key would.
        SearchView view = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        view.setQuery(query, true);
        ViewFlipper flipper = search.findViewById(R.id.flipper);
        // Child 1 is left once the search has finished; waiting for that covers both results (0)
        // and no result (2) before the caller's expected child is checked.
        TestSupport.waitFor(() -> flipper.getDisplayedChild() != 1);
        assertEquals(expectedChild, flipper.getDisplayedChild());
        return search.findViewById(R.id.rv_product);
    }

    /**
     * The rows of the offers list once the flipper shows it.
     */
    private static List<ProductAndStore> shownRows(ProductListActivity offers, int child) {
        ViewFlipper flipper = offers.findViewById(R.id.flipper);
        TestSupport.waitFor(() -> flipper.getDisplayedChild() != 0);
        assertEquals(child, flipper.getDisplayedChild());
        RecyclerView list = offers.findViewById(R.id.rv_product);
        return ((ProductListAdapterNew) list.getAdapter()).getItems();
    }

    private static void assertCard(CompareActivity compare, int nameId, ProductCompare product) {
        // A card's name view shows the name, a newline and then the price in parentheses.
        assertEquals(product.getName() + "\n(" + product.getPrice() + ")",
                ((TextView) compare.findViewById(nameId)).getText().toString());
    }

    private static CompareSpecsBinding specs(CompareActivity compare) {
        // findBinding gives null when the spec layout was not inflated through data binding, and
        // assertNotNull turns that into a clear failure.
        CompareSpecsBinding binding = DataBindingUtil.findBinding(compare.findViewById(R.id.spec_layout));
        assertNotNull(binding);
        return binding;
    }

    private static View row(RecyclerView list, int position) {
        layout(list);
        // There is no scroll before the lookup, so only rows that fit in the 1920-pixel height
        // have holders; other positions give null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layout(RecyclerView list) {
        // Exact measure specs give the list a phone-sized area, so it creates and binds the rows
        // that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /**
     * Lets the click debouncing shared by the screens' bound views reset.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<Integer> viewTypes(List<ProductAndStore> rows) {
        List<Integer> types = new ArrayList<>();
        for (ProductAndStore row : rows) {
            types.add(row.getViewType());
        }
        return types;
    }

    private static Product product(String name, String url) {
        Product product = new Product();
        product.setName(name);
        product.setProductUrl(url);
        return product;
    }

    private static List<String> urls(List<Product> products) {
        List<String> urls = new ArrayList<>();
        for (Product product : products) {
            urls.add(product.getProductUrl());
        }
        return urls;
    }
}
