/*
 * Plain holder describing one sibling of a student: name, registration id, batches, primary
 * contact person and number, relationship, date of birth and the sibling's student id. Each field
 * has a getter and setter that store and return the value unchanged, and the class is typed as a
 * StudentDetailsInfo section.
 */
package com.calsalio.gsp.model.api.ext;

public class Sibling implements StudentDetailsInfo{

    private String stuFullName;
    private String registrationId;
    private String batches;
    private String primaryContactNo;
    private String primaryContactPerson;
    /**
     * Primitive long, so an id that was never set reads as 0 rather than null; a caller cannot
     * tell a missing id from a real 0.
     */
    private long studentId;
    private String relationship;
    /**
     * Kept as unparsed text; no date format is enforced, so any string passes through
     * setDateOfBirth unchanged.
     */
    private String dateOfBirth;

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public String getRelationship() {
        return relationship;
    }

    public long getStudentId() {
        return studentId;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }

    public void setStuFullName(String stuFullName) {
        this.stuFullName = stuFullName;
    }

    public void setBatches(String batches) {
        this.batches = batches;
    }

    public String getStuFullName() {
        return stuFullName;
    }

    public String getBatches() {
        return batches;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public String getPrimaryContactPerson() {
        return primaryContactPerson;
    }

    public void setPrimaryContactPerson(String primaryContactPerson) {
        this.primaryContactPerson = primaryContactPerson;
    }

    public String getPrimaryContactNo() {
        return primaryContactNo;
    }

    public void setPrimaryContactNo(String primaryContactNo) {
        this.primaryContactNo = primaryContactNo;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }
}
