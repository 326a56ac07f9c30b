/*
 * Plain holder for one student's attendance on one day: a status code, the day as a long value and
 * a holiday flag, set through the three-argument constructor or the setters.
 */
package com.calsalio.gsp.model.api.ext.rpt.attendance;

public class StudentAttendanceDtlReport {

    private int attStatus;
    private boolean isHoliday;
    private long attendanceDate;

    public StudentAttendanceDtlReport() {
    }

    /**
     * Arguments come status first, then date, then the holiday flag, which is not the field order.
     */
    public StudentAttendanceDtlReport(int status, long attendanceDate, boolean isHoliday) {

        this.attendanceDate = attendanceDate;
        this.attStatus = status;
        this.isHoliday = isHoliday;
    }

    public int getAttStatus() {
        return attStatus;
    }

    public void setAttStatus(int attStatus) {
        this.attStatus = attStatus;
    }

    public boolean isHoliday() {
        return isHoliday;
    }

    public void setHoliday(boolean holiday) {
        isHoliday = holiday;
    }

    public long getAttendanceDate() {
        return attendanceDate;
    }

    public void setAttendanceDate(long attendanceDate) {
        this.attendanceDate = attendanceDate;
    }
}
