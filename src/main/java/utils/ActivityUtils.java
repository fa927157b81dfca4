package utils;

import android.app.Activity;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Screen set-up shared by activities: records that the screen was opened.
 */
public class ActivityUtils {

    public static void init(Activity activity) {
        FirebaseAnalytics.getInstance(activity).logEvent(activity.getClass().getSimpleName() + "_open", null);
    }
}
