/*
 * Drives the home screen under Robolectric. Each test starts HomePageActivity against the stub
 * server and waits for the flipper to reach its content child. It then triggers a drawer item, a
 * toolbar menu item or the notification bell, and checks the resulting toast, dialog, started
 * intent or stored preference. Helpers select drawer items by id and idle the main looper so
 * queued UI work runs before assertions. State is shared through the app's SharedPreferences and
 * AppConfig's static fields, which setUp resets so one test's init data or opened-notification
 * flag does not carry into the next.
 */
package com.calrelia.comparephones.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.calrelia.comparephones.MyFireBaseMessagingService;
import com.calrelia.comparephones.R;
import com.calrelia.comparephones.TestSupport;
import com.calrelia.comparephones.data.model.Product;
import com.calrelia.comparephones.ui.compare.CompareActivity;
import com.calrelia.comparephones.ui.displayoffer.DisplayOfferWithNativeBannedAd;
import com.calrelia.comparephones.ui.homepage.HomePageActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;
import util.AppConfig;
import util.AppUtils;

/**
 * Home's drawer, toolbar menu and notification item, and the notification counter at home.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActionsTest {

    private Context context;
    /**
     * The app's private preferences file, read back to check the counters and flags the screen
     * writes.
     */
    private SharedPreferences prefs;
    /**
     * Stub backend; the last test reads what the app posted to it, keyed by push token.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences("com.calrelia.comparephones", Context.MODE_PRIVATE);
        // AppConfig is static, so clearing init data makes each home start load its data again
        // instead of reusing an earlier test's.
        AppConfig.setInitData(null);
        // Reset so the notification test can see this flag change from false to true.
        AppConfig.setNotificationOpened(false);
    }

    /**
     * Returns only once loading has ended on the content child (1). If loading lands on the error
     * child (2), the assertion fails instead of the test carrying on with an empty screen.
     */
    private HomePageActivity home(Intent intent) {
        HomePageActivity home = TestSupport.start(HomePageActivity.class, intent);
        ViewFlipper flipper = home.findViewById(R.id.flipper);
        TestSupport.waitFor(() -> flipper.getDisplayedChild() != 0);
        assertEquals(1, flipper.getDisplayedChild());
        return home;
    }

    private HomePageActivity home() {
        return home(new Intent(context, HomePageActivity.class));
    }

    private static MenuItem drawerItem(HomePageActivity home, int id) {
        return ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(id);
    }

    /**
     * Calls the activity's drawer handler directly, so the drawer never has to be opened. Idling
     * the looper then runs posted work such as toasts and dialog display.
     */
    private static void select(HomePageActivity home, int id) {
        home.onNavigationItemSelected(drawerItem(home, id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Creates and binds a holder for position 0 outside any layout pass, so the price text
     * reflects the adapter's current currency even if the list has not redrawn.
     */
    private static String firstPrice(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        return ((TextView) holder.itemView.findViewById(R.id.tv_price)).getText().toString();
    }

    @Test
    public void currencyDialogConvertsUsdPrices() {
        HomePageActivity home = home();
        RecyclerView list = home.findViewById(R.id.rv_products_by_brand);
        assertEquals("USD 799.99", firstPrice(list));

        select(home, R.id.currency);
        // The currency dialog's list, where index 1 is the Euro entry that the next click picks.
        ListView currencies = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Euro (EUR)", currencies.getAdapter().getItem(1));
        currencies.performItemClick(null, 1, 1);
        // Lets the toast and the list refresh triggered by the choice run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Euro", ShadowToast.getTextOfLatestToast());
        // The same product now reads 735.99 in EUR instead of 799.99 in USD, a factor of about
        // 0.92.
        assertEquals("EUR 735.99", firstPrice(list));
    }

    @Test
    public void drawerAndMenuActionsOpenTheirTargets() {
        HomePageActivity home = home();
        // The shadow records every startActivity call, and getNextStartedActivity pops them in
        // order. Each check below therefore consumes exactly the intent its own action produced.
        ShadowActivity shadow = shadowOf(home);

        select(home, R.id.compare);
        assertEquals(CompareActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        select(home, R.id.share_app);
        // Share wraps an ACTION_SEND intent in a chooser; the inner intent is read back from
        // EXTRA_INTENT.
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the tail of the share text is checked; what comes before the link is not.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://link.example/share"));

        select(home, R.id.feedback);
        assertFeedbackMail(shadow.getNextStartedActivity());

        select(home, R.id.terms_condition);
        assertEquals("https://example.com/terms.html", shadow.getNextStartedActivity().getDataString());
        select(home, R.id.privacy);
        assertEquals("https://example.com/privacy.html", shadow.getNextStartedActivity().getDataString());

        // Toolbar items go through the options-menu path, separate from the drawer handler, so
        // share is tested on both paths.
        shadow.clickMenuItem(R.id.action_share_app);
        assertEquals(Intent.ACTION_CHOOSER, shadow.getNextStartedActivity().getAction());
        shadow.clickMenuItem(R.id.action_others_apps);
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Apps+Studio",
                shadow.getNextStartedActivity().getDataString());
    }

    /**
     * Both the feedback item and the low-rating path must produce this mail: a send action, the
     * rfc822 type that limits the chooser to mail apps, and a single support address.
     */
    private static void assertFeedbackMail(Intent mail) {
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{"support@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    /** Sets the stars of the shown rating dialog and submits it. */
    private static void rate(int stars) {
        // Assumes the latest dialog is the rating dialog just shown, with no other dialog opened
        // since.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The RatingBar is looked up by type inside the dialog's view tree rather than by id.
        find(dialog.getWindow().getDecorView(), RatingBar.class).setRating(stars);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first, pre-order search. It returns the view itself if it matches, otherwise the first
     * match among its children from left to right, or null when there is none. The loop condition
     * checks for ViewGroup before asking for a child count, so a leaf view ends the loop at once.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void supportUsRatingOpensTheStoreOrAsksForFeedback() {
        HomePageActivity home = home();
        ShadowActivity shadow = shadowOf(home);
        MenuItem supportUs = drawerItem(home, R.id.support_us);
        // The item starts visible; the test ends by checking it is hidden after feedback.
        assertTrue(supportUs.isVisible());

        select(home, R.id.support_us);
        Dialog first = ShadowDialog.getLatestDialog();
        // Zero stars is rejected. A toast asks for a rating, and a new dialog replaces the first
        // one, which the identity check below confirms.
        rate(0);
        assertEquals(home.getString(R.string.message_rate), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog().isShowing());
        // Five stars opens the store page, and home keeps running.
        rate(5);
        assertEquals("market://details?id=com.example.comparephones", shadow.getNextStartedActivity().getDataString());
        assertFalse(home.isFinishing());

        select(home, R.id.support_us);
        // Three stars leads to a second dialog asking for feedback instead of going to the store.
        rate(3);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.rate_feedback),
                ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFeedbackMail(shadow.getNextStartedActivity());
        assertFalse(home.isFinishing());
        // The flag reads false here even though its default when missing is true. Together with
        // the hidden item, this means the drawer no longer offers rating.
        assertFalse(prefs.getBoolean("enable_rate_app", true));
        assertFalse(supportUs.isVisible());
    }

    /**
     * Idles first so a pending menu invalidation rebuilds the toolbar menu. The bell is the
     * notification item's action view and holds the badge.
     */
    private View bell(HomePageActivity home) {
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        return toolbar.getMenu().findItem(R.id.action_notifications).getActionView();
    }

    /**
     * Feeds a data message straight into the service's onMessageReceived, as Firebase would on a
     * push. The product is sent as Gson JSON, with display_notification set to yes.
     */
    private void push(Product product) {
        MyFireBaseMessagingService service = Robolectric.buildService(MyFireBaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("to").addData("product", new Gson().toJson(product))
                .addData("display_notification", "yes").build());
    }

    @Test
    public void notificationItemOpensTheLastNotifiedProductOrSaysThereIsNone() {
        HomePageActivity home = home();
        // Discards intents from home's startup so the null check below sees only what the bell
        // click started.
        shadowOf(home).clearNextStartedActivities();
        bell(home).performClick();
        assertEquals(home.getString(R.string.notification_not_found), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        // Two different bundled products, loaded into AppConfig by home, stand in for two separate
        // pushes.
        Product first = AppConfig.getInitData().getListNewProduct().get(0);
        Product last = AppConfig.getInitData().getListNewProduct().get(1);
        // Two pushes raise the badge to 2. The bell must open the later one, last, not first.
        push(first);
        push(last);
        // Forces the menu to rebuild so the badge shows the new count.
        home.invalidateOptionsMenu();
        View bell = bell(home);
        TextView badge = bell.findViewById(R.id.cart_badge);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", badge.getText().toString());

        // One click hides the badge, zeroes the stored count, sets the opened flag and opens the
        // offer screen for the last product pushed.
        bell.performClick();
        assertEquals(View.GONE, badge.getVisibility());
        assertEquals(0, AppUtils.getBadgeCount(home));
        assertTrue(AppConfig.isNotificationOpened());
        DisplayOfferWithNativeBannedAd offer = TestSupport.follow(home, DisplayOfferWithNativeBannedAd.class);
        assertEquals(last.getName(), ((TextView) offer.findViewById(R.id.tv_product)).getText().toString());
    }

    @Test
    public void homeReportsFiftyUnopenedNotificationsAndOpeningFromOneResetsTheCounter() {
        // Presets the counter to 50 together with a token. After home starts, the server must hold
        // an is_active of 1 for that token, and the counter must read 0.
        prefs.edit().putString("fcm_token", "home-token").putInt("nbr_open_notification", 50).apply();
        home();
        // The report is sent asynchronously, so the test polls until the stub server has an entry
        // for this token.
        TestSupport.waitFor(() -> server.notifications().containsKey("home-token"));
        assertEquals(1, server.notifications().get("home-token").get("is_active").getAsInt());
        assertEquals(0, prefs.getInt("nbr_open_notification", -1));

        // The second start comes from a notification. The unopened counter and the badge, both
        // preset to 7, must drop to 0, and an analytics event must be logged.
        prefs.edit().putInt("nbr_open_notification", 7).putInt("badge_count", 7).apply();
        home(new Intent(context, HomePageActivity.class).putExtra("from_notification", true));
        assertEquals(0, prefs.getInt("nbr_open_notification", -1));
        assertEquals(0, AppUtils.getBadgeCount(context));
        assertTrue(FirebaseAnalytics.getInstance(context).getLoggedEvents().contains("HomePageAct_from_notification"));
    }
}
