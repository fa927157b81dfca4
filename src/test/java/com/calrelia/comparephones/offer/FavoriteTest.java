/*
 * Tests the favourites list reached from home's drawer. setUp prepares home state through
 * OfferTest's helper and deletes every stored favourite so each test starts empty. One test
 * inserts a favourite directly and checks the two-column grid, the open, go-to-store and delete
 * actions, and the empty state. The other saves an offer with the heart on an offer row and then
 * finds it in the list. fromDrawer starts a fresh home, waits for loading to end, and follows the
 * Favourites item into the new activity.
 */
package com.calrelia.comparephones.offer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrelia.comparephones.R;
import com.calrelia.comparephones.TestSupport;
import com.calrelia.comparephones.data.dao.ProductDao;
import com.calrelia.comparephones.data.model.Product;
import com.calrelia.comparephones.ui.displayoffer.DisplayOfferWithNativeBannedAd;
import com.calrelia.comparephones.ui.favorite.FavoriteListActivity;
import com.calrelia.comparephones.ui.homepage.HomePageActivity;
import com.calrelia.comparephones.ui.webview.WebViewActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import util.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class FavoriteTest {

    private Context context;
    private ProductDao dao;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        OfferTest.homeState(context);
        dao = AppConfig.getDatabase(context).productDao();
        // Deletes each favourite one by one through the DAO.
        for (Product product : dao.getFavoriteProducts()) {
            dao.delete(product);
        }
    }

    /**
     * A saved offer is listed; it opens, goes to its store and is removed, which leaves the empty
     * state, as does opening Favourites again.
     */
    @Test
    public void drawerFavouritesOpenSendAndRemove() {
        // An offer with a page URL, a store and an affiliate URL; the go-to-store click must use
        // the affiliate URL.
        Product saved = OfferTest.offer("https://shop.example/item/7", "Noon", "https://shop.example/item/7?aff=1");
        // Marked as a favourite before insertion so getFavoriteProducts returns it.
        saved.setIsFavorite(1);
        dao.insertFavoriteProduct(saved);

        FavoriteListActivity favorites = fromDrawer();
        ViewFlipper flipper = favorites.findViewById(R.id.flipper);
        // Child 1 shows the list; child 2, the empty state, is checked after deletion.
        assertEquals(1, flipper.getDisplayedChild());
        RecyclerView grid = favorites.findViewById(R.id.rv_favorite);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        View item = TestSupport.holder(grid, 0).itemView;
        assertEquals("Phone", ((TextView) item.findViewById(R.id.tvName)).getText().toString());

        item.performClick();
        Intent open = shadowOf(favorites).getNextStartedActivity();
        assertEquals(DisplayOfferWithNativeBannedAd.class.getName(), open.getComponent().getClassName());
        // The offer screen receives the product as a serializable extra equal to the one saved.
        assertEquals(saved, open.getSerializableExtra("product"));

        item.findViewById(R.id.go_to_store).performClick();
        Intent store = shadowOf(favorites).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), store.getComponent().getClassName());
        // The web view gets the affiliate URL, not the plain page URL.
        assertEquals("https://shop.example/item/7?aff=1", store.getStringExtra("product_url"));

        // Deleting the only favourite empties the table and switches to the empty child at once; a
        // new visit from the drawer also opens on empty.
        item.findViewById(R.id.delete).performClick();
        assertTrue(dao.getFavoriteProducts().isEmpty());
        assertEquals(2, flipper.getDisplayedChild());
        assertEquals(2, ((ViewFlipper) fromDrawer().findViewById(R.id.flipper)).getDisplayedChild());
    }

    @Test
    public void heartOnAnOfferRowSavesIt() {
        RecyclerView list = OfferTest.offers(context, "samsung");
        // The heart on the first offer row saves that offer. The toast appears at once, but the
        // database write has to be polled for.
        TestSupport.holder(list, OfferTest.firstOffer(list)).itemView.findViewById(R.id.favorite).performClick();
        assertEquals("Saved to favourites", ShadowToast.getTextOfLatestToast());
        TestSupport.waitFor(() -> dao.getFavoriteProducts().size() == 1);

        FavoriteListActivity favorites = fromDrawer();
        View item = TestSupport.holder(favorites.findViewById(R.id.rv_favorite), 0).itemView;
        assertEquals("Samsung Galaxy S23 5G 128GB Phantom Black", ((TextView) item.findViewById(R.id.tvName)).getText().toString());
    }

    private FavoriteListActivity fromDrawer() {
        // Each call builds a new home, so every visit starts its own activity chain.
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        ViewFlipper homeFlipper = home.findViewById(R.id.flipper);
        TestSupport.waitFor(() -> homeFlipper.getDisplayedChild() != 0);
        NavigationView drawer = home.findViewById(R.id.nav_view);
        home.onNavigationItemSelected(drawer.getMenu().findItem(R.id.favorite));
        return TestSupport.follow(home, FavoriteListActivity.class);
    }
}
