/*
 * Covers two screens. Buying from the offer screen with use_navigator 0 loads the store link, with
 * tag=comparephones-20 appended, in WebViewActivity's WebView. FireBaseAddEventsActivity logs one
 * named event per button, btn1 to btn20 in order.
 */
package com.calrelia.comparephones.screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.calrelia.comparephones.R;
import com.calrelia.comparephones.TestSupport;
import com.calrelia.comparephones.data.model.Product;
import com.calrelia.comparephones.ui.displayoffer.DisplayOfferWithNativeBannedAd;
import com.calrelia.comparephones.ui.webview.WebViewActivity;
import com.calrelia.comparephones.util.FireBaseAddEventsActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import util.AppConfig;
import util.AppUtils;

/**
 * WebViewActivity shows the product_url it is given, and the event test screen logs an event per button.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewAndEventScreenTest {

    @Test
    public void webViewShowsTheProductUrlItIsGiven() {
        Application app = RuntimeEnvironment.getApplication();
        // The offer screen needs init data, so the bundled data is loaded into AppConfig and its
        // first new product is offered.
        AppConfig.setInitData(AppUtils.getInitData(app));
        Product product = AppConfig.getInitData().getListNewProduct().get(0);
        // Buy on the offer screen opens the store link in the web view (use_navigator 0).
        DisplayOfferWithNativeBannedAd offer = TestSupport.start(DisplayOfferWithNativeBannedAd.class,
                new Intent(app, DisplayOfferWithNativeBannedAd.class).putExtra("product", product));
        offer.findViewById(R.id.btn_buy).performClick();
        // The main looper is idled so the buy click's work has run before the started activity is
        // followed.
        shadowOf(Looper.getMainLooper()).idle();
        WebViewActivity activity = TestSupport.follow(offer, WebViewActivity.class);
        WebView webView = activity.findViewById(R.id.web_view);
        // The web view loads the product URL with ?tag=comparephones-20 appended, and the screen
        // takes its title from display_offer_web_view.
        assertEquals(product.getProductUrl() + "?tag=comparephones-20", shadowOf(webView).getLastLoadedUrl());
        assertEquals(activity.getString(R.string.display_offer_web_view), activity.getTitle().toString());
    }

    @Test
    public void eachButtonOfTheEventScreenLogsItsEvent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getActivityInfo throws NameNotFoundException when the activity is not declared in the
        // manifest, so the test fails here first.
        app.getPackageManager().getActivityInfo(new ComponentName(app, FireBaseAddEventsActivity.class), 0);
        FireBaseAddEventsActivity activity = TestSupport.start(FireBaseAddEventsActivity.class,
                new Intent(app, FireBaseAddEventsActivity.class));
        // The logged list is read live, and sizes taken before and after each click cut out just
        // that click's events.
        List<String> logged = FirebaseAnalytics.getInstance(app).getLoggedEvents();
        // Twenty names in button order; Exp_DspOffer_postProfileAndProFav is expected from both
        // button 16 and button 20.
        List<String> expected = Arrays.asList("Exp_LanguageActivity_postUser", "Exp_CompSrcPre_loadCompareProducts",
                "Exp_FavoriteListPre_getFavoriteList", "Exp_FavPrListAdapter_removeFavPro", "Exp_SearchPre_loadProdSearch",
                "Exp_PrListPre_getProListBySubCat", "Exp_HomePagePresenter_loadConfigData",
                "Exp_PrListPre_postProductFavorite", "Exp_SearchPresenter_postProFav", "Exp_HomePagePresenter_postUser",
                "Exp_HomePagePre_postProductFavorite", "Exp_HomePagePre_postSelectedProduct",
                "Exp_SubCatListPre_getSubCategoryList", "Exp_DspOffer_getRelatedProducts", "Exp_DspOffer_action_share",
                "Exp_DspOffer_postProfileAndProFav", "Exp_ProductListAdapter_onBindViewHolder",
                "Exp_ProListAdapter_postProductFavorite", "Exp_FavPrListAdapter_onBindViewHolder",
                "Exp_DspOffer_postProfileAndProFav");
        List<String> seen = new ArrayList<>();
        for (int i = 1; i <= 20; i++) {
            int before = logged.size();
            // Each button is looked up by its resource name, btn1 through btn20.
            activity.findViewById(activity.getResources().getIdentifier("btn" + i, "id", app.getPackageName()))
                    .performClick();
            // The click listeners ignore clicks until the main looper has run once.
            shadowOf(Looper.getMainLooper()).idle();
            // A click that logs no event or two events shifts the sequence and fails the final
            // comparison.
            seen.addAll(logged.subList(before, logged.size()));
        }
        assertEquals(expected, seen);
    }
}
