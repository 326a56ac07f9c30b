package com.calsalio.gsp;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.gsp.liferay.mobile.context.SessionContext;
import com.calsalio.gsp.ui.LandingActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import gspserver.SchoolServer;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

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

    /**
     * Lets the snackbars still up time out, so that the next one shows at once: one manager serves
     * every test of the process. Runs after each test; a test that reads a snackbar calls it first.
     */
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

    /** A string resource. */
    protected static String text(int resId) {
        return RuntimeEnvironment.getApplication().getString(resId);
    }

    /** The text of the view's TextView of the id. */
    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The texts of the visible TextViews in the view and its descendants, in order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The day as the app shows dates (dd/MM/yyyy, in the default time zone). */
    protected static String date(long millis) {
        return new SimpleDateFormat("dd/MM/yyyy").format(new Date(millis));
    }

    /** The latest AlertDialog's message. */
    protected static String alertMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** Selects the drawer's item as a tap on it does. */
    protected void openDrawerItem(LandingActivity activity, int itemId) {
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        activity.onNavigationItemSelected(drawer.getMenu().findItem(itemId));
        idle();
    }

    /** On Home: taps the class title and the class at the position of its popup; returns the popup's list. */
    protected ListView switchClass(LandingActivity activity, int position) {
        shownFragment(activity).requireView().findViewById(R.id.lbl_class_title).performClick();
        idle();
        ListView classes = findListView(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        classes.performItemClick(null, position, 0);
        return classes;
    }

    private static ListView findListView(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = findListView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The password changed elsewhere: the server refuses the session's calls from now on. */
    protected void refuseSession() {
        server.store().find("users", "userId", 30001).addProperty("password", "changed elsewhere");
    }

    /** The password is the one signed in with again: the server takes the session's calls. */
    protected void acceptSession() {
        server.store().find("users", "userId", 30001).addProperty("password", PASSWORD);
    }

    /** The positions of the list's rows as the adapter tells of their insertion, from now on. */
    protected static List<Integer> insertedPositions(RecyclerView list) {
        List<Integer> positions = new ArrayList<>();
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                for (int i = 0; i < itemCount; i++) {
                    positions.add(positionStart + i);
                }
            }
        });
        return positions;
    }

    /** Android ends the process and starts it again without the sign-in screen: the session in memory is gone, the stored sign-in stays. */
    protected static void newProcess() {
        SessionContext.logout();
        RuntimeEnvironment.getApplication().onCreate();
    }

    /** The student's portrait can't be had: the server gives an empty address for it. */
    protected void dropPortrait(long studentId) {
        server.store().find("students", "studentId", studentId).addProperty("profilePic", "");
    }

    /** The image of the list's row at position once a scroll reuses the row for the item at other. */
    @SuppressWarnings("unchecked")
    protected static Drawable reusedImage(RecyclerView list, int position, int other, int imageId) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter()).bindViewHolder(row, other);
        return ((ImageView) row.itemView.findViewById(imageId)).getDrawable();
    }

    /** The activity started the sign-in screen with err_auth_exception=1. */
    protected static void assertSentBackToSignIn(LandingActivity activity) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra(text(R.string.err_auth_exception), 0));
    }

    /** Seeds an attendance row of a Grade 5 A student. */
    protected void storeAttendance(long studentId, LocalDate date, int attStatus, String by, boolean pending) {
        JsonObject row = new JsonObject();
        row.addProperty("studentId", studentId);
        row.addProperty("batchId", 70001);
        row.addProperty("date", date.toString());
        row.addProperty("attStatus", attStatus);
        row.addProperty("by", by);
        row.addProperty("pending", pending);
        server.store().array("attendance").add(row);
    }
}
