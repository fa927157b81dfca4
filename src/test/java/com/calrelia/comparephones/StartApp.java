/*
 * Walks the app from its launcher intent through every screen that starts the next one, as a
 * runnable tour with no assertions. start() builds SplashActivity, then loops: it waits, dumps the
 * current screen, and builds whichever activity that screen started. The loop stops when a screen
 * starts none. show() prints the class name and title, then every shown non-empty text via the
 * recursive print(), and then tries to draw the decor view into a PNG.
 */
package com.calrelia.comparephones;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calrelia.comparephones.ui.launch.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command (not part of the test suite): runs the server stand-in, launches
 * SplashActivity as the launcher would, follows each activity that a screen starts, and prints each
 * screen's title and visible texts; a PNG of each screen goes to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestSupport.server();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity activity = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // screen numbers the PNG files from 1 in the order the screens appear.
        for (int screen = 1; activity != null; screen++) {
            settle();
            show(activity, screen);
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Intents without a component are skipped so Class.forName below only ever receives an
            // app activity's class name.
            while (next != null && next.getComponent() == null) {
                // a system screen (the notification permission request)
                next = shadowOf(activity).getNextStartedActivity();
            }
            // The next activity is built from the very intent that started it, so its extras reach
            // it.
            activity = next == null ? null : TestSupport.start(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        }
    }

    /**
     * Gives the web service two seconds to answer.
     */
    private static void settle() {
        long end = System.currentTimeMillis() + 2000;
        // waitFor idles the main looper on each pass, so callbacks posted during the two seconds
        // still run; its own ten-second limit is never reached here.
        TestSupport.waitFor(() -> System.currentTimeMillis() > end);
    }

    private static void show(Activity activity, int screen) throws Exception {
        System.out.println("=== " + activity.getClass().getSimpleName() + ": " + activity.getTitle());
        View root = activity.getWindow().getDecorView();
        print(root);
        File dir = new File("target/screens");
        dir.mkdirs();
        // Drawing can fail, for example when the decor view has zero size and createBitmap rejects
        // it. Catching Throwable keeps the tour going with a note instead of a picture.
        try {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("(screen saved to " + png + ")");
        } catch (Throwable e) {
            System.out.println("(no picture: " + e + ")");
        }
    }

    private static void print(View view) {
        // Hidden views are skipped with their whole subtree, since isShown is false when the view
        // or any ancestor is not visible.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
