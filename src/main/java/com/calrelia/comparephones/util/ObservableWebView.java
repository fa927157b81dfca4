/*
 * A WebView that tells one optional listener about every scroll change. onScrollChanged lets
 * WebView handle the change first, then passes the new horizontal and vertical offsets to the
 * callback if one is set.
 */
package com.calrelia.comparephones.util;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ObservableWebView extends WebView {

    public interface ScrollChangedCallback {
        void onScrolled(int l, int t);
    }

    private ScrollChangedCallback scrollCallback;

    public ObservableWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if(scrollCallback != null) {
            scrollCallback.onScrolled(x, y);
        }
    }

    /**
     * A new callback replaces the old one, and null turns notification off.
     */
    public void setOnScrollChangedCallback(final ScrollChangedCallback scrollCallback) {
        this.scrollCallback = scrollCallback;
    }

}
