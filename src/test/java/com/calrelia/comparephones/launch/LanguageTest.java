/*
 * Covers the language screen's apply button. With nothing selected, it only warns, logs a Flurry
 * event and stays open. After a selection, it stores the language code in preferences, finishes,
 * starts home and sends the choice to the stub server under the stored push token. The token is
 * saved before the activity starts so that request can carry it.
 */
package com.calrelia.comparephones.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.calrelia.comparephones.R;
import com.calrelia.comparephones.TestSupport;
import com.calrelia.comparephones.ui.homepage.HomePageActivity;
import com.calrelia.comparephones.ui.launch.LanguageActivity;
import com.flurry.android.FlurryAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/**
 * LanguageActivity saves the chosen language, sends the user to the server and opens home.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    private Context context;
    private SharedPreferences prefs;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences("com.calrelia.comparephones", Context.MODE_PRIVATE);
    }

    @Test
    public void applyWithoutAChoiceOnlyWarnsThenTheChoiceIsSavedAndSent() throws Exception {
        // Fails the test early if LanguageActivity is missing from the manifest, since
        // getActivityInfo throws NameNotFoundException then.
        context.getPackageManager().getActivityInfo(new ComponentName(context, LanguageActivity.class), 0);
        prefs.edit().putString("fcm_token", "lang-token").apply();
        LanguageActivity activity = TestSupport.start(LanguageActivity.class, new Intent(context, LanguageActivity.class));

        activity.findViewById(R.id.btn_apply).performClick();
        assertEquals(activity.getString(R.string.select_language), ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.contains("language"));
        assertFalse(activity.isFinishing());
        // The failed apply is also recorded as a Flurry event.
        assertTrue(FlurryAgent.getLoggedEvents().contains("LangAct_click_without_select"));

        // Two cards are tapped in turn, and only the last choice, Arabic, is saved as "ar".
        activity.findViewById(R.id.cv_english).performClick();
        activity.findViewById(R.id.cv_arabic).performClick();
        activity.findViewById(R.id.btn_apply).performClick();
        assertEquals("ar", prefs.getString("language", ""));
        assertTrue(activity.isFinishing());
        assertEquals(HomePageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The user request is sent in the background, so the test polls the stub server until it
        // records this token.
        TestSupport.waitFor(() -> server.users().containsKey("lang-token"));
        assertEquals("ar", server.users().get("lang-token").get("lang").getAsString());
    }
}
