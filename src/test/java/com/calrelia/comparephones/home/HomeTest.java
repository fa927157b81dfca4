/*
 * Tests home's loading flow from an offline start. setUp disconnects the shadowed network, starts
 * HomePageActivity, checks the error child (2) is shown, then reconnects so that a Retry click
 * does the load. One test loads from the stub server and checks the saved compare product, the
 * product table and four lists. Another swaps in a presenter whose Retrofit client targets a
 * closed port, so the bundled data appears and the store list follows the locale's country. A
 * third checks that a destroyed presenter leaves AppConfig's init data unset.
 */
package com.calrelia.comparephones.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.calrelia.comparephones.ConApplication;
import com.calrelia.comparephones.R;
import com.calrelia.comparephones.TestSupport;
import com.calrelia.comparephones.data.model.InitData;
import com.calrelia.comparephones.data.model.ProductCompare;
import com.calrelia.comparephones.data.model.Store;
import com.calrelia.comparephones.ui.homepage.HomePageActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import api.AppHelper;
import presenter.HomePagePresenter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import util.AppConfig;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private Context app;
    private SharedPreferences prefs;
    private NetworkInfo network;
    private HomePageActivity home;
    private ViewFlipper flipper;

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        AppConfig.setInitData(null);
        // Empties the stored products so the later equality check compares against the loaded list
        // alone.
        TestSupport.clearProducts();
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("com.calrelia.comparephones", Context.MODE_PRIVATE);
        network = app.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        // both tests start offline: home shows the error view at once
        shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        home = TestSupport.start(HomePageActivity.class, new Intent(app, HomePageActivity.class));
        flipper = home.findViewById(R.id.flipper);
        assertEquals(2, flipper.getDisplayedChild());
        // Reconnects only after the error screen is up, so any load comes from Retry.
        shadowOf(network).setConnectionStatus(NetworkInfo.State.CONNECTED);
    }

    /**
     * Retry shows the loading child (0) at once, then waits for the load to finish on the content
     * child (1).
     */
    private void retry() {
        home.findViewById(R.id.btn_retry).performClick();
        assertEquals(0, flipper.getDisplayedChild());
        TestSupport.waitFor(() -> flipper.getDisplayedChild() != 0);
        assertEquals(1, flipper.getDisplayedChild());
    }

    @Test
    public void offlineHomeShowsTheErrorAndRetryLoadsTheServersData() {
        retry();
        InitData bundled = AppUtils.getInitData(app);
        // the server answered: the first two compare products are saved for the compare screen
        assertEquals(new Gson().toJson(bundled.getProductCompareList().get(0)), prefs.getString("compare_product_1", ""));
        // List equality requires the stored products to match the loaded new products item for
        // item and in the same order.
        assertEquals(bundled.getListNewProduct(), AppConfig.getDatabase(app).productDao().getAll());

        RecyclerView suggestions = home.findViewById(R.id.rv_product_compare);
        // Three suggestion rows, each holding two different product names joined by VS.
        assertEquals(3, suggestions.getAdapter().getItemCount());
        Set<String> names = new HashSet<>();
        for (ProductCompare product : bundled.getProductCompares()) {
            names.add(product.getName());
        }
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            String row = TestSupport.text(TestSupport.row(suggestions, i));
            String[] pair = row.split(" VS ");
            assertEquals(row, 2, pair.length);
            // Names are matched by longest prefix because the row text puts the brand after each
            // name.
            String first = firstName(pair[0], names);
            String second = firstName(pair[1], names);
            assertNotEquals(first, second);
            shown.add(first);
            shown.add(second);
        }
        // Six distinct names across three rows means no product appears in two suggestions.
        assertEquals(6, shown.size());

        RecyclerView brands = home.findViewById(R.id.rv_brand);
        assertEquals(3, brands.getAdapter().getItemCount());
        assertEquals("Samsung ", TestSupport.text(TestSupport.row(brands, 0)));
        RecyclerView brandProducts = home.findViewById(R.id.rv_products_by_brand);
        assertEquals(5, brandProducts.getAdapter().getItemCount());
        assertTrue(TestSupport.text(TestSupport.row(brandProducts, 4)).startsWith("Samsung Galaxy Z Flip5 "));
        RecyclerView related = home.findViewById(R.id.rv_related_product);
        assertEquals(4, related.getAdapter().getItemCount());
    }

    /**
     * Leaving home while its config request still runs: no answer reaches the screen afterwards,
     * even with a notification change asked for in between.
     */
    @Test
    public void noConfigAnswerArrivesAfterHomeIsLeft() throws Exception {
        // Built by hand on the app component's AppHelper so the test controls its lifecycle apart
        // from the activity's own presenter.
        HomePagePresenter presenter = new HomePagePresenter(home, app,
                ((ConApplication) app).getAppComponent().getAppHelper(), prefs);
        presenter.loadConfigData();
        presenter.disableNotification("push-token", 0);
        // Destroys the presenter right after both requests are issued, while they are still
        // pending.
        presenter.onDestroy();
        // About a second of sleeping and idling gives any late answer time to be delivered on the
        // main looper.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Init data is still null, so no config answer was applied after onDestroy.
        assertNull(AppConfig.getInitData());
    }

    /** The compare product whose name the text starts with (the brand follows it). */
    private static String firstName(String text, Set<String> names) {
        String found = null;
        for (String name : names) {
            if (text.startsWith(name + " ") && (found == null || name.length() > found.length())) {
                found = name;
            }
        }
        assertTrue(text, found != null);
        return found;
    }

    @Test
    public void withoutTheServerTheBundledDataIsShownWithTheStoresOfTheDevicesCountry() throws Exception {
        int port;
        // Binding port 0 gets a free port from the OS, and closing the socket at once leaves
        // nothing listening there.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        AppHelper nobody = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + port + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(AppHelper.class);
        // The activity now uses this presenter, so Retry's request cannot reach a server.
        home.setPresenter(new HomePagePresenter(home, app, nobody, prefs));

        retry();
        assertEquals(3, ((RecyclerView) home.findViewById(R.id.rv_product_compare)).getAdapter().getItemCount());
        assertEquals(AppUtils.getInitData(app).getListNewProduct(), AppConfig.getDatabase(app).productDao().getAll());
        // With no server answer, no compare product is saved to preferences.
        assertEquals("", prefs.getString("compare_product_1", ""));
        assertEquals(Arrays.asList("Amazon", "eBay", "AliExpress", "Banggood"), storeNames());

        // Appending a region qualifier for Egypt makes the next load add a fifth, country-specific
        // store to the end of the list.
        RuntimeEnvironment.setQualifiers("+en-rEG");
        retry();
        assertEquals(Arrays.asList("Amazon", "eBay", "AliExpress", "Banggood", "Jumia"), storeNames());
    }

    private List<String> storeNames() {
        List<String> names = new ArrayList<>();
        for (Store store : AppConfig.getInitData().getStoreList()) {
            names.add(store.getName());
        }
        return names;
    }
}
