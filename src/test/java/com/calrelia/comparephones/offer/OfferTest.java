/*
 * Drives the offer screen end to end under Robolectric. homeState rebuilds what the home screen
 * leaves behind: the bundled init data in AppConfig and its stores in preferences. offers then
 * opens the product list for a query and waits for an offer row, and the first test taps through
 * to DisplayOfferWithNativeBannedAd to check its fields and actions. The other tests check buy
 * links per store and per use_navigator value, and call AppUtils' link helpers directly. PriceTest
 * reuses homeState, offers and firstOffer.
 */
package com.calrelia.comparephones.offer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calrelia.comparephones.R;
import com.calrelia.comparephones.TestSupport;
import com.calrelia.comparephones.adapter.ProductListAdapterNew;
import com.calrelia.comparephones.data.model.Product;
import com.calrelia.comparephones.data.model.ProductAndStore;
import com.calrelia.comparephones.data.model.Store;
import com.calrelia.comparephones.ui.displayoffer.DisplayOfferWithNativeBannedAd;
import com.calrelia.comparephones.ui.productlist.ProductListActivity;
import com.calrelia.comparephones.ui.webview.WebViewActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import util.AppConfig;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class OfferTest {

    /**
     * Product URL of the first Samsung offer in the list; the buy, share and favourite checks
     * expect it, with the tag appended where a link is built.
     */
    private static final String S23 = "https://www.amazon.example.com/item/1001/samsung-galaxy-s23-5g-128gb-phantom-black";

    private Context context;

    /**
     * What home leaves behind: the init data and the stores in preferences.
     */
    static SharedPreferences homeState(Context context) throws Exception {
        TestSupport.server();
        // AppConfig is static, so every setup resets the init data, product list and database flag
        // that an earlier test may have changed.
        AppConfig.setInitData(AppUtils.getInitData(context));
        AppConfig.setProductList(null);
        AppConfig.setDatabaseAvailable(true);
        SharedPreferences prefs = context.getSharedPreferences("com.calrelia.comparephones", Context.MODE_PRIVATE);
        // Saves the init data's stores into the preferences file that
        // storeLinksFollowTheStoresRules overwrites and PriceTest extends with a currency, which
        // is why the file is returned.
        AppConfig.saveStores(AppConfig.getInitData().getStoreList(), prefs);
        return prefs;
    }

    /**
     * The offers list for the query as CompareActivity opens it, once the server's first page is in.
     */
    static RecyclerView offers(Context context, String query) {
        Intent intent = new Intent(context, ProductListActivity.class).putExtra("from", "jsoup").putExtra("query", query);
        RecyclerView list = TestSupport.start(ProductListActivity.class, intent).findViewById(R.id.rv_product);
        // The first page arrives asynchronously, so this waits for both an adapter and an offer
        // row; firstOffer returns -1 until then.
        TestSupport.waitFor(() -> list.getAdapter() != null && firstOffer(list) >= 0);
        return list;
    }

    /**
     * Scans for the first row of view type 0, the offer rows, skipping rows of other types;
     * returns -1 for an empty list or one with no offers.
     */
    static int firstOffer(RecyclerView list) {
        List<ProductAndStore> rows = ((ProductListAdapterNew) list.getAdapter()).getItems();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getViewType() == 0) {
                return i;
            }
        }
        return -1;
    }

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        homeState(context);
    }

    @Test
    public void offerTapShowsTheOfferAndItsActions() {
        RecyclerView list = offers(context, "samsung");
        int first = firstOffer(list);
        // The tap goes to the card view inside the row rather than to the row itself.
        TestSupport.holder(list, first).itemView.findViewById(R.id.cv).performClick();
        DisplayOfferWithNativeBannedAd offer = TestSupport.follow(
                (Activity) list.getContext(), DisplayOfferWithNativeBannedAd.class);

        assertEquals("Samsung Galaxy S23 5G 128GB Phantom Black", text(offer, R.id.tv_product));
        assertEquals("US $699.99", text(offer, R.id.tv_price));
        TextView oldPrice = offer.findViewById(R.id.tv_old_price);
        assertEquals("US $799.99", oldPrice.getText().toString());
        // The old price must be drawn struck through, so the paint flags are masked with
        // STRIKE_THRU_TEXT_FLAG.
        assertTrue((oldPrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        // A fall from 799.99 to 699.99 is about 12.5 percent, shown here as 13.
        assertEquals("(-13%)", text(offer, R.id.tv_discount));
        assertEquals(4.5f, ((RatingBar) offer.findViewById(R.id.ratingProduct)).getRating(), 0.01);
        assertEquals("(1520)", text(offer, R.id.rating_count));
        assertEquals("Buy it from AMAZON", text(offer, R.id.btn_buy));
        assertEquals(3, ((ViewPager) offer.findViewById(R.id.view_pager)).getAdapter().getCount());

        // the description opens and closes
        View details = offer.findViewById(R.id.tv_product_details);
        // The same header click toggles the details: visible after the first click, gone after the
        // second.
        TestSupport.click(offer.findViewById(R.id.tv_source_desc));
        assertEquals(View.VISIBLE, details.getVisibility());
        assertTrue(text(offer, R.id.tv_product_details).startsWith("Samsung Galaxy S23 5G 128GB Phantom Black, sold by Amazon."));
        TestSupport.click(offer.findViewById(R.id.tv_source_desc));
        assertEquals(View.GONE, details.getVisibility());

        // related offers and the product in other stores; a store row opens its offer
        assertEquals(2, ((RecyclerView) offer.findViewById(R.id.rv_related_product)).getAdapter().getItemCount());
        RecyclerView stores = offer.findViewById(R.id.rv_stores);
        // Six rows list the product in other stores; row 1 opens another offer screen whose
        // product URL is not S23.
        assertEquals(6, stores.getAdapter().getItemCount());
        TestSupport.holder(stores, 1).itemView.performClick();
        // getNextStartedActivity removes the intent it returns, so each later check sees only the
        // intent its own click started.
        Intent other = shadowOf(offer).getNextStartedActivity();
        assertEquals(DisplayOfferWithNativeBannedAd.class.getName(), other.getComponent().getClassName());
        assertNotEquals(S23, ((Product) other.getSerializableExtra("product")).getProductUrl());

        // Buy: Amazon's link with the app's tag, in the web view (use_navigator 0)
        TestSupport.click(offer.findViewById(R.id.btn_buy));
        Intent buy = shadowOf(offer).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), buy.getComponent().getClassName());
        // With use_navigator 0 the link opens in WebViewActivity; the tag follows '?' because S23
        // has no query.
        assertEquals(S23 + "?tag=comparephones-20", buy.getStringExtra("product_url"));

        TestSupport.click(offer.findViewById(R.id.share));
        Intent chooser = shadowOf(offer).getNextStartedActivity();
        // Share goes through a chooser, and the ACTION_SEND intent travels in the chooser's
        // EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(S23 + "?tag=comparephones-20"));

        TestSupport.click(offer.findViewById(R.id.favorite));
        assertEquals("Saved to favourites", ShadowToast.getTextOfLatestToast());
        assertTrue(AppConfig.getDatabase(context).productDao().getFavoriteProducts().contains(offer(S23, "Amazon", null)));
    }

    /**
     * Stores without their own rule open the affiliate URL (the product URL when there is none);
     * the listed ones open the plain URL; use_navigator 1 sends the link to the browser.
     */
    @Test
    public void buyPicksTheLinkPerStoreAndTheNavigator() {
        String url = "https://shop.example/item/1";
        // Noon has no rule of its own, so its affiliate URL opens when present and the product URL
        // otherwise; Jumia is listed, so its plain URL wins over the affiliate one.
        assertEquals(url + "?aff=1", buy(offer(url, "Noon", url + "?aff=1")).getStringExtra("product_url"));
        assertEquals(url, buy(offer(url, "Noon", null)).getStringExtra("product_url"));
        assertEquals(url, buy(offer(url, "Jumia", url + "?aff=1")).getStringExtra("product_url"));
        // An offer with no store, old price, discount or pictures still opens and still buys with
        // the product URL.
        Product bare = offer(url, null, null);
        bare.setOldPrice(null);
        bare.setDiscount(null);
        bare.setPictureListUrl(null);
        assertEquals(url, buy(bare).getStringExtra("product_url"));

        // use_navigator 1 sends the same Jumia link to the browser as an ACTION_VIEW intent
        // carrying the URL as data.
        AppConfig.getConfig().setUseNavigator(1);
        Intent browser = buy(offer(url, "Jumia", url + "?aff=1"));
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(url, browser.getDataString());
    }

    /**
     * Opens the offer screen straight from a product extra, taps buy and returns the intent that
     * tap started.
     */
    private Intent buy(Product product) {
        Intent intent = new Intent(context, DisplayOfferWithNativeBannedAd.class).putExtra("product", product);
        DisplayOfferWithNativeBannedAd offer = TestSupport.start(DisplayOfferWithNativeBannedAd.class, intent);
        TestSupport.click(offer.findViewById(R.id.btn_buy));
        return shadowOf(offer).getNextStartedActivity();
    }

    /**
     * eBay and AliExpress links get the query of the store's search_aff_link; without one the
     * product URL stays. Amazon, Banggood and Gearbest get the app's parameter.
     */
    @Test
    public void storeLinksFollowTheStoresRules() {
        SharedPreferences prefs = context.getSharedPreferences("com.calrelia.comparephones", Context.MODE_PRIVATE);
        // Replaces the saved stores with two entries parsed by Gson from lenient JSON; eBay's
        // search_aff_link has a query, AliExpress's has none.
        AppConfig.saveStores(Arrays.asList(new Gson().fromJson("[{name: 'eBay', search_aff_link: "
                + "'https://www.ebay.example.com/search?campid=5&aff=c'}, {name: 'AliExpress', search_aff_link: "
                + "'https://s.example/phones'}]", Store[].class)), prefs);
        String url = "https://www.ebay.example.com/item/9?x=1";
        // The URL already has x=1, so eBay's campid=5&aff=c is appended after '&'; the store name
        // given as EBAY still finds the eBay entry.
        assertEquals(url + "&campid=5&aff=c", AppUtils.getEbayLink(context, prefs, url, "EBAY"));
        assertEquals(url, AppUtils.getAliexpressLink(context, prefs, url, "AliExpress"));

        // Amazon gets tag=comparephones-20 after '?', Banggood's p=comparephones goes after '&'
        // because c=1 is already there, and Gearbest gets lkid=comparephones.
        assertEquals("https://a.example/i?tag=comparephones-20", AppUtils.getAmazonLink("https://a.example/i"));
        assertEquals("https://b.example/i?c=1&p=comparephones", AppUtils.getBanggoodLink("https://b.example/i?c=1"));
        assertEquals("https://g.example/i?lkid=comparephones", AppUtils.getGearbestLink("https://g.example/i"));
    }

    /**
     * Builds a minimal offer with a fixed name and price, empty old price and discount, one
     * picture, and the given store and URLs; the tests pass null for store and affUrl.
     */
    static Product offer(String url, String store, String affUrl) {
        Product product = new Product();
        product.setName("Phone");
        product.setPrice("US $10.00");
        product.setOldPrice("");
        product.setDiscount("");
        product.setPictureListUrl("https://example.com/p.jpg");
        product.setStore(store);
        product.setProductUrl(url);
        product.setProductAffUrl(affUrl);
        return product;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
