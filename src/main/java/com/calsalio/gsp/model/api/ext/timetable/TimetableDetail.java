/*
 * Carries one period of a class timetable: the period's identity and times, a break flag, and the
 * subject and teacher placed in it. Times are kept as the strings given and are never parsed. Only
 * some fields can be read back here, because periodName, subjectId and teacherId have setters but
 * no getters in this class.
 */
package com.calsalio.gsp.model.api.ext.timetable;

/**
 * One period of a class's timetable: its detail id, name and times, whether it is a break, and (on
 * a given day) the subject and teacher assigned to it.
 */
public class TimetableDetail {
    private long timetableDtlId;
    private String periodName;
    private String startTime;
    private String endTime;
    /**
     * The flag is exposed as isBreak() and setBreak(boolean), the JavaBean form for a boolean
     * property.
     */
    private boolean isBreak;
    private long subjectId;
    private String subjectName;
    private long teacherId;
    private String teacherName;

    /**
     * The object is built empty and then filled through its setters.
     */
    public TimetableDetail() {

    }

    public long getTimetableDtlId() {
        return timetableDtlId;
    }

    public void setTimetableDtlId(long timetableDtlId) {
        this.timetableDtlId = timetableDtlId;
    }

    public void setPeriodName(String periodName) {
        this.periodName = periodName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public boolean isBreak() {
        return isBreak;
    }

    public void setBreak(boolean isBreak) {
        this.isBreak = isBreak;
    }

    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setTeacherId(long teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }
}
