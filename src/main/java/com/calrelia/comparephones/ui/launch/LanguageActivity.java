/*
 * Launch screen where the user picks English or Arabic before reaching the home page. The
 * selection state lives only in the two cards' stroke colors. Tapping one card resets the other to
 * the plain stroke and toggles its own stroke between plain and selected. Apply reads those
 * colors. If neither card is selected, it shows a toast and logs an event. Otherwise it saves the
 * language, logs it, sends the user record to the server in the background, and opens the home
 * page at once without waiting for the reply.
 */
package com.calrelia.comparephones.ui.launch;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrelia.comparephones.ConApplication;
import com.calrelia.comparephones.R;
import com.calrelia.comparephones.data.model.datamodel.User;
import com.calrelia.comparephones.ui.homepage.HomePageActivity;
import com.calrelia.comparephones.webservice.response.ResponseObject;
import com.flurry.android.FlurryAgent;
import com.google.android.material.card.MaterialCardView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import api.AppHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import rx.ResultObserver;
import util.AppUtils;

public class LanguageActivity extends AppCompatActivity {
    /**
     * Recreated on each successful apply, so it holds only the language logged with that click.
     */
    Map<String, String> eventParams;
    @BindView(R.id.tv_english)
    TextView tvEnglish;
    @BindView(R.id.tv_arabic)
    TextView tvArabic;
    @BindView(R.id.cv_english)
    MaterialCardView cvEnglish;
    @BindView(R.id.cv_arabic)
    MaterialCardView cvArabic;
    @BindView(R.id.btn_apply)
    Button btnApply;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    SharedPreferences.Editor preferencesEditor;
    @Inject
    AppHelper apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);

        ((ConApplication) getApplication()).getAppComponent().inject(this);
        // Must follow setContentView, because the bound views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        cvEnglish.setOnClickListener(v -> {
            cvArabic.setStrokeColor(getResources().getColor(R.color.stroke_color));
            tvArabic.setTextColor(getResources().getColor(R.color.dls_gray_1));

            // Tapping an already selected English card deselects it again, although its text stays
            // black.
            cvEnglish.setStrokeColor((cvEnglish.getStrokeColor() == getResources().getColor(R.color.stroke_selected_store_color) ? getResources().getColor(R.color.stroke_color) :
                    getResources().getColor(R.color.stroke_selected_store_color)));
            tvEnglish.setTextColor(getResources().getColor(R.color.black));


        });
        cvArabic.setOnClickListener(v -> {
            cvEnglish.setStrokeColor(getResources().getColor(R.color.stroke_color));
            tvEnglish.setTextColor(getResources().getColor(R.color.dls_gray_1));
            // Mirrors the English handler, so after any click at most one card has the selected
            // stroke.
            cvArabic.setStrokeColor((cvArabic.getStrokeColor() == getResources().getColor(R.color.stroke_selected_store_color) ? getResources().getColor(R.color.stroke_color) :
                    getResources().getColor(R.color.stroke_selected_store_color)));
            tvArabic.setTextColor(getResources().getColor(R.color.black));


        });
        btnApply.setOnClickListener(v -> {
            // Both strokes still plain means no language was chosen, so nothing is saved and the
            // screen stays open.
            if (cvEnglish.getStrokeColor() == getResources().getColor(R.color.stroke_color)
                    && cvArabic.getStrokeColor() == getResources().getColor(R.color.stroke_color)) {
                Toast.makeText(this, getString(R.string.select_language), Toast.LENGTH_SHORT).show();
                FlurryAgent.logEvent("LangAct_click_without_select");


            } else {
                // Saves "ar" whenever the English card is not showing the selected stroke.
                if (cvEnglish.getStrokeColor() == getResources().getColor(R.color.stroke_selected_store_color))
                    preferencesEditor.putString("language", "en");
                else
                    preferencesEditor.putString("language", "ar");
                // apply writes the file in the background, but the in-memory value changes at once
                // for readers of the same preferences.
                preferencesEditor.apply();

                eventParams = new HashMap<String, String>();
                eventParams.put("lang", sharedPreferences.getString("language", ""));

                FlurryAgent.logEvent("LangAct_apply", eventParams);
                // If no language is stored, the language falls back to the app's lang string
                // resource.
                User user = new User(sharedPreferences.getString("fcm_token", ""),
                        sharedPreferences.getString("fcm_token", ""),
                        sharedPreferences.getString("language", getResources().getString(R.string.lang)),
                        String.valueOf(AppUtils.getAppVersionCode(this)),
                        AppUtils.getDeviceId(this));
                // The request runs on the IO scheduler, and its callbacks come back on the main
                // thread, where the error Toast can be shown.
                apiService.updateUser(user).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResultObserver<ResponseObject>() {
                            @Override
                            public void onResult(ResponseObject responseObject) {


                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed update only shows this message, because navigation
                                // below has already happened.
                                Toast.makeText(LanguageActivity.this, getString(R.string.error_get_data), Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });

                // Starts right after subscribing, so the home page opens whether or not the update
                // succeeds.
                startActivity(new Intent(this, HomePageActivity.class));

                // Finishing removes this screen from the back stack, so Back from the home page
                // does not return here.
                finish();
            }
        });


    }
}
