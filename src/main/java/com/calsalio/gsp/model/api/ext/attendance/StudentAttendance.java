/*
 * Mutable holder for one student's attendance entry: identity and name fields, an int status, a
 * picture source, three independent boolean flags and a uuid string. It has no logic of its own:
 * each getter returns its field and each setter overwrites it, with no check, so any combination
 * of values, including nulls, can be stored.
 */
package com.calsalio.gsp.model.api.ext.attendance;

public class StudentAttendance {
    private long studentId;
    private String stuRegistrationId;
    private String stuFullName;
    private String stuFirstName;
    private String stuLastName;
    /**
     * Plain int with no range check here; the meaning of each status value is not defined in this
     * class, and a new instance starts at 0.
     */
    private int attStatus;
    private String profilePicSrc;
    /**
     * The three flags are stored separately and never checked against each other, so for example
     * isApproveLeave and isLeaveApprovalPending can both be true.
     */
    private boolean isAlreadyRecord;
    private boolean isApproveLeave;
    private boolean isLeaveApprovalPending;


    private String uuid;

    /**
     * Leaves every field at its Java default (0, false or null) until the setters fill it.
     */
    public StudentAttendance () {

    }

    public long getStudentId () {
        return studentId;
    }

    public void setStudentId (long studentId) {
        this.studentId = studentId;
    }

    public String getStuRegistrationId () {
        return stuRegistrationId;
    }

    public void setStuRegistrationId (String stuRegistrationId) {
        this.stuRegistrationId = stuRegistrationId;
    }

    public String getStuFullName () {
        return stuFullName;
    }

    public void setStuFullName (String stuFullName) {
        this.stuFullName = stuFullName;
    }

    public String getStuFirstName () {
        return stuFirstName;
    }

    public void setStuFirstName (String stuFirstName) {
        this.stuFirstName = stuFirstName;
    }

    public String getStuLastName () {
        return stuLastName;
    }

    public void setStuLastName (String stuLastName) {
        this.stuLastName = stuLastName;
    }

    public int getAttStatus () {
        return attStatus;
    }

    public void setAttStatus (int attStatus) {
        this.attStatus = attStatus;
    }

    public boolean isAlreadyRecord () {
        return isAlreadyRecord;
    }

    public void setAlreadyRecord (boolean alreadyRecord) {
        isAlreadyRecord = alreadyRecord;
    }

    public boolean isApproveLeave () {
        return isApproveLeave;
    }

    public void setApproveLeave (boolean approveLeave) {
        isApproveLeave = approveLeave;
    }

    public boolean isLeaveApprovalPending () {
        return isLeaveApprovalPending;
    }

    public void setLeaveApprovalPending (boolean leaveApprovalPending) {
        isLeaveApprovalPending = leaveApprovalPending;
    }

    public String getProfilePicSrc () {
        return profilePicSrc;
    }

    public void setProfilePicSrc (String profilePicSrc) {
        this.profilePicSrc = profilePicSrc;
    }

    public String getUuid () {
        return uuid;
    }

    public void setUuid (String uuid) {
        this.uuid = uuid;
    }
}
