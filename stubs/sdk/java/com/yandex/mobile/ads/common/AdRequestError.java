// Stand-in for the Yandex Mobile Ads SDK (not served): ads never fill; every load reports onAdFailedToLoad on the main thread.
package com.yandex.mobile.ads.common;

public class AdRequestError {

    private final String description;

    public AdRequestError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
