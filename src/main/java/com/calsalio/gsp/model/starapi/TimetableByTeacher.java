package com.calsalio.gsp.model.starapi;

/**
 * One class a teacher has on a day: the class (batch) and subject names and the period's start and
 * end times, kept as the strings received.
 */
public class TimetableByTeacher {
    private String startTime;
    private String endTime;
    private String subject;
    private String batch;

    public TimetableByTeacher() {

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

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }
}
