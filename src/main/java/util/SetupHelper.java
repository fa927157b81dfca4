package util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Runs each time home opens: counts the app's openings ("nbr_app_open", which the Support us item
 * waits for).
 */
public class SetupHelper {

    public static void setup(Activity activity) {
        SharedPreferences preferences = activity.getSharedPreferences("com.calrelia.comparephones", Context.MODE_PRIVATE);
        preferences.edit().putInt("nbr_app_open", preferences.getInt("nbr_app_open", 0) + 1).apply();
    }
}
