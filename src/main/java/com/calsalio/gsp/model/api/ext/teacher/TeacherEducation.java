/*
 * A plain data holder for one certificate a teacher holds, used as a TeacherDetailsInterface: the
 * certificate's name, type and institute, plus three dates stored as long values. Each field has
 * one getter and one setter, and none of them checks its input, so a field that was never set
 * reads as null or 0.
 */
package com.calsalio.gsp.model.api.ext.teacher;

/**
 * One certificate of the teacher; dates in milliseconds.
 */
public class TeacherEducation implements TeacherDetailsInterface {

    private String certificateName;
    private String certificateType;
    private String instituteName;
    /**
     * The three dates are not checked against each other, so endDate may come before startDate,
     * and an unset date reads as 0.
     */
    private long startDate;
    private long endDate;
    private long expiryDate;

    public String getCertificateName() {
        return certificateName;
    }

    public void setCertificateName(String certificateName) {
        this.certificateName = certificateName;
    }

    public String getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public String getInstituteName() {
        return instituteName;
    }

    public void setInstituteName(String instituteName) {
        this.instituteName = instituteName;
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

    public long getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(long expiryDate) {
        this.expiryDate = expiryDate;
    }
}
