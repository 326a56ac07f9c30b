/*
 * Checks LandingActivity after signIn: Home's labels, logo and message tile, the drawer header,
 * the class popup, every drawer destination and logout. Home starts on the first assigned batch,
 * 70001, and picking the popup's second row makes 70002 current in both the title and GSPSession.
 * The school's allowMessageBox flag, edited in the store before sign-in, decides whether the
 * message tile shows. Logout removes the device registration, empties current_user_json, starts
 * LoginActivity and finishes the landing activity.
 */
package com.calsalio.gsp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.calsalio.gsp.AppTestCase;
import com.calsalio.gsp.LoginActivity;
import com.calsalio.gsp.R;
import com.calsalio.gsp.ui.message.MessageBoxFragment;
import com.calsalio.gsp.ui.navbar.home.HomeFragment;
import com.calsalio.gsp.ui.navbar.notifications.NotificationsFragment;
import com.calsalio.gsp.ui.personalinfo.EditProfilePhotoFragment;
import com.calsalio.gsp.ui.personalinfo.MyPersonalInfoFragment;
import com.calsalio.gsp.ui.personalinfo.PasswordChangeFragment;
import com.calsalio.gsp.util.GSPSession;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;

public class LandingActivityTest extends AppTestCase {

    @Test
    public void homeShowsTheSchoolTheCurrentClassAndTheTiles() {
        LandingActivity activity = signIn();

        // shownFragment idles first, so the start destination exists before the cast.
        HomeFragment home = (HomeFragment) shownFragment(activity);
        View view = home.requireView();
        assertEquals("Riverside High School", text(view, R.id.lbl_school_title));
        assertEquals("Grade 5 A", text(view, R.id.lbl_class_title));
        assertNotNull(((ImageView) view.findViewById(R.id.imgview_landing_school_logo)).getDrawable());
        assertEquals(View.VISIBLE, view.findViewById(R.id.landing_lot_msg_box).getVisibility());
        assertEquals(70001, GSPSession.getLong(text(R.string.varCurrentBatchId), 0));

        View header = ((NavigationView) activity.findViewById(R.id.nav_view)).getHeaderView(0);
        assertEquals("Daw Mya Thandar", text(header, R.id.navigation_drawer_header_txt_name));
        // The header image must be a BitmapDrawable, a stricter check than the non-null one on the
        // school logo.
        assertTrue(((ImageView) header.findViewById(R.id.drawer_imgView_profile)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void theMessageTileIsHiddenUnlessTheSchoolAllowsTheMessageBox() {
        // The flag is changed before signIn so that the school data the login fetches already
        // carries it.
        server.store().list("schools").get(0).addProperty("allowMessageBox", false);
        LandingActivity activity = signIn();

        View view = shownFragment(activity).requireView();
        assertEquals(View.GONE, view.findViewById(R.id.landing_lot_msg_box).getVisibility());
    }

    @Test
    public void switchingTheClassChangesTheCurrentBatch() {
        LandingActivity activity = signIn();
        TextView classTitle = shownFragment(activity).requireView().findViewById(R.id.lbl_class_title);

        // Position 1 is the second of the teacher's two classes; the popup's list is returned so
        // that its size can be checked.
        ListView classes = switchClass(activity, 1);

        assertEquals(2, classes.getAdapter().getCount());

        // classTitle was looked up before the switch, so this reads that same view updated in
        // place.
        assertEquals("Grade 6 B", classTitle.getText().toString());
        assertEquals(70002, GSPSession.getLong(text(R.string.varCurrentBatchId), 0));
        assertEquals("Grade 6 B", GSPSession.getString(text(R.string.varCurrentBatchName), ""));
    }

    @Test
    public void eachDrawerItemReachesItsScreen() {
        LandingActivity activity = signIn();

        // Each item is opened from whatever screen the previous one left shown, so the order of
        // items doesn't matter for the checks.
        openDrawerItem(activity, R.id.navigation_change_password);
        assertTrue(shownFragment(activity) instanceof PasswordChangeFragment);
        openDrawerItem(activity, R.id.navigation_personal_dtl);
        assertTrue(shownFragment(activity) instanceof MyPersonalInfoFragment);
        openDrawerItem(activity, R.id.navigation_all_message);
        assertTrue(shownFragment(activity) instanceof MessageBoxFragment);
        openDrawerItem(activity, R.id.navigation_notifications);
        assertTrue(shownFragment(activity) instanceof NotificationsFragment);
        openDrawerItem(activity, R.id.navigation_premium_package);
        // The premium item is checked by the URL loaded into its WebView rather than by fragment
        // class.
        WebView webView = shownFragment(activity).requireView().findViewById(R.id.blogs_webview);
        assertEquals(text(R.string.web_premium_url), shadowOf(webView).getLastLoadedUrl());
        openDrawerItem(activity, R.id.navigation_privacy);
        assertTrue(shownFragment(activity) instanceof PrivacyPolicyFragment);

        // the header's name opens the photo editor
        View header = ((NavigationView) activity.findViewById(R.id.nav_view)).getHeaderView(0);
        // A click on the header name navigates on its own, without going through openDrawerItem.
        header.findViewById(R.id.navigation_drawer_header_txt_name).performClick();
        assertTrue(shownFragment(activity) instanceof EditProfilePhotoFragment);
    }

    @Test
    public void logoutDeregistersTheDeviceClearsTheSessionAndReturnsToLogin() {
        LandingActivity activity = signIn();

        openDrawerItem(activity, R.id.navigation_logout);

        // Both the server row and the stored user go, so a later launch does not skip the sign-in
        // screen.
        assertEquals(0, server.store().list("deviceRegisters").size());
        assertEquals("", GSPSession.getString(text(R.string.current_user_json), ""));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        // isFinishing shows that the landing closed itself, so Back cannot return to it.
        assertTrue(activity.isFinishing());
    }
}
