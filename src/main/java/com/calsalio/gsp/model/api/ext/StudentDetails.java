/*
 * Holds a student's general details as a mutable bean filled through setters. As a
 * StudentDetailsInfo, it shares a type with StudentGuardian, so code typed to that interface can
 * hold either one.
 */
package com.calsalio.gsp.model.api.ext;

import java.util.Date;

/**
 * A student's general details, the first section of the student details screen.
 */
public class StudentDetails implements StudentDetailsInfo {

    private String fullName;
    private String registrationId;
    private String bloodType;
    /**
     * The two dates are stored as the Date objects passed in, and the getters hand back those same
     * objects. Changing a returned Date therefore changes this record too.
     */
    private Date dateOfBirth;
    private Date dateOfEnroll;
    private String emailAddress;
    /**
     * male defaults to false, so a record whose gender was never set reads as not male.
     */
    private boolean male;
    private String religion;
    /**
     * rollNo is kept as text, not a number, so it is stored and returned exactly as given.
     */
    private String rollNo;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public String getBloodType() {
        return bloodType;
    }

    public void setBloodType(String bloodType) {
        this.bloodType = bloodType;
    }

    public Date getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(Date dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public Date getDateOfEnroll() {
        return dateOfEnroll;
    }

    public void setDateOfEnroll(Date dateOfEnroll) {
        this.dateOfEnroll = dateOfEnroll;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public boolean isMale() {
        return male;
    }

    public void setMale(boolean male) {
        this.male = male;
    }

    public String getReligion() {
        return religion;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public String getRollNo() {
        return rollNo;
    }

    public void setRollNo(String rollNo) {
        this.rollNo = rollNo;
    }
}
