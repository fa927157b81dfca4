// Stand-in for the Facebook Audience Network SDK (not served): ads never fill; every load reports onError on the main thread.
package com.facebook.ads;

public interface Ad {
}
