/*
 * Drives each screen's banner waterfall to its end and checks the state left behind: the shimmer
 * is hidden, and the hidden container holds exactly one banner view, from the network that was
 * tried. It also checks that back on the compare screen finishes without an interstitial, and that
 * a Russian locale makes home and compare try the Yandex banner. Finally it covers the per-network
 * click-day gates and the parsing of the network order string.
 */
package com.calrelia.comparephones.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import com.calrelia.comparephones.R;
import com.calrelia.comparephones.TestSupport;
import com.calrelia.comparephones.ui.compare.CompareActivity;
import com.calrelia.comparephones.ui.displayoffer.DisplayOfferWithNativeBannedAd;
import com.calrelia.comparephones.ui.homepage.HomePageActivity;
import com.google.android.gms.ads.AdView;
import com.yandex.mobile.ads.banner.BannerAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.AppConfig;
import util.AppUtils;

/**
 * The banner waterfalls and interstitials against the ad stand-ins (which never fill), and the ad gates.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private Context context;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences("com.calrelia.comparephones", Context.MODE_PRIVATE);
        // The init data and both interstitial flags are static in AppConfig and survive between
        // tests, so they are reset before any screen reads them.
        AppConfig.setInitData(null);
        AppConfig.setAdMobInterstitialShown(false);
        AppConfig.setYandexInterstitialShown(false);
    }

    private HomePageActivity home() {
        HomePageActivity home = TestSupport.start(HomePageActivity.class, new Intent(context, HomePageActivity.class));
        ViewFlipper flipper = home.findViewById(R.id.flipper);
        // After the flipper reaches child 1, one more idle runs whatever was posted along with the
        // switch before the caller asserts.
        TestSupport.waitFor(() -> flipper.getDisplayedChild() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static <T extends Activity> T screen(Class<T> type, Intent intent) {
        T activity = TestSupport.start(type, intent);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The placeholder is gone and the banner container holds the view of the network tried for it. */
    private static void assertWaterfallRan(Activity screen, int containerId, Class<? extends View> banner) {
        assertEquals(View.GONE, screen.findViewById(R.id.banner_shimmer).getVisibility());
        ViewGroup container = screen.findViewById(containerId);
        // The container keeps the single banner view that was added, yet is itself GONE, which is
        // the state left when the tried network does not fill.
        assertEquals(1, container.getChildCount());
        assertTrue(banner.isInstance(container.getChildAt(0)));
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void eachScreensBannerWaterfallEndsWithTheShimmerHidden() {
        // AdMob first on home and the offer screen, then Facebook; Facebook first on the compare screen.
        assertWaterfallRan(home(), R.id.ad_banner_container, AdView.class);
        // The offer screen needs a product extra. It takes the first new product of the init data
        // that home() loaded, so home() must run before this line.
        assertWaterfallRan(screen(DisplayOfferWithNativeBannedAd.class, new Intent(context, DisplayOfferWithNativeBannedAd.class)
                .putExtra("product", AppConfig.getInitData().getListNewProduct().get(0))),
                R.id.ad_mob_banner_container, AdView.class);
        CompareActivity compare = screen(CompareActivity.class, new Intent(context, CompareActivity.class));
        assertWaterfallRan(compare, R.id.ad_banner_container_top, AdView.class);
        // Back shows the interstitial if one loaded; none did.
        compare.onBackPressed();
        assertTrue(compare.isFinishing());
        assertFalse(AppConfig.isAdMobInterstitialShown());
    }

    @Test
    public void inRussiaTheYandexBannerIsTried() {
        // The qualifiers are set before any screen below is built, so those screens start in a
        // Russian locale, where the banner tried is Yandex's BannerAdView.
        RuntimeEnvironment.setQualifiers("ru-rRU");
        assertWaterfallRan(home(), R.id.ad_banner_container, BannerAdView.class);
        CompareActivity compare = screen(CompareActivity.class, new Intent(context, CompareActivity.class));
        assertWaterfallRan(compare, R.id.ad_banner_container_top, BannerAdView.class);
        compare.onBackPressed();
        assertFalse(AppConfig.isYandexInterstitialShown());
    }

    @Test
    public void adGatesReadTheClickDays() {
        int today = AppUtils.getCurrentDay();
        // With no click days stored, all three gates are open.
        assertTrue(AppUtils.canShowAdMob(prefs) && AppUtils.canShowFacebook(prefs) && AppUtils.canShowYandexAd(prefs));
        prefs.edit().putInt("ad_mob_click_day", today).putInt("facebook_click_day", today)
                .putInt("yandex_click_day", today - 1).apply();
        assertFalse(AppUtils.canShowAdMob(prefs));
        assertFalse(AppUtils.canShowFacebook(prefs));
        assertTrue(AppUtils.canShowYandexAd(prefs));
        prefs.edit().putInt("yandex_click_day", today).apply();
        assertFalse(AppUtils.canShowYandexAd(prefs));

        // With both networks clicked today, home tries none and only hides the placeholder.
        HomePageActivity home = home();
        assertEquals(View.GONE, home.findViewById(R.id.banner_shimmer).getVisibility());
        // Zero children means no banner view was added at all, unlike the waterfall runs in the
        // other tests.
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.ad_banner_container)).getChildCount());

        // The first entry of the comma list is returned with its spaces trimmed, so " ADMOB ,
        // FACEBOOK" gives "ADMOB". A null list gives an empty string.
        assertEquals("FACEBOOK", AppUtils.getAdNetwork("FACEBOOK,ADMOB"));
        assertEquals("ADMOB", AppUtils.getAdNetwork(" ADMOB , FACEBOOK"));
        assertEquals("", AppUtils.getAdNetwork(null));
    }
}
