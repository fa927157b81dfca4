/*
 * Checks the first launch end to end. SplashActivity finishes, sets the "init" flag, fills the
 * product database with the init data's new products and opens home, whose flipper reaches child 1
 * with three comparison suggestions. A second Splash launch after emptying the database must leave
 * it empty, which shows that the set-up runs only while "init" is unset.
 */
package com.calrelia.comparephones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.calrelia.comparephones.data.dao.ProductDao;
import com.calrelia.comparephones.ui.homepage.HomePageActivity;
import com.calrelia.comparephones.ui.launch.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.AppConfig;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        // Init data in AppConfig and the product database outlive a test, so both are reset here
        // to make this launch look like a first one.
        AppConfig.setInitData(null);
        TestSupport.clearProducts();
    }

    @Test
    public void splashRunsTheFirstLaunchSetUpOnceAndOpensHomeWhichShowsTheServersData() {
        Context app = RuntimeEnvironment.getApplication();
        ProductDao products = AppConfig.getDatabase(app).productDao();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        assertTrue(app.getSharedPreferences("com.calrelia.comparephones", Context.MODE_PRIVATE).getBoolean("init", false));
        assertEquals(AppUtils.getInitData(app).getListNewProduct(), products.getAll());

        HomePageActivity home = TestSupport.follow(splash, HomePageActivity.class);
        ViewFlipper flipper = home.findViewById(R.id.flipper);
        // The wait is needed because the server's answer comes back through the main looper; the
        // assertion then rules out any child other than 1.
        TestSupport.waitFor(() -> flipper.getDisplayedChild() != 0);
        assertEquals(1, flipper.getDisplayedChild());
        RecyclerView suggestions = home.findViewById(R.id.rv_product_compare);
        assertEquals(3, suggestions.getAdapter().getItemCount());

        // the next launch leaves the set-up alone
        TestSupport.clearProducts();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(products.getAll().isEmpty());
    }
}
