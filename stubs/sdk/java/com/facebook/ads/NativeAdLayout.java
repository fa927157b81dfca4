// Stand-in for the Facebook Audience Network SDK (not served): ads never fill; every load reports onError on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {

    public NativeAdLayout(Context context) {
        super(context);
    }
}
