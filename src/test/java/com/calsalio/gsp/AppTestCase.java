package com.calsalio.gsp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.calsalio.gsp.ui.LandingActivity;

import gspserver.SchoolServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the app's tests: a fresh copy of the school-server stand-in's data and an empty session
 * before each test, and the steps that every job starts with.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    public static final String SCREEN_NAME = "mthandar";
    public static final String PASSWORD = "teach2026";

    protected SchoolServer server;

    @Before
    public void startServer() throws Exception {
        server = SchoolServer.startFresh();
        RuntimeEnvironment.getApplication().getSharedPreferences("GalaxySchoolSession", 0).edit().clear().commit();
    }

    /** Lets a snackbar that is still up time out: one manager serves every test of the process. */
    @After
    public void settleSnackbars() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /** Signs in as the seeded teacher through LoginActivity and starts the LandingActivity it opens. */
    protected LandingActivity signIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent landing = submitLogin(login, SCREEN_NAME, PASSWORD);
        return Robolectric.buildActivity(LandingActivity.class, landing).setup().get();
    }

    /** Types the credentials, taps log in and waits for the activity that the login starts. */
    protected Intent submitLogin(LoginActivity login, String screenName, String password) {
        ((EditText) login.findViewById(R.id.txt_login_phone)).setText(screenName);
        ((EditText) login.findViewById(R.id.txt_login_password)).setText(password);
        login.findViewById(R.id.login_button).performClick();
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(login).getNextStartedActivity()) != null);
        // the device registration is sent when the token task completes on the main thread
        waitUntil(() -> !server.store().list("deviceRegisters").isEmpty());
        return started[0];
    }

    protected NavController navController(LandingActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment_activity_landing);
    }

    /** The fragment that the activity's NavHost shows now. */
    protected Fragment shownFragment(LandingActivity activity) {
        idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_landing);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Runs what is queued on the main thread. */
    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until the condition holds (work on other threads may make it hold). */
    protected void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
