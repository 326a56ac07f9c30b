/*
 * Tests of the monthly attendance report and the per-student detail it opens. openMonthReport goes
 * Home tile, reports list, attendance entry. pickMonth sets month and year in the "Month Picker"
 * dialog. counts() reduces a row to "present/absent/leave total percent", adding " red" when the
 * red percentage view is visible. Across the expected values, total is present plus absent plus
 * leave, and the percentage is present over total with the fraction dropped. For example, 17 of 21
 * is 80.95 and shows as 80%.
 */
package com.calsalio.gsp.ui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.gsp.AppTestCase;
import com.calsalio.gsp.R;
import com.calsalio.gsp.ui.LandingActivity;
import com.calsalio.gsp.ui.report.attendance.RptAttendanceByMonthFragment;
import com.calsalio.gsp.ui.report.attendance.RptStudentAttendanceDtlFragment;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The tall h2000dp screen gives the RecyclerView room to attach more rows, and row() searches only
 * attached rows.
 */
@Config(qualifiers = "h2000dp")
public class ReportsTest extends AppTestCase {

    /** Signs in, taps the Home report tile, then the attendance row: the current month's report. */
    private Fragment openMonthReport(LandingActivity activity) {
        // The report tile is found in the fragment shown at that moment, so callers must be on
        // Home when they call this.
        shownFragment(activity).requireView().findViewById(R.id.imgview_landing_report).performClick();
        Fragment reports = shownFragment(activity);
        assertTrue(reports instanceof ReportsFragment);
        ListView list = reports.requireView().findViewById(R.id.rpt_type_lv);
        // Clicks position 0 with the view the adapter builds for it. The next check confirms that
        // entry opens the monthly attendance report.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Fragment report = shownFragment(activity);
        assertTrue(report instanceof RptAttendanceByMonthFragment);
        return report;
    }

