/*
 * Calls MyFireBaseMessagingService's callbacks directly on freshly built services and checks what
 * they leave behind. That covers the notification posted with id 0 and the offer intent behind it,
 * the product saved in preferences, the badge count, the stored tokens, and what reaches the
 * server. setUp clears the init data, so the service and the offer screen must work without it.
 * tearDown turns the database back on after the test that disables it.
 */
package com.calrelia.comparephones.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.calrelia.comparephones.MyFireBaseMessagingService;
import com.calrelia.comparephones.R;
import com.calrelia.comparephones.TestSupport;
import com.calrelia.comparephones.data.dao.ProductDao;
import com.calrelia.comparephones.data.model.Product;
import com.calrelia.comparephones.ui.displayoffer.DisplayOfferWithNativeBannedAd;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;
import util.AppConfig;
import util.AppUtils;

/**
 * MyFireBaseMessagingService's product notifications and token registration, and its notification counter.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessagingTest {

    private Context context;
    private SharedPreferences prefs;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences("com.calrelia.comparephones", Context.MODE_PRIVATE);
        AppConfig.setInitData(null);
        AppConfig.setDatabaseAvailable(true);
    }

    @After
    public void tearDown() {
        AppConfig.setDatabaseAvailable(true);
    }

    private static void receive(RemoteMessage.Builder message) {
        // A new service instance is built and created for each message.
        Robolectric.buildService(MyFireBaseMessagingService.class).create().get().onMessageReceived(message.build());
    }

    /** The intent of the posted notification (id 0), which opens the offer screen. */
    private Intent notified() {
        // Reads notification 0, the id the service posts under in these tests, and unwraps the
        // intent saved in its PendingIntent.
        Notification notification = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(0);
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(DisplayOfferWithNativeBannedAd.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("from_notification", false));
        return intent;
    }

    private static Product product(Intent intent) {
        return (Product) intent.getSerializableExtra("product");
    }

    @Test
    public void dataMessagePostsItsProductOrAStoredOne() {
        Product sent = AppUtils.getInitData(context).getListNewProduct().get(0);
        // With display_notification set to yes, the service shows the sent product itself.
        receive(new RemoteMessage.Builder("to").addData("product", new Gson().toJson(sent))
                .addData("display_notification", "yes"));
        Notification notification = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(0);
        assertEquals("AMAZON", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(sent, product(notified()));
        // The shown product is also saved as JSON under notification_product, and the badge count
        // reads 1.
        assertEquals(sent, new Gson().fromJson(prefs.getString("notification_product", ""), Product.class));
        assertEquals(1, AppUtils.getBadgeCount(context));

        // The tap, in a process where no screen has loaded the init data: the bundled config serves.
        DisplayOfferWithNativeBannedAd offer = TestSupport.start(DisplayOfferWithNativeBannedAd.class, notified());
        assertEquals(sent.getName(), ((TextView) offer.findViewById(R.id.tv_product)).getText().toString());
        assertEquals(sent.getPrice(), ((TextView) offer.findViewById(R.id.tv_price)).getText().toString());

        // A product not marked for display: a random saved one (home seeds them from the init
        // data), deleted once shown.
        AppUtils.initialize(context, AppUtils.getInitData(context));
        ProductDao dao = AppConfig.getDatabase(context).productDao();
        int saved = dao.getAll().size();
        receive(new RemoteMessage.Builder("to").addData("product", new Gson().toJson(sent)));
        Product shown = product(notified());
        assertFalse(dao.getAll().contains(shown));
        assertEquals(saved - 1, dao.getAll().size());

        // Without the database: the first new product of the bundled init data.
        AppConfig.setDatabaseAvailable(false);
        receive(new RemoteMessage.Builder("to"));
        assertEquals(AppUtils.getNotificationProducts(context).get(0), product(notified()));
    }

    @Test
    public void everyMessageIsCountedAndFromTheFiftiethTheServerIsTold() {
        // 48 stored plus one message makes 49; even an empty message counts.
        prefs.edit().putString("fcm_token", "early-token").putInt("nbr_open_notification", 48).apply();
        receive(new RemoteMessage.Builder("to"));
        assertEquals(49, prefs.getInt("nbr_open_notification", 0));

        prefs.edit().putString("fcm_token", "push-token").apply();
        // The fiftieth message reports to the server under the token saved at that moment,
        // push-token, with nbr_open 0; the earlier token is never sent.
        receive(new RemoteMessage.Builder("to"));
        assertEquals(50, prefs.getInt("nbr_open_notification", 0));
        TestSupport.waitFor(() -> server.notifications().containsKey("push-token"));
        assertEquals(0, server.notifications().get("push-token").get("nbr_open").getAsInt());
        assertFalse(server.notifications().containsKey("early-token"));
    }

    @Test
    public void newTokenIsSavedAndRegisteredWithTheServer() {
        prefs.edit().putString("fcm_token", "old-token").apply();
        // onNewToken moves the old token to old_fcm_token and saves the new one. It then registers
        // the new token with the server, sending the old one as old_gcm_regid along with
        // R.string.lang.
        Robolectric.buildService(MyFireBaseMessagingService.class).create().get().onNewToken("new-token");
        assertEquals("new-token", prefs.getString("fcm_token", ""));
        assertEquals("old-token", prefs.getString("old_fcm_token", ""));

        TestSupport.waitFor(() -> server.users().containsKey("new-token"));
        JsonObject user = server.users().get("new-token");
        assertEquals("old-token", user.get("old_gcm_regid").getAsString());
        assertEquals(context.getString(R.string.lang), user.get("lang").getAsString());
    }
}
