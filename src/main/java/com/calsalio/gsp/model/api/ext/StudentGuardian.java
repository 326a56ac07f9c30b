/*
 * Holds one guardian of a student as a mutable bean: identity, contact numbers, nationality and
 * NRC parts, picture, and the two flags for pickup and primary contact. It implements
 * StudentDetailsInfo, the same type as StudentDetails, so both can sit in one collection typed to
 * that interface. Every field has a setter, but only name, relationship, the two flags and the
 * picture can be read back through getters.
 */
package com.calsalio.gsp.model.api.ext;

/**
 * One guardian of a student, with the guardian's part in the student's care (pickup, primary contact).
 */
public class StudentGuardian implements StudentDetailsInfo {

    /**
     * guardianId is a primitive long, so an unset id reads as 0 rather than null.
     */
    private long guardianId;
    private String guardianScreenName;
    private String guardianName;
    private String relationship;
    private String gender;
    private String emailaddress;
    private String homePhno;
    private String mobilePhno;
    /**
     * Both flags default to false. Nothing here stops a guardian from being both pickup person and
     * primary contact, or neither.
     */
    private boolean pickupPerson;
    private boolean primaryContact;
    private String nationality;
    /**
     * The NRC is held as four separate strings (division code, township code, type and number),
     * each set on its own.
     */
    private String nrcDivCode;
    private String nrcTownshipCode;
    private String nrcType;
    private String nrcNumber;
    private String profilePic;
    private String religion;

    public void setGuardianId(long guardianId) {
        this.guardianId = guardianId;
    }

    public void setGuardianScreenName(String guardianScreenName) {
        this.guardianScreenName = guardianScreenName;
    }

    public String getGuardianName() {
        return guardianName;
    }

    public void setGuardianName(String guardianName) {
        this.guardianName = guardianName;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setEmailaddress(String emailaddress) {
        this.emailaddress = emailaddress;
    }

    public void setHomePhno(String homePhno) {
        this.homePhno = homePhno;
    }

    public void setMobilePhno(String mobilePhno) {
        this.mobilePhno = mobilePhno;
    }

    public boolean isPickupPerson() {
        return pickupPerson;
    }

    public void setPickupPerson(boolean pickupPerson) {
        this.pickupPerson = pickupPerson;
    }

    public boolean isPrimaryContact() {
        return primaryContact;
    }

    public void setPrimaryContact(boolean primaryContact) {
        this.primaryContact = primaryContact;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setNrcDivCode(String nrcDivCode) {
        this.nrcDivCode = nrcDivCode;
    }

    public void setNrcTownshipCode(String nrcTownshipCode) {
        this.nrcTownshipCode = nrcTownshipCode;
    }

    public void setNrcType(String nrcType) {
        this.nrcType = nrcType;
    }

    public void setNrcNumber(String nrcNumber) {
        this.nrcNumber = nrcNumber;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }
}
