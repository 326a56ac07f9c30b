/*
 * Drives LoginActivity through each sign-in outcome, starting from the fresh store and cleared
 * session preferences that AppTestCase sets up before every test. A successful login writes the
 * user, teacher, school and batch values into GSPSession and leaves one deviceRegisters row. A
 * wrong password, or a user without teacher information, leaves current_user_json empty and starts
 * no activity. Two tests build a second LoginActivity after signIn. With the session stored, it
 * forwards straight to LandingActivity. With err_auth_exception=1 in its intent, it deregisters
 * the device, clears the session and stays on the form.
 */
package com.calsalio.gsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.calsalio.gsp.ui.LandingActivity;
import com.calsalio.gsp.util.GSPSession;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class LoginActivityTest extends AppTestCase {

    @Test
    public void signInStoresTheSessionRegistersTheDeviceAndOpensLanding() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // submitLogin returns only once a started activity and a deviceRegisters row both exist,
        // so the register checks below need no further wait.
        Intent started = submitLogin(login, SCREEN_NAME, PASSWORD);

        assertEquals(LandingActivity.class.getName(), started.getComponent().getClassName());
        // These are the seeded teacher's user 30001, teacher 50001 and school 20201; the default
        // of 0 makes a missing key fail the assertion rather than throw.
        assertEquals(30001, GSPSession.getLong(text(R.string.varUserId), 0));
        assertEquals(50001, GSPSession.getLong(text(R.string.varTeacherId), 0));
        assertEquals(20201, GSPSession.getLong(text(R.string.varCurrentSchoolId), 0));
        assertEquals("Riverside High School", GSPSession.getString(text(R.string.varCurrentSchoolName), ""));
        // The assigned batches are stored as one string, so contains only proves that the second
        // class made it in.
        assertTrue(GSPSession.getString(text(R.string.varAssignedBatchList), "").contains("Grade 6 B"));
        List<JsonObject> registers = server.store().list("deviceRegisters");
        assertEquals(1, registers.size());
        assertEquals(30001, registers.get(0).get("userId").getAsLong());
        assertEquals(20201, registers.get(0).get("schoolId").getAsLong());
    }

    @Test
    public void wrongPasswordShowsAToastAndStoresNothing() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.txt_login_phone)).setText(SCREEN_NAME);
        ((TextView) login.findViewById(R.id.txt_login_password)).setText("wrong");
        login.findViewById(R.id.login_button).performClick();
        // Only a single idle runs before the checks, so the toast and the empty session must be in
        // place once the main thread's queue has drained.
        idle();

        assertEquals(text(R.string.msg_user_nameorpwd_wrong), ShadowToast.getTextOfLatestToast());
        assertEquals("", GSPSession.getString(text(R.string.current_user_json), ""));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aUserWithoutTeacherInfoGetsTheRoleDialog() {
        // This seeded account has a valid password but no teacher information, so the refusal
        // comes as the role dialog instead of the wrong-password toast.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.txt_login_phone)).setText("uhla");
        ((TextView) login.findViewById(R.id.txt_login_password)).setText("parent2026");
        login.findViewById(R.id.login_button).performClick();
        idle();

        assertEquals(text(R.string.lbl_login_fail_role), alertMessage());
        assertEquals("", GSPSession.getString(text(R.string.current_user_json), ""));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aRestartWithAStoredSessionGoesStraightToLanding() {
        signIn();

        // The new activity reads the session preferences that signIn left, so setup alone starts
        // Landing without any field being filled.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();

        Intent started = shadowOf(again).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(LandingActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void anAuthFailureDeregistersTheDeviceAndShowsTheForm() {
        signIn();
        // The row from signIn is confirmed first, so the drop to zero below shows a deregistration
        // rather than a store that was always empty.
        assertEquals(1, server.store().list("deviceRegisters").size());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra(text(R.string.err_auth_exception), 1);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();

        assertEquals(0, server.store().list("deviceRegisters").size());
        assertEquals(text(R.string.msg_session_expire), ShadowToast.getTextOfLatestToast());
        assertEquals("", GSPSession.getString(text(R.string.current_user_json), ""));
        assertNull(shadowOf(login).getNextStartedActivity());
        // The login button still having its listener shows that the form is usable again.
        assertTrue(login.findViewById(R.id.login_button).hasOnClickListeners());
    }
}
