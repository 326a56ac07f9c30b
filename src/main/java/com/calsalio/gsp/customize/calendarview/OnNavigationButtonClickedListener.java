package com.calsalio.gsp.customize.calendarview;

import java.util.Calendar;
import java.util.Map;

/**
 * Interface definition for a callback to be invoked when the prev or next buttons are pressed.
 */

public interface OnNavigationButtonClickedListener {
    /**
     * newMonth is the month reached by the move. The result is an array of Integer-keyed maps.
     */
    Map<Integer, Object>[] onNavigationButtonClicked(int code, Calendar newMonth);
}
