// Stand-in for the AdMob SDK (not served): ads never fill; every load reports a failure to its listener on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.Configuration;

public final class AdSize {

    public static final int FULL_WIDTH = -1;

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Width in dp; the height is 15% of the screen height, kept between 50 and 90 dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        Configuration config = context.getResources().getConfiguration();
        return new AdSize(width, Math.max(50, Math.min(90, Math.round(config.screenHeightDp * 0.15f))));
    }
}
