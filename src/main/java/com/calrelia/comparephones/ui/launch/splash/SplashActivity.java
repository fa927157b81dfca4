/*
 * Runs start-up work gated by stored boolean flags, then opens the home page and closes itself.
 * The install check and the jsoup maximum fetch run on every launch whose flag still reads false;
 * this class never writes those two flags. The init flag is set before the first-launch setup
 * runs, so later launches skip that setup.
 */
package com.calrelia.comparephones.ui.launch.splash;

import android.content.Intent;
import android.content.SharedPreferences;

import com.calrelia.comparephones.ConApplication;
import com.calrelia.comparephones.R;
import com.calrelia.comparephones.ui.homepage.HomePageActivity;

import base.BaseMvpActivity;

import mvp.BasePresenter;
import ui.BaseView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import util.AppUtils;

public class SplashActivity extends BaseMvpActivity<Object> implements BaseView {
    @Inject
    SharedPreferences preferences;
    @Inject
    SharedPreferences.Editor editor;

    @Override
    protected Map<String, Object> getLayoutConfig() {
        Map<String, Object> config = new HashMap<>();
        config.put("layoutId", R.layout.splash_activity);
        config.put("binding", false);

        return config;
    }

    @Override
    public void initView() {
        super.initView();
        ((ConApplication) getApplication()).getAppComponent().inject(this);
        setPresenter(new BasePresenter<>(this, this));

        if (!preferences.getBoolean("app_install_verify_executed", false)) {
            AppUtils.verifyAppInstall(this);
        }

        if (!preferences.getBoolean("j_soup_nbr_max_executed", false)) {
            AppUtils.fetchJsoupMaxNumber(this);
        }

        // First launch only
        if (!preferences.getBoolean("init", false)) {
            editor.putBoolean("init", true);
            editor.apply();
            AppUtils.initialize(this, AppUtils.getInitData(this));
        }

        navigateToHome();
    }

    public void navigateToHome() {
        startActivity(new Intent(this, HomePageActivity.class));
        // finish removes the splash screen from the back stack, so back from the home page does
        // not return here.
        finish();
    }
}
