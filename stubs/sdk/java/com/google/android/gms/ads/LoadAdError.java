// Stand-in for the AdMob SDK (not served): ads never fill; every load reports a failure to its listener on the main thread.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
