/*
 * Launches the app's launcher activity in Robolectric with native graphics and renders its window
 * to a PNG. When a user system property is set, it also fills and submits the sign-in form, waits
 * for the next activity and renders that too. Every screen goes through the same screenshot
 * helper.
 */
package com.calsalio.gsp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.calsalio.gsp.ui.LandingActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's host: starts the launcher activity of the manifest's launcher intent under Robolectric,
 * against the school-server stand-in that is already running, and saves a screenshot of what shows.
 * With -Dgsp.user and -Dgsp.password it signs in too and saves the screen that opens.
 * Run by the README's start command (not part of the test suite).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    @Test
    public void start() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher class comes from the manifest's launch intent, so renaming the entry
        // activity needs no change here; asSubclass fails fast if the class is not an Activity.
        Class<? extends Activity> launcherClass = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives create, start, postCreate, resume and visible, so the views exist before
        // the screenshot.
        Activity activity = Robolectric.buildActivity(launcherClass, launcher).setup().get();
        screenshot(activity, "app-start.png");

        String user = System.getProperty("gsp.user");
        if (user != null) {
            ((EditText) activity.findViewById(R.id.txt_login_phone)).setText(user);
            ((EditText) activity.findViewById(R.id.txt_login_password)).setText(System.getProperty("gsp.password", ""));
            activity.findViewById(R.id.login_button).performClick();
            Intent next = null;
            // Polls for up to 15 seconds, idling the main looper every 20 ms so callbacks posted
            // back from the sign-in work get to run; it stops as soon as an activity start is
            // recorded.
            for (long end = System.currentTimeMillis() + 15000; next == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(activity).getNextStartedActivity();
            }
            if (next == null) {
                // When no activity was started, for example after a rejected login, the sign-in
                // screen itself is saved under the same name.
                screenshot(activity, "app-signin.png");
                return;
            }
            // The recorded intent is replayed into LandingActivity, whatever component the intent
            // names.
            screenshot(Robolectric.buildActivity(LandingActivity.class, next).setup().get(), "app-signin.png");
        }
    }

    private static void screenshot(Activity activity, String name) throws Exception {
        // Idling first runs pending posts, so the drawn frame reflects them.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // Exact 1080 by 1920 specs force a full-screen layout of that size, whatever the host's
        // display is.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or the stream fails.
        File file = new File("target", name).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot of " + activity.getClass().getSimpleName() + ": " + file);
    }
}
