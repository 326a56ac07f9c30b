/*
 * Holds a teacher's profile as a mutable bean: names, contact data, department, dates, NRC parts,
 * passport, parents and up to three phone numbers. Every field is set through its own setter and
 * stays null, false or 0 until then. It implements TeacherDetailsInterface, so code typed to that
 * interface can use it.
 */
package com.calsalio.gsp.model.api.ext.teacher;

/**
 * The signed-in teacher's own details, as the session keeps them.
 */
public class TeacherDetails implements TeacherDetailsInterface {

    private String fullName;
    private String registrationId;
    private String screenName;
    private String email;
    /**
     * The field is named isMale, but its accessors are isMale and setMale, the usual bean pair for
     * a boolean property named male.
     */
    private boolean isMale;
    private String bloodGroup;
    /**
     * departmentId is stored next to departmentName. The two are set separately, and nothing keeps
     * them consistent.
     */
    private long departmentId;
    private String departmentName;
    /**
     * dob and doj are plain long values, not Date objects, and they default to 0 when never set.
     */
    private long dob;
    private long doj;
    private String title;
    private String martitalStatus;
    /**
     * nrcNumber and nrcNo are two separate string fields, each with its own setter. Only nrcNumber
     * has a getter.
     */
    private String nrcNumber;
    private String nrcNo;
    /**
     * nrcTownship and nrcDistrict are boxed Long, so unlike the primitive longs above they can be
     * null when never set. Unboxing a null one into a long would throw a NullPointerException.
     */
    private Long nrcTownship;
    private Long nrcDistrict;
    private String passport;
    private String nationality;
    private String fatherName;
    private String motherName;
    private String religion;
    /**
     * The three phone numbers are independent strings, and any of them may stay null.
     */
    private String phoneNo1;
    private String phoneNo2;
    private String phoneNo3;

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

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Returns false until setMale(true) is called.
     */
    public boolean isMale() {
        return isMale;
    }

    public void setMale(boolean isMale) {
        this.isMale = isMale;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public void setBloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    public void setDepartmentId(long departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public long getDob() {
        return dob;
    }

    public void setDob(long dob) {
        this.dob = dob;
    }

    public long getDoj() {
        return doj;
    }

    public void setDoj(long doj) {
        this.doj = doj;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMartitalStatus() {
        return martitalStatus;
    }

    public void setMartitalStatus(String martitalStatus) {
        this.martitalStatus = martitalStatus;
    }

    public String getNrcNumber() {
        return nrcNumber;
    }

    public void setNrcNumber(String nrcNumber) {
        this.nrcNumber = nrcNumber;
    }

    public void setNrcNo(String nrcNo) {
        this.nrcNo = nrcNo;
    }

    public void setNrcTownship(Long nrcTownship) {
        this.nrcTownship = nrcTownship;
    }

    public void setNrcDistrict(Long nrcDistrict) {
        this.nrcDistrict = nrcDistrict;
    }

    public String getPassport() {
        return passport;
    }

    public void setPassport(String passport) {
        this.passport = passport;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public String getMotherName() {
        return motherName;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public String getReligion() {
        return religion;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public String getPhoneNo1() {
        return phoneNo1;
    }

    public void setPhoneNo1(String phoneNo1) {
        this.phoneNo1 = phoneNo1;
    }

    public String getPhoneNo2() {
        return phoneNo2;
    }

    public void setPhoneNo2(String phoneNo2) {
        this.phoneNo2 = phoneNo2;
    }

    public String getPhoneNo3() {
        return phoneNo3;
    }

    public void setPhoneNo3(String phoneNo3) {
        this.phoneNo3 = phoneNo3;
    }
}
