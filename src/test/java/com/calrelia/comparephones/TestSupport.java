package com.calrelia.comparephones;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrelia.comparephones.data.dao.ProductDao;
import com.calrelia.comparephones.data.model.Product;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import server.StubServer;
import util.AppConfig;

/**
 * What the tests share: the server stand-in on the port of the app's server_url setting, waiting
 * for the web service's answers, and following the intents the screens start.
 */
public final class TestSupport {

    private static StubServer server;

    private TestSupport() {
    }

    public static synchronized StubServer server() throws IOException {
        if (server == null) {
            server = StubServer.start(8089);
        }
        return server;
    }

    /**
     * Stops the server stand-in; the next server() starts it again.
     */
    public static synchronized void stopServer() {
        server.stop();
        server = null;
    }

    /**
     * Runs the main looper until the condition holds (the answers come from a background thread).
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The activity the given one started last, built from that intent and brought up.
     */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + next);
        }
        return start(type, next);
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /**
     * Clicks the view and runs what the click posted: ButterKnife's @OnClick listeners ignore every
     * later click, on any screen and in later tests, until the re-enable they post has run.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The holder at that position once the list has been laid out on a phone's screen.
     */
    public static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        layOut(list);
        list.scrollToPosition(position);
        layOut(list);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /**
     * The row at position of a list, laid out on a 1080 x 1920 screen.
     */
    public static View row(RecyclerView list, int position) {
        return holder(list, position).itemView;
    }

    /**
     * The texts of a view and its children, each followed by a space.
     */
    public static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    /**
     * Empties the product database, a singleton that outlives each test's application.
     */
    public static void clearProducts() {
        ProductDao dao = AppConfig.getDatabase(RuntimeEnvironment.getApplication()).productDao();
        for (Product product : dao.getAll()) {
            dao.delete(product);
        }
    }
}
