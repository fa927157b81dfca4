/*
 * Shows a screen of twenty buttons. Each button sends one fixed, named event with no parameters to
 * Firebase Analytics when tapped. onCreate sets the layout, binds the click handlers through
 * ButterKnife and fetches the analytics instance that every handler shares. The event names start
 * with "Exp_" followed by a class-and-method style label, so each tap records that event by hand
 * without the matching code path running.
 */
package com.calrelia.comparephones.util;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrelia.comparephones.R;
import com.google.firebase.analytics.FirebaseAnalytics;

public class FireBaseAddEventsActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate and used by every button handler.
     */
    protected FirebaseAnalytics analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fire_base_add_events);
        // Binding must follow setContentView, because the buttons are looked up in the layout it
        // just inflated.
        ButterKnife.bind(this);
        analytics = FirebaseAnalytics.getInstance(this);
    }

    /**
     * Each handler passes null as the parameter bundle, so the event holds only its name; tapping
     * a button again logs the same event again.
     */
    @OnClick(R.id.btn1)
    public void btn1() {
        analytics.logEvent("Exp_LanguageActivity_postUser", null);
    }

    @OnClick(R.id.btn2)
    public void btn2() {
        analytics.logEvent("Exp_CompSrcPre_loadCompareProducts", null);
    }

    @OnClick(R.id.btn3)
    public void btn3() {
        analytics.logEvent("Exp_FavoriteListPre_getFavoriteList", null);
    }

    @OnClick(R.id.btn4)
    public void btn4() {
        analytics.logEvent("Exp_FavPrListAdapter_removeFavPro", null);
    }

    @OnClick(R.id.btn5)
    public void btn5() {
        analytics.logEvent("Exp_SearchPre_loadProdSearch", null);
    }

    @OnClick(R.id.btn6)
    public void btn6() {
        analytics.logEvent("Exp_PrListPre_getProListBySubCat", null);
    }

    @OnClick(R.id.btn7)
    public void btn7() {
        analytics.logEvent("Exp_HomePagePresenter_loadConfigData", null);
    }

    @OnClick(R.id.btn8)
    public void btn8() {
        analytics.logEvent("Exp_PrListPre_postProductFavorite", null);
    }

    @OnClick(R.id.btn9)
    public void btn9() {
        analytics.logEvent("Exp_SearchPresenter_postProFav", null);
    }

    @OnClick(R.id.btn10)
    public void btn10() {
        analytics.logEvent("Exp_HomePagePresenter_postUser", null);
    }

    @OnClick(R.id.btn11)
    public void btn11() {
        analytics.logEvent("Exp_HomePagePre_postProductFavorite", null);
    }

    @OnClick(R.id.btn12)
    public void btn12() {
        analytics.logEvent("Exp_HomePagePre_postSelectedProduct", null);
    }

    @OnClick(R.id.btn13)
    public void btn13() {
        analytics.logEvent("Exp_SubCatListPre_getSubCategoryList", null);
    }

    @OnClick(R.id.btn14)
    public void btn14() {
        analytics.logEvent("Exp_DspOffer_getRelatedProducts", null);
    }

    @OnClick(R.id.btn15)
    public void btn15() {
        analytics.logEvent("Exp_DspOffer_action_share", null);
    }

    @OnClick(R.id.btn16)
    public void btn16() {
        analytics.logEvent("Exp_DspOffer_postProfileAndProFav", null);
    }

    @OnClick(R.id.btn17)
    public void btn17() {
        analytics.logEvent("Exp_ProductListAdapter_onBindViewHolder", null);
    }

    @OnClick(R.id.btn18)
    public void btn18() {
        analytics.logEvent("Exp_ProListAdapter_postProductFavorite", null);
    }

    @OnClick(R.id.btn19)
    public void btn19() {
        analytics.logEvent("Exp_FavPrListAdapter_onBindViewHolder", null);
    }

    @OnClick(R.id.btn20)
    public void btn20() {
        analytics.logEvent("Exp_DspOffer_postProfileAndProFav", null);
    }
}
