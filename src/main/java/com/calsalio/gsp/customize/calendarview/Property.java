/*
 * Plain settings holder: two resource ids defaulting to -1 and an enable flag defaulting to true.
 */
package com.calsalio.gsp.customize.calendarview;

public class Property {
    public int layoutResource = -1;
    public int dateTextViewResource = -1;
    public boolean enable = true;
}
