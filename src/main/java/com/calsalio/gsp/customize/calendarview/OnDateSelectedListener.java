package com.calsalio.gsp.customize.calendarview;

import android.view.View;

import java.util.Calendar;

/**
 * Interface definition for a callback to be invoked when a date is selected.
 */

public interface OnDateSelectedListener {
    /**
     * info is an untyped object passed with the selected date. Its contents are set by whoever
     * attached it.
     */
    void onDateSelected(View view, Calendar dateSelected, Object info);
}
