// Stand-in for the Yandex Mobile Ads SDK (not served): ads never fill; every load reports onAdFailedToLoad on the main thread.
package com.yandex.mobile.ads.common;

public class AdError {

    private final String description;

    public AdError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
