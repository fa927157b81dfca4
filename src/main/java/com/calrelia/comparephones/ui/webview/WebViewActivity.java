/*
 * Shows one web page in the app. initView reads the "product_url" extra from the launching intent,
 * sets up the AdvancedWebView and starts loading it. A circular progress indicator spins until the
 * view reports the page finished. The activity is the web view's listener, so page errors reach
 * onPageError and are logged to Flurry with their code and description. The pause, resume and
 * destroy callbacks reach the web view before the superclass runs.
 */
package com.calrelia.comparephones.ui.webview;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.calrelia.comparephones.ConApplication;
import com.calrelia.comparephones.R;
import base.BaseMvpActivity;
import mvp.BasePresenter;
import ui.BaseView;
import com.flurry.android.FlurryAgent;
import com.rey.material.widget.ProgressView;

import im.delight.android.webview.AdvancedWebView;

import java.util.HashMap;
import java.util.Map;

public class WebViewActivity extends BaseMvpActivity<BasePresenter>
        implements BaseView, AdvancedWebView.Listener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.web_view)
    AdvancedWebView webView;
    private String productUrl = null;
    @BindView(R.id.progress_pv_circular)
    ProgressView progressCircular;

    private Map<String, String> eventParams;

    /**
     * Builds a new map on each call, with the layout resource under "layoutId" and false under
     * "binding"; the keys are plain strings and must match exactly what the caller looks up.
     */
    @Override
    protected Map<String, Object> getLayoutConfig() {
        Map<String, Object> layoutConfig = new HashMap<>();
        layoutConfig.put("layoutId", R.layout.web_view_activity);
        layoutConfig.put("binding", false);
        return layoutConfig;
    }

    @Override
    public void initView() {
        super.initView();
        setPresenter(new BasePresenter<>(this, this));
        // Use the toolbar as action bar with an up button
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.display_offer_web_view);

        // Without extras, productUrl keeps its initial null and that value is what reaches loadUrl
        // below.
        if (getIntent().getExtras() != null) {
            productUrl = getIntent().getExtras().getString("product_url");
        }

        webView.getSettings().setJavaScriptEnabled(true);
        // KITKAT is API 19: devices at or above it draw the page on a hardware layer, and older
        // devices use a software layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        } else {
            webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        }
        // LOAD_NO_CACHE makes every load fetch from the network rather than reuse stored copies.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setListener(this, this);
        webView.loadUrl(productUrl);
        if (progressCircular != null) {
            progressCircular.start();
        }
        FlurryAgent.logEvent("WebViewActivity_open");
    }

    @Override
    public void onPageError(final int errorCode, final String description, final String failingUrl) {
        // A new map is built for every error, so values from an earlier failure are never carried
        // over; failingUrl is not part of the event.
        eventParams = new HashMap<>();
        eventParams.put("onPageError", "errorCode: " + errorCode + ", description: " + description);
        FlurryAgent.logEvent("Exp_WebViewActivityOnPageError", eventParams);
    }

    @Override
    public void onDownloadRequested(final String url, final String suggestedFilename, final String mimeType, final long contentLength, final String contentDisposition,
                           final String userAgent) {
    }

    @Override
    public void onExternalPageRequest(final String url) {
    }

    @Override
    public void onPageFinished(final String url) {
        if (progressCircular != null) {
            progressCircular.stop();
        }
    }

    @Override
    public void onPageStarted(final String url, final Bitmap favicon) {
    }

    @Override
    protected void onDestroy() {
        // The web view is torn down before super.onDestroy, while the field still holds it.
        if (webView != null) {
            webView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow finishes the screen, but true is returned for every item, so no
        // selection reaches the superclass handler.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        webView.onResume();
        super.onResume();
    }
}
