/*
 * Shared steps for the attendance tests. One walks from the home screen's attendance tile into a
 * row of the leave and attendance menu and returns the fragment that opens. The other deletes
 * every row of a store table that a predicate matches, so a test can start from a known state.
 */
package com.calsalio.gsp.ui.attendance;

import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.calsalio.gsp.AppTestCase;
import com.calsalio.gsp.R;
import com.calsalio.gsp.ui.LandingActivity;
import com.google.gson.JsonObject;

import java.util.function.Predicate;

/** The steps the attendance jobs start with. */
public abstract class AttendanceTestCase extends AppTestCase {

    /** Home's attendance tile, then the menu's row; returns the screen that opens. */
    Fragment openFromMenu(LandingActivity activity, int row) {
        shownFragment(activity).requireView().findViewById(R.id.imgview_landing_attendance).performClick();
        ListView menu = shownFragment(activity).requireView().findViewById(R.id.leaveAndAttendanceListView);
        // Row 0 is leave approval, 1 roll call and 2 QR roll call, as the menu test checks; the
        // item click is made directly with a null view.
        menu.performItemClick(null, row, row);
        return shownFragment(activity);
    }

    void remove(String table, Predicate<JsonObject> which) {
        for (JsonObject row : server.store().where(table, which)) {
            server.store().array(table).remove(row);
        }
    }
}
