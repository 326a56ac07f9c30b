/*
 * Plain holder for one assessment's details: ids for the assessment, its group and a subject exam
 * template detail, plus name, description and overall remarks. Accessors store and return values
 * unchanged. Unlike AssessmentBatch it does not implement Parcelable, so it cannot be written into
 * a Parcel as it stands.
 */
package com.calsalio.gsp.model.api.ext.assessment;

public class AssessmentDtl {
    private long assessmentId;
    private long assessmentGroupId;
    private String assessmentName;
    private String description;
    /**
     * Long ids default to 0 when never set, so a 0 here can mean either unset or a real id of 0.
     */
    private long subjExamTemplateDtlId;
    private String overAllRemarks;

    public long getAssessmentId() {
        return assessmentId;
    }

    public void setAssessmentId(long assessmentId) {
        this.assessmentId = assessmentId;
    }

    public long getAssessmentGroupId() {
        return assessmentGroupId;
    }

    public void setAssessmentGroupId(long assessmentGroupId) {
        this.assessmentGroupId = assessmentGroupId;
    }

    public String getAssessmentName() {
        return assessmentName;
    }

    public void setAssessmentName(String assessmentName) {
        this.assessmentName = assessmentName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getSubjExamTemplateDtlId() {
        return subjExamTemplateDtlId;
    }

    public void setSubjExamTemplateDtlId(long subjExamTemplateDtlId) {
        this.subjExamTemplateDtlId = subjExamTemplateDtlId;
    }

    public String getOverAllRemarks() {
        return overAllRemarks;
    }

    public void setOverAllRemarks(String overAllRemarks) {
        this.overAllRemarks = overAllRemarks;
    }
}
