package com.calsalio.gsp.util;

import java.util.Locale;

/**
 * Turns a picked date into the text the screens show and send, in the pattern of
 * varDefaultDateFormat (dd/MM/yyyy).
 */
public class DateConverter {

    // month is 1-based (January is 1)
    public static String dateToString(int year, int month, int day) {
        return String.format(Locale.US, "%02d/%02d/%04d", day, month, year);
    }
}
