package util;

import com.calrelia.comparephones.ConApplication;
import com.calrelia.comparephones.ui.displayoffer.DisplayOfferWithNativeBannedAd;

/**
 * Fills the offer screen's injected fields from the app component.
 */
public class ActivityInjector {

    public static void inject(DisplayOfferWithNativeBannedAd activity) {
        ((ConApplication) activity.getApplication()).getAppComponent().inject(activity);
    }
}
