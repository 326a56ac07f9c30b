/*
 * Records one hospital stay of a student as a StudentDetailsInfo: the hospital, the reason,
 * details, and the admission and discharge dates. It also carries record bookkeeping: the create
 * and modified dates, the owning student, school, group and user, and a uuid. The descriptive
 * fields and the two stay dates have getters and setters, while the id and bookkeeping fields can
 * only be written here. Setters store their argument as passed, so a Date given to one is the same
 * object the caller still holds.
 */
package com.calsalio.gsp.model.dataext;

import com.calsalio.gsp.model.api.ext.StudentDetailsInfo;

import java.util.Date;

/**
 * One hospital stay of a student; startDate is the admission, endDate the discharge.
 */
public class HospitalHistory implements StudentDetailsInfo {

    private long hospitalHistId;
    private String hospitalName;
    private String admissionReason;
    private String details;
    private Date startDate;
    /**
     * Nothing here requires endDate to be set or to fall after startDate, and an unset Date reads
     * as null.
     */
    private Date endDate;
    private Date createDate;
    private Date modifiedDate;
    /**
     * These ids are primitive longs, so an unset one reads as 0, never null.
     */
    private long studentId;
    private long schoolId;
    private long groupId;
    private long userId;
    private String uuid;

    public void setHospitalHistId(long hospitalHistId) {
        this.hospitalHistId = hospitalHistId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getAdmissionReason() {
        return admissionReason;
    }

    public void setAdmissionReason(String admissionReason) {
        this.admissionReason = admissionReason;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setModifiedDate(Date modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }

    public void setSchoolId(long schoolId) {
        this.schoolId = schoolId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
