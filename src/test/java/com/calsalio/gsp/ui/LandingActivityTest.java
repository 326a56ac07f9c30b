package com.calsalio.gsp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.RuntimeEnvironment;

public class LandingActivityTest extends AppTestCase {

    private String text(int resId) {
        return RuntimeEnvironment.getApplication().getString(resId);
    }

    private void selectDrawerItem(LandingActivity activity, int itemId) {
        NavigationView navView = activity.findViewById(R.id.nav_view);
        activity.onNavigationItemSelected(navView.getMenu().findItem(itemId));
        idle();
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

    @Test
    public void homeShowsTheSchoolTheCurrentClassAndTheTiles() {
        LandingActivity activity = signIn();

        HomeFragment home = (HomeFragment) shownFragment(activity);
        View view = home.requireView();
        assertEquals("Riverside High School", ((TextView) view.findViewById(R.id.lbl_school_title)).getText().toString());
        assertEquals("Grade 5 A", ((TextView) view.findViewById(R.id.lbl_class_title)).getText().toString());
        assertNotNull(((ImageView) view.findViewById(R.id.imgview_landing_school_logo)).getDrawable());
        assertEquals(View.VISIBLE, view.findViewById(R.id.landing_lot_msg_box).getVisibility());
        assertEquals(70001, GSPSession.getLong(text(R.string.varCurrentBatchId), 0));

        View header = ((NavigationView) activity.findViewById(R.id.nav_view)).getHeaderView(0);
        assertEquals("Daw Mya Thandar", ((TextView) header.findViewById(R.id.navigation_drawer_header_txt_name)).getText().toString());
        assertTrue(((ImageView) header.findViewById(R.id.drawer_imgView_profile)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void theMessageTileIsHiddenUnlessTheSchoolAllowsTheMessageBox() {
        server.store().list("schools").get(0).addProperty("allowMessageBox", false);
        LandingActivity activity = signIn();

        View view = shownFragment(activity).requireView();
        assertEquals(View.GONE, view.findViewById(R.id.landing_lot_msg_box).getVisibility());
    }

    @Test
    public void switchingTheClassChangesTheCurrentBatch() {
        LandingActivity activity = signIn();
        TextView classTitle = shownFragment(activity).requireView().findViewById(R.id.lbl_class_title);

        classTitle.performClick();
        idle();
        ListView batches = findListView(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        assertEquals(2, batches.getAdapter().getCount());
        batches.performItemClick(null, 1, 0);

        assertEquals("Grade 6 B", classTitle.getText().toString());
        assertEquals(70002, GSPSession.getLong(text(R.string.varCurrentBatchId), 0));
        assertEquals("Grade 6 B", GSPSession.getString(text(R.string.varCurrentBatchName), ""));
    }

    @Test
    public void eachDrawerItemReachesItsScreen() {
        LandingActivity activity = signIn();

        selectDrawerItem(activity, R.id.navigation_change_password);
        assertTrue(shownFragment(activity) instanceof PasswordChangeFragment);
        selectDrawerItem(activity, R.id.navigation_personal_dtl);
        assertTrue(shownFragment(activity) instanceof MyPersonalInfoFragment);
        selectDrawerItem(activity, R.id.navigation_all_message);
        assertTrue(shownFragment(activity) instanceof MessageBoxFragment);
        selectDrawerItem(activity, R.id.navigation_notifications);
        assertTrue(shownFragment(activity) instanceof NotificationsFragment);
        selectDrawerItem(activity, R.id.navigation_premium_package);
        WebView webView = shownFragment(activity).requireView().findViewById(R.id.blogs_webview);
        assertEquals(text(R.string.web_premium_url), shadowOf(webView).getLastLoadedUrl());
        selectDrawerItem(activity, R.id.navigation_privacy);
        assertTrue(shownFragment(activity) instanceof PrivacyPolicyFragment);

        // the header's name opens the photo editor
        View header = ((NavigationView) activity.findViewById(R.id.nav_view)).getHeaderView(0);
        header.findViewById(R.id.navigation_drawer_header_txt_name).performClick();
        assertTrue(shownFragment(activity) instanceof EditProfilePhotoFragment);
    }

    @Test
    public void logoutDeregistersTheDeviceClearsTheSessionAndReturnsToLogin() {
        LandingActivity activity = signIn();

        selectDrawerItem(activity, R.id.navigation_logout);

        assertEquals(0, server.store().list("deviceRegisters").size());
        assertEquals("", GSPSession.getString(text(R.string.current_user_json), ""));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }
}
