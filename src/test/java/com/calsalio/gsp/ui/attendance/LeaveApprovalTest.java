/*
 * Drives the leave and attendance menu, the leave approval list and a request's details through
 * the UI, then checks the server store's leaves table. Each approval test signs in, opens the
 * pending list through menu row 0, clicks radio buttons and Submit, and idles before reading
 * stored statuses or toasts. A test can change a stored request behind an open screen to see how a
 * submit that has gone stale is handled.
 */
package com.calsalio.gsp.ui.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import com.calsalio.gsp.R;
import com.calsalio.gsp.ui.LandingActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Jobs 22-24: the leave & attendance menu, leave approval and a request's details. */
public class LeaveApprovalTest extends AttendanceTestCase {

    private ListView openLeaveApproval(LandingActivity activity) {
        // The pending list lives inside the fragment that menu row 0 opens, so it is looked up in
        // that fragment's view.
        return openFromMenu(activity, 0).requireView().findViewById(R.id.leave_approval_pending_leave_list_view);
    }

    private static String rowText(ListView list, int row, int id) {
        // getChildAt counts laid-out children, not adapter positions, so the row must currently be
        // on screen.
        return text(list.getChildAt(row), id);
    }

    private JsonObject leave(long leaveId) {
        // Finds the request live in the store by its leaveId, so a test can alter it before the UI
        // submits.
        return server.store().find("leaves", "leaveId", leaveId);
    }

    @Test
    public void theMenuOpensLeaveApprovalRollCallAndQrRollCall() {
        LandingActivity activity = signIn();

        assertTrue(openFromMenu(activity, 0) instanceof LeaveApprovalFragment);
        // After popping back, the menu list is looked up again from the shown fragment rather than
        // reusing the first reference.
        navController(activity).popBackStack();
        ListView rows = shownFragment(activity).requireView().findViewById(R.id.leaveAndAttendanceListView);
        assertEquals(text(R.string.lbl_roll_call), rowText(rows, 1, R.id.gsp_list_view_txt));
        rows.performItemClick(null, 1, 1);
        assertTrue(shownFragment(activity) instanceof RollCallFragment);
        navController(activity).popBackStack();
        rows = shownFragment(activity).requireView().findViewById(R.id.leaveAndAttendanceListView);
        rows.performItemClick(null, 2, 2);
        assertTrue(shownFragment(activity) instanceof RollCallQrFragment);
    }

    @Test
    public void decisionsAreStoredAndTheDecidedRequestsLeaveThePendingList() {
        ListView leaves = openLeaveApproval(signIn());
        // Two pending requests are seeded for the signed-in teacher's class.
        assertEquals(2, leaves.getAdapter().getCount());
        assertEquals("Su Myat", rowText(leaves, 0, R.id.leave_approval_txt_student_name));
        assertEquals("21/12/2026", rowText(leaves, 1, R.id.leave_approval_txt_start_date));
        assertEquals("22/12/2026", rowText(leaves, 1, R.id.leave_approval_txt_end_date));

        // Rejecting and then approving the first row checks that the last click wins; the second
        // row is rejected.
        leaves.getChildAt(0).findViewById(R.id.leave_approval_radio_reject).performClick();
        leaves.getChildAt(0).findViewById(R.id.leave_approval_radio_approve).performClick();
        leaves.getChildAt(1).findViewById(R.id.leave_approval_radio_reject).performClick();
        // a row made again, as after a scroll, shows the last choice
        View first = leaves.getAdapter().getView(0, null, leaves);
        assertTrue(((RadioButton) first.findViewById(R.id.leave_approval_radio_approve)).isChecked());
        assertFalse(((RadioButton) first.findViewById(R.id.leave_approval_radio_reject)).isChecked());
        // Submit sits outside the list, so it is found through the root view; idle lets the submit
        // and the list reload finish.
        leaves.getRootView().findViewById(R.id.leave_approval_btn_submit_leave).performClick();
        idle();

        // A and R are the stored statuses for approve and reject; modifiedBy records the id of the
        // teacher who decided.
        assertEquals("A", leave(62001).get("leaveStatus").getAsString());
        assertEquals("R", leave(62002).get("leaveStatus").getAsString());
        assertEquals(50001, leave(62002).get("modifiedBy").getAsLong());
        assertEquals("Leave Management Success", ShadowToast.getTextOfLatestToast());
        // With both requests decided, the reloaded pending list has no rows.
        assertEquals(0, ((ListView) leaves.getRootView().findViewById(R.id.leave_approval_pending_leave_list_view)).getAdapter().getCount());
    }

    @Test
    public void aRequestDecidedMeanwhileRefusesTheWholeSubmit() {
        ListView leaves = openLeaveApproval(signIn());
        // The store is changed while the screen is open, so the UI still offers the first request
        // as pending.
        leave(62001).addProperty("leaveStatus", "R");

        leaves.getChildAt(0).findViewById(R.id.leave_approval_radio_approve).performClick();
        leaves.getChildAt(1).findViewById(R.id.leave_approval_radio_approve).performClick();
        leaves.getRootView().findViewById(R.id.leave_approval_btn_submit_leave).performClick();

        // One stale request fails the whole batch: the second request, still open, keeps status P.
        assertEquals("General error", ShadowToast.getTextOfLatestToast());
        assertEquals("R", leave(62001).get("leaveStatus").getAsString());
        assertEquals("P", leave(62002).get("leaveStatus").getAsString());
    }

    @Test
    public void aTeacherNotInChargeSeesTheClassRequestsWithoutSubmit() {
        LandingActivity activity = signIn();
        // Class index 1 is a class whose teacher in charge is another teacher.
        switchClass(activity, 1);

        ListView leaves = openLeaveApproval(activity);

        assertEquals(1, leaves.getAdapter().getCount());
        assertEquals("May Thu", rowText(leaves, 0, R.id.leave_approval_txt_student_name));
        // Without charge of the class the list is only for reading, so Submit is GONE.
        assertEquals(View.GONE, leaves.getRootView().findViewById(R.id.leave_approval_btn_submit_leave).getVisibility());
    }

    @Test
    public void aRequestOpensItsDetails() {
        LandingActivity activity = signIn();
        ListView leaves = openLeaveApproval(activity);

        // Tapping the student's name on a row opens that request's details screen.
        leaves.getChildAt(0).findViewById(R.id.leave_approval_txt_student_name).performClick();

        View details = ((LeaveDetailsForApprovalFragment) shownFragment(activity)).requireView();
        assertEquals("Su Myat", text(details, R.id.leave_dtl_txt_stu_name));
        assertEquals("Medical", text(details, R.id.leave_dtl_txt_leave_type));
        assertEquals("Pending", text(details, R.id.leave_dtl_txt_leave_status));
        assertEquals("18/12/2026", text(details, R.id.leave_dtl_txt_leave_date_start));
        assertEquals("18/12/2026", text(details, R.id.leave_dtl_txt_leave_date_end));
        assertEquals("Fever since last night; doctor's note to follow.",
                text(details, R.id.leave_dtl_txt_leave_description));
    }
}
