/*
 * Tests roll call, menu row 1, for a date picked in the date dialog. The screen is configured tall
 * enough for every student's row to be laid out at once, so row(position) finds each holder
 * without scrolling. openOn signs in, opens the screen and picks a date; tests then mark rows,
 * submit, and read the store's attendance table by ISO date.
 */
package com.calsalio.gsp.ui.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.gsp.R;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job 25: roll call for a picked date, on a screen tall enough for the whole class. */
@Config(qualifiers = "h1600dp")
public class RollCallTest extends AttendanceTestCase {

    /**
     * The roll call fragment's view, set by openOn and used by pick, row and submitVisibility.
     */
    private View screen;

    /**
     * Returns this, so a test can chain further picks on the same screen.
     */
    private RollCallTest openOn(int year, int month, int day) {
        screen = openFromMenu(signIn(), 1).requireView();
        return pick(year, month, day);
    }

    /** On the open screen: picks the date. */
    private RollCallTest pick(int year, int month, int day) {
        screen.findViewById(R.id.txt_roll_call_date_selector).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so February, month 2, is passed as 1.
        picker.updateDate(year, month - 1, day);
        // Confirms with the positive button; idle lets the date's checks and the list load finish.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return this;
    }

    private View row(int position) {
        return ((RecyclerView) screen.findViewById(R.id.roll_call_recyclerView)).findViewHolderForAdapterPosition(position).itemView;
    }

    private int submitVisibility() {
        return screen.findViewById(R.id.btn_roll_call_submit).getVisibility();
    }

    private List<JsonObject> stored(String date) {
        return server.store().where("attendance", a -> a.get("date").getAsString().equals(date));
    }

    @Test
    public void aSchoolDaysMarksAreStoredAndTheDayIsThenRecorded() {
        // The second student has no portrait, which the reused-row check at the end depends on.
        dropPortrait(90002);
        openOn(2027, 2, 10);
        assertEquals("10/02/2027", text(screen, R.id.txt_roll_call_date_selector));
        assertEquals(View.VISIBLE, submitVisibility());
        assertEquals("Aung Kyaw", text(row(0), R.id.attendance_list_txt_student_name));

        row(0).findViewById(R.id.attendance_list_radio_absent).performClick();
        row(1).findViewById(R.id.attendance_list_radio_present).performClick();
        screen.findViewById(R.id.btn_roll_call_submit).performClick();
        idle();

        List<JsonObject> marks = stored("2027-02-10");
        // All eight students of the class are stored for the date, in the list's order.
        assertEquals(8, marks.size());
        // Row 0 was marked absent, stored as 2; row 1, the second student, was marked present,
        // stored as 1.
        assertEquals(2, marks.get(0).get("attStatus").getAsInt());
        assertEquals(90002, marks.get(1).get("studentId").getAsLong());
        assertEquals(1, marks.get(1).get("attStatus").getAsInt());
        // an untouched row is sent as leave
        assertEquals(3, marks.get(2).get("attStatus").getAsInt());
        // Roll call entries record rollcall as their source and are stored as not pending.
        assertEquals("rollcall", marks.get(0).get("by").getAsString());
        assertFalse(marks.get(0).get("pending").getAsBoolean());
        // Once recorded the day is locked: Submit hides and an alert says so, while the stored
        // marks are still shown.
        assertEquals(View.GONE, submitVisibility());
        assertEquals("Attendance is already recorded for 10/02/2027", alertMessage());
        assertTrue(((RadioButton) row(0).findViewById(R.id.attendance_list_radio_absent)).isChecked());
        // Su Myat's row, reusing Aung Kyaw's, shows no portrait
        assertNull(reusedImage(screen.findViewById(R.id.roll_call_recyclerView), 0, 1, R.id.attendance_list_student_profile));
    }

    @Test
    public void aHolidayKeepsTheSubmitAwayAndASchoolDayBringsItBack() {
        openOn(2026, 12, 25);

        assertEquals(View.GONE, submitVisibility());
        // The holiday alert starts with the picked date.
        assertEquals("25/12/2026 " + text(R.string.msg_attendance_is_holiday), alertMessage());

        // then a school day: Submit is back below the list, with its room, and sends the marks
        pick(2027, 2, 10);
        // Picking a school day on the same screen must bring Submit back.
        View submit = screen.findViewById(R.id.btn_roll_call_submit);
        assertEquals(View.VISIBLE, submit.getVisibility());
        // A positive height shows the button was laid out again after being GONE.
        assertTrue(submit.getHeight() > 0);
        submit.performClick();
        idle();
        // All eight rows are sent, even though none was touched.
        assertEquals(8, stored("2027-02-10").size());
    }

    @Test
    public void aLeaveWaitingForApprovalKeepsTheSubmitAway() {
        openOn(2026, 12, 18);

        assertEquals(View.GONE, submitVisibility());
        // A pending leave on the date hides Submit, and the alert names the date.
        assertEquals("Leave waiting for approval: 18/12/2026", alertMessage());
    }

    @Test
    public void anApprovedLeaveIsShownAsLeaveAndCannotBeChanged() {
        openOn(2026, 12, 17);

        // Row 2's student has an approved leave on that date, so leave is preselected and the
        // other choices cannot be clicked, while row 0 stays editable.
        RadioButton leave = row(2).findViewById(R.id.attendance_list_radio_leave);
        assertTrue(leave.isChecked());
        assertFalse(row(2).findViewById(R.id.attendance_list_radio_present).isClickable());
        assertTrue(row(0).findViewById(R.id.attendance_list_radio_present).isClickable());
    }
}
