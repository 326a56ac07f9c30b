/*
 * Tests of the change-password screen. change() signs in, opens the screen from the drawer, fills
 * the current, new and retyped fields, taps save, lets pending work run and returns the newest
 * dialog. Each test then checks the dialog's message and the password held in the test server's
 * record for user 30001. Some tests also check the session entry for the current user. All three
 * refusal tests expect the stored password to stay equal to PASSWORD.
 */
package com.calsalio.gsp.ui.personalinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.calsalio.gsp.AppTestCase;
import com.calsalio.gsp.LoginActivity;
import com.calsalio.gsp.R;
import com.calsalio.gsp.ui.LandingActivity;
import com.calsalio.gsp.util.GSPSession;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class PasswordChangeFragmentTest extends AppTestCase {

    /**
     * Kept so the success test can read the next started activity from the same activity that
     * change() drove.
     */
    private LandingActivity activity;

    private String storedPassword() {
        // Reads the password property of the users record whose userId is 30001, as a string.
        return server.store().find("users", "userId", 30001).get("password").getAsString();
    }

    /** Opens Change password from the drawer, fills the form and taps save; returns the dialog. */
    private AlertDialog change(String current, String password, String retype) {
        activity = signIn();
        openDrawerItem(activity, R.id.navigation_change_password);
        View view = ((PasswordChangeFragment) shownFragment(activity)).requireView();
        ((EditText) view.findViewById(R.id.currentPasswordEditText)).setText(current);
        ((EditText) view.findViewById(R.id.newPwdEditText)).setText(password);
        ((EditText) view.findViewById(R.id.retypeNewPwdEditText)).setText(retype);
        view.findViewById(R.id.saveButton).performClick();
        // Runs pending work before the dialog is read, so a dialog raised by work the click queued
        // is the one returned.
        idle();
        // Robolectric's latest shown AlertDialog. If save showed none, the callers fail when they
        // call shadowOf on it.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void aGoodChangeIsStoredAndTheNewPasswordSignsIn() {
        AlertDialog dialog = change(PASSWORD, "chalk2027", "chalk2027");

        assertEquals(text(R.string.msg_pwd_change_success), shadowOf(dialog).getMessage().toString());
        assertEquals("chalk2027", storedPassword());
        // With "" as the default, this check also holds if the entry was removed rather than
        // emptied.
        assertEquals("", GSPSession.getString(text(R.string.current_user_json), ""));
        // Tapping the dialog's positive button is what starts LoginActivity, read back from the
        // activity's shadow.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // Builds the login screen from the very intent that was started. Signing in there with the
        // new password must lead to LandingActivity.
        LoginActivity loginActivity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        Intent landing = submitLogin(loginActivity, SCREEN_NAME, "chalk2027");
        assertEquals(LandingActivity.class.getName(), landing.getComponent().getClassName());
    }

    @Test
    public void aShortNewPasswordIsRefusedBeforeTheServer() {
        // with the right current password the server would take it
        AlertDialog dialog = change(PASSWORD, " abc1 ", " abc1 ");

        // The message is the length error with 6 appended. " abc1 " is six characters only when
        // its two spaces are counted, yet it is still refused.
        assertEquals(text(R.string.msg_pwd_length_err) + 6, shadowOf(dialog).getMessage().toString());
        assertEquals(PASSWORD, storedPassword());
        // A refused change leaves the current user in the session.
        assertNotNull(GSPSession.getString(text(R.string.current_user_json), null));
    }

    @Test
    public void aMismatchedRetypeIsRefusedBeforeTheServer() {
        // The two new fields differ by one character.
        AlertDialog dialog = change(PASSWORD, "chalk2027", "chalk2028");

        assertEquals(text(R.string.msg_retype_pwd_fail), shadowOf(dialog).getMessage().toString());
        assertEquals(PASSWORD, storedPassword());
    }

    @Test
    public void aWrongCurrentPasswordIsRefusedByTheServer() {
        AlertDialog dialog = change("wrong-one", "chalk2027", "chalk2027");

        // The wrong current password gets the generic submit error, and both the stored password
        // and the session stay as they were.
        assertEquals(text(R.string.msg_submit_err), shadowOf(dialog).getMessage().toString());
        assertEquals(PASSWORD, storedPassword());
        assertNotNull(GSPSession.getString(text(R.string.current_user_json), null));
    }
}
