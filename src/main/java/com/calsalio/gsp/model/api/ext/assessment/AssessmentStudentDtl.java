/*
 * Holds one assessment result of a student: its name, grade, mark bounds, status, remarks and
 * description, each filled through its own setter.
 */
package com.calsalio.gsp.model.api.ext.assessment;

import java.io.Serializable;

/**
 * One graded assessment of a student's group. Serializable, so AssessmentStudent's parcelled list
 * (written with writeList, read with readArrayList(null)) can carry it.
 */
public class AssessmentStudentDtl implements Serializable {

    /**
     * A primitive long, so an unset id serializes as 0.
     */
    private long assessmentStuDtlId;
    private String assessmentName;
    private String assessmentGrade;
    /**
     * minMarks and maxMarks are ints that default to 0. The setters take any values, so nothing
     * checks that minMarks is not above maxMarks.
     */
    private int minMarks;
    private int maxMarks;
    /**
     * markStatus is free text. The class does not restrict it to fixed values.
     */
    private String markStatus;
    private String remarks;
    private String description;

    public void setAssessmentStuDtlId(long assessmentStuDtlId) {
        this.assessmentStuDtlId = assessmentStuDtlId;
    }

    public String getAssessmentName() {
        return assessmentName;
    }

    public void setAssessmentName(String assessmentName) {
        this.assessmentName = assessmentName;
    }

    public void setAssessmentGrade(String assessmentGrade) {
        this.assessmentGrade = assessmentGrade;
    }

    public void setMinMarks(int minMarks) {
        this.minMarks = minMarks;
    }

    public void setMaxMarks(int maxMarks) {
        this.maxMarks = maxMarks;
    }

    public String getMarkStatus() {
        return markStatus;
    }

    public void setMarkStatus(String markStatus) {
        this.markStatus = markStatus;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
