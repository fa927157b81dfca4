package com.calrelia.comparephones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.calrelia.comparephones.ui.homepage.HomePageActivity;
import com.calrelia.comparephones.ui.launch.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
    }

    @Test
    public void splashOpensHomeWhichShowsTheServersData() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        HomePageActivity home = TestSupport.follow(splash, HomePageActivity.class);
        ViewFlipper flipper = home.findViewById(R.id.flipper);
        TestSupport.waitFor(() -> flipper.getDisplayedChild() != 0);
        assertEquals(1, flipper.getDisplayedChild());
        RecyclerView suggestions = home.findViewById(R.id.rv_product_compare);
        assertEquals(3, suggestions.getAdapter().getItemCount());
    }
}