    /** The report row that shows the student's name, laid out on screen. */
    private View row(Fragment report, String name) {
        // Scans only the rows currently attached to the RecyclerView. A student whose row is not
        // laid out is not found, and null comes back.
        RecyclerView rv = report.requireView().findViewById(R.id.rpt_att_by_mth_recyclerView);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (name.equals(text(row, R.id.attendance_report_stu_nameTxtView))) {
                return row;
            }
        }
        return null;
    }

    /** A finger's tap on the middle of the target, delivered through the row as the screen delivers it. */
    private void tap(View row, View target) {
        // getDrawingRect gives the target's area in its own coordinates. Offsetting it into the
        // row's coordinates lets the row route the touch down to that child. The cast throws if
        // the row is not a ViewGroup.
        Rect middle = new Rect();
        target.getDrawingRect(middle);
        ((ViewGroup) row).offsetDescendantRectToMyCoords(target, middle);
        long now = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, middle.centerX(), middle.centerY(), 0));
        // The up event is 50 ms after the down at the same point, which the row's touch handling
        // sees as a tap.
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, middle.centerX(), middle.centerY(), 0));
    }

    /** present/absent/leave, total, and the percentage with the colour it is shown in. */
    private static String counts(View view) {
        // Either the red or the normal percentage view is read, depending on whether the red one
        // is visible.
        boolean red = view.findViewById(R.id.totalAttendancePercent_red).getVisibility() == View.VISIBLE;
        return text(view, R.id.presentDateEditTxt) + "/" + text(view, R.id.absentDateEditTxt) + "/"
                + text(view, R.id.leaveDateEditTxt) + " " + text(view, R.id.totalAttendanceDay) + " "
                + text(view, red ? R.id.totalAttendancePercent_red : R.id.totalAttendancePercent_normal)
                + (red ? " red" : "");
    }

    private void pickMonth(Fragment report, int month, int year) {
        report.requireView().findViewById(R.id.rpt_att_by_mth_date_selector).performClick();
        // Runs pending work so the month picker dialog fragment exists before it is looked up by
        // tag.
        idle();
        // requireDialog throws if the fragment has no dialog. A missing tag gives a null fragment
        // and fails here.
        AlertDialog dialog = (AlertDialog) ((DialogFragment) report.getParentFragmentManager()
                .findFragmentByTag("Month Picker")).requireDialog();
        ((NumberPicker) dialog.findViewById(R.id.picker_month)).setValue(month);
        ((NumberPicker) dialog.findViewById(R.id.picker_year)).setValue(year);
        // Month is one-based here (11 is November), unlike DatePickerDialog.updateDate, which is
        // zero-based.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Each day of the calendar shown: its number to the layout it is drawn with. */
    private static Map<String, String> calendarDays(View calendar) {
        Map<String, String> days = new HashMap<>();
        collectDays(calendar.findViewById(R.id.ll_weeks), days);
        return days;
    }

    /**
     * Walks the view tree depth first. Each TextView adds its text as a key, with the state taken
     * from its id and "none" for any other id. Views with the same text keep only the last one
     * visited, so the size checks of 31 and 30 hold only while each day number appears once.
     */
    private static void collectDays(View view, Map<String, String> days) {
        if (view instanceof TextView) {
            int id = view.getId();
            days.put(((TextView) view).getText().toString(), id == R.id.default_datetextview ? "present"
                    : id == R.id.absent_datetextview ? "absent" : id == R.id.unavailable_datetextview ? "leave"
                    : id == R.id.holiday_datetextview ? "holiday" : "none");
        }
        // The instanceof test in the loop condition stops the loop for leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectDays(((ViewGroup) view).getChildAt(i), days);
        }
    }

    @Test
    public void aRollCallSubmittedFirstChangesTheMonthsCounts() {
        LandingActivity activity = signIn();
        // a roll call for a Sunday of November, which has no attendance yet
        shownFragment(activity).requireView().findViewById(R.id.imgview_landing_attendance).performClick();
        ((ListView) shownFragment(activity).requireView().findViewById(R.id.leaveAndAttendanceListView)).performItemClick(null, 1, 1);
        View rollCall = shownFragment(activity).requireView();
        rollCall.findViewById(R.id.txt_roll_call_date_selector).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so 10 here is November.
        picker.updateDate(2026, 10, 29);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        RecyclerView rows = rollCall.findViewById(R.id.roll_call_recyclerView);
        // Marks the first roll call row absent and the second present before submitting.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.attendance_list_radio_absent).performClick();
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.attendance_list_radio_present).performClick();
        rollCall.findViewById(R.id.btn_roll_call_submit).performClick();
        idle();
        // a QR entry not yet submitted (on another Sunday) is left out
        storeAttendance(90004, LocalDate.of(2026, 11, 22), 1, "qr", true);
        // Goes back to Home, because openMonthReport starts from the Home report tile.
        navController(activity).navigate(R.id.navigation_home);

        Fragment report = openMonthReport(activity);
        pickMonth(report, 11, 2026);

        // Compared with the baseline November row in the next test (17/2/1 20), the absent mark
        // adds one absent day and one day to the total, and 17 of 21 falls to 80%.
        assertEquals("17/3/1 21 80%", counts(row(report, "Aung Kyaw")));
        // The present mark moves 18/1/1 20 to 19/1/1 21, and 19 of 21 (90.47) shows as 90%.
        assertEquals("19/1/1 21 90%", counts(row(report, "Su Myat")));
        assertEquals("17/2/2 21 80%", counts(row(report, "Ei Mon")));
    }

    @Test
    public void pickingAnotherMonthShowsThatMonthAndMarksPercentagesBelowTheMinimum() {
        // Set on the first school record before sign-in, so the minimum is in place when the
        // report is loaded.
        server.store().list("schools").get(0).addProperty("minAttendancePercentage", 85);
        LandingActivity activity = signIn();
        Fragment report = openMonthReport(activity);

        pickMonth(report, 11, 2026);

        // After picking, the selector reads month/year as numbers.
        assertEquals("11/2026", text(report.requireView(), R.id.rpt_att_by_mth_date_selector));
        // 11 of 20 is 55%, below the minimum of 85, so the red view is shown.
        assertEquals("11/9/0 20 55% red", counts(row(report, "Zaw Lin")));
        // equal to the minimum is not below it
        assertEquals("17/2/1 20 85%", counts(row(report, "Aung Kyaw")));
        assertEquals("18/1/1 20 90%", counts(row(report, "Su Myat")));
    }

    @Test
    public void aStudentsMonthShowsEachDaysStateAndNextLoadsTheNextMonth() {
        LandingActivity activity = signIn();
        Fragment report = openMonthReport(activity);
        pickMonth(report, 10, 2026);

        View row = row(report, "Aung Kyaw");
        // Tapping a count in the student's row opens that student's detail for the month being
        // shown.
        tap(row, row.findViewById(R.id.absentDateEditTxt));

        Fragment detail = shownFragment(activity);
        assertTrue(detail instanceof RptStudentAttendanceDtlFragment);
        View view = detail.requireView();
        assertEquals("Aung Kyaw", text(view, R.id.attendance_report_stu_nameTxtView));
        assertEquals("Grade 5 A", text(view, R.id.attendance_report_class_name));
        assertEquals("October 2026", text(view, R.id.tv_month_year));
        assertEquals("18/1/1 20 90%", counts(view));
        // The holiday count has its own view and is not part of counts().
        assertEquals("2", text(view, R.id.holidayEditTxt));
        Map<String, String> days = calendarDays(view.findViewById(R.id.custom_calendar));
        assertEquals("leave", days.get("1"));
        assertEquals("present", days.get("2"));
        assertEquals("none", days.get("3"));
        assertEquals("absent", days.get("20"));
        assertEquals("holiday", days.get("26"));
        assertEquals("holiday", days.get("27"));
        assertEquals(31, days.size());

        // The right arrow moves the same fragment to the next month. The view is re-read after
        // idle() rather than replaced.
        view.findViewById(R.id.but_right).performClick();
        idle();

        assertEquals("November 2026", text(view, R.id.tv_month_year));
        assertEquals("17/2/1 20 85%", counts(view));
        assertEquals("1", text(view, R.id.holidayEditTxt));
        days = calendarDays(view.findViewById(R.id.custom_calendar));
        assertEquals("leave", days.get("5"));
        assertEquals("absent", days.get("10"));
        assertEquals("holiday", days.get("24"));
        assertEquals("absent", days.get("30"));
        assertEquals("present", days.get("2"));
        assertEquals(30, days.size());
    }

    @Test
    public void aFailedReportCallSendsTheTeacherBackToSignIn() {
        LandingActivity activity = signIn();
        // The session is refused only after sign-in, so the report's own load is the call that
        // fails.
        refuseSession();

        Fragment report = openMonthReport(activity);

        assertSentBackToSignIn(activity);
        // No row for the student is laid out after the failed load.
        assertNull(row(report, "Aung Kyaw"));
    }
}
