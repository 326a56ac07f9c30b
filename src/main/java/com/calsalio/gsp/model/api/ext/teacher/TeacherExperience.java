/*
 * Holds one past teaching post of a teacher as a TeacherDetailsInterface: the title, the school's
 * name and address, free-text remarks, and start and end dates as long values. Each field has a
 * plain getter and setter with no validation, so an unset string reads as null and an unset date
 * as 0.
 */
package com.calsalio.gsp.model.api.ext.teacher;

/**
 * One past post of the teacher; dates in milliseconds.
 */
public class TeacherExperience implements TeacherDetailsInterface {

    private String title;
    private String schoolName;
    private String schoolAddress;
    private String remarks;
    /**
     * startDate and endDate are not checked against each other.
     */
    private long startDate;
    private long endDate;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSchoolAddress() {
        return schoolAddress;
    }

    public void setSchoolAddress(String schoolAddress) {
        this.schoolAddress = schoolAddress;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }
}
