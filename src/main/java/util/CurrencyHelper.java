/*
 * Builds a pick-one dialog from the currencies in the currencies.json asset. When one is tapped,
 * it saves that currency's code and rate in the app's private preferences and toasts its name. The
 * labels array is filled in the parsed array's order, so the tapped position indexes the
 * currencies array directly.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.calrelia.comparephones.R;
import com.calrelia.comparephones.data.model.MyCurrency;
import com.google.gson.Gson;

/**
 * The currency picker: the chosen currency's code and rate (to the US dollar) are saved as
 * "currency" and "currency_rate", which the lists use to convert prices.
 */
public class CurrencyHelper {

    public static void showCurrencyDialog(Activity activity) {
        MyCurrency[] currencies = new Gson().fromJson(AppUtils.readAssetFile(activity, "currencies.json"), MyCurrency[].class);
        String[] names = new String[currencies.length];
        for (int i = 0; i < currencies.length; i++) {
            names[i] = currencies[i].toString() + " (" + currencies[i].getCode() + ")";
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.currency)
                .setItems(names, (dialog, which) -> {
                    MyCurrency currency = currencies[which];
                    // apply writes the preferences in the background so the click is not blocked.
                    // The rate is narrowed to float because it is stored with putFloat.
                    activity.getSharedPreferences("com.calrelia.comparephones", Context.MODE_PRIVATE).edit()
                            .putString("currency", currency.getCode())
                            .putFloat("currency_rate", (float) currency.getRate())
                            .apply();
                    Toast.makeText(activity, currency.toString(), Toast.LENGTH_SHORT).show();
                })
                .show();
    }
}
