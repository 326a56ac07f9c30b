/*
 * Holds one student's assessment record: ids for the record, month, student, batch, guardian and
 * person, a person type, two long date fields, display names, school and guardian remarks, a
 * status string and a list of AssessmentStudentDtl entries. As a Parcelable, writeToParcel emits
 * one int, eight longs, seven strings and then the list, and the Parcel constructor reads them
 * back in that same order. CREATOR rebuilds instances from that stream. The no-argument
 * constructor starts the list empty so that addAssessmentStudentDetails can append at once.
 */
package com.calsalio.gsp.model.api.ext.assessment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AssessmentStudent implements Parcelable {

    /**
     * The only int field, so it is written with writeInt and must be read first with readInt;
     * every other primitive is a long.
     */
    private int personType;
    private long assessmentStudentId;
    private long monthId;
    private long studentId;
    private long batchId;
    private long guardianId;
    private long personId;
    /**
     * createDate and modifiedDate are stored as raw longs with no conversion; the class never sets
     * them itself.
     */
    private long createDate;
    private long modifiedDate;

    private String assessmentGrpName;
    private String guardianName;
    private String batchName;
    private String monthName;
    private String schoolRemarks;
    private String guardianRemarks;
    private String smgStatus;

    /**
     * Not null after the no-argument constructor. After unparceling it holds whatever
     * readArrayList returned, and the setter may replace it with null, after which
     * addAssessmentStudentDetails throws NullPointerException.
     */
    private List<AssessmentStudentDtl> assessmentStudentDtlList;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is a contract with the Parcel constructor: the int and eight longs
        // first, then the strings, then the list. A new field must be inserted at the same
        // position on both sides.
        dest.writeInt(personType);
        dest.writeLong(assessmentStudentId);
        dest.writeLong(monthId);
        dest.writeLong(studentId);
        dest.writeLong(batchId);
        dest.writeLong(guardianId);
        dest.writeLong(personId);
        dest.writeLong(createDate);
        dest.writeLong(modifiedDate);
        dest.writeString(assessmentGrpName);
        dest.writeString(guardianName);
        dest.writeString(batchName);
        dest.writeString(monthName);
        dest.writeString(schoolRemarks);
        dest.writeString(guardianRemarks);
        dest.writeString(smgStatus);

        // writeList writes each element according to its runtime type, so every element must be a
        // type that Parcel can write, or writing fails at runtime.
        dest.writeList(assessmentStudentDtlList);
    }

    protected AssessmentStudent(Parcel in) {
        personType = in.readInt();
        assessmentStudentId = in.readLong();
        monthId = in.readLong();
        studentId = in.readLong();
        batchId = in.readLong();
        guardianId = in.readLong();
        personId = in.readLong();
        createDate = in.readLong();
        modifiedDate = in.readLong();

        assessmentGrpName = in.readString();
        guardianName = in.readString();
        batchName = in.readString();
        monthName = in.readString();
        schoolRemarks = in.readString();
        guardianRemarks = in.readString();
        smgStatus = in.readString();

        // Read last, matching the writeList call at the end of writeToParcel.
        assessmentStudentDtlList = in.readArrayList(null);
    }

    public static final Creator<AssessmentStudent> CREATOR = new Creator<AssessmentStudent>() {
        @Override
        public AssessmentStudent createFromParcel(Parcel in) {
            return new AssessmentStudent(in);
        }

        @Override
        public AssessmentStudent[] newArray(int size) {
            return new AssessmentStudent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The explicit super() only reaches Object. The real work is creating an empty ArrayList so
     * details can be appended before any setter runs.
     */
    public AssessmentStudent() {
        super();
        assessmentStudentDtlList = new ArrayList<>();
    }

    public long getAssessmentStudentId() {
        return assessmentStudentId;
    }

    public void setAssessmentStudentId(long assessmentStudentId) {
        this.assessmentStudentId = assessmentStudentId;
    }

    public String getAssessmentGrpName() {
        return assessmentGrpName;
    }

    public void setAssessmentGrpName(String assessmentGrpName) {
        this.assessmentGrpName = assessmentGrpName;
    }

    public long getMonthId() {
        return monthId;
    }

    public void setMonthId(long monthId) {
        this.monthId = monthId;
    }

    public String getMonthName() {
        return monthName;
    }

    public void setMonthName(String monthName) {
        this.monthName = monthName;
    }

    public long getGuardianId() {
        return guardianId;
    }

    public void setGuardianId(long guardianId) {
        this.guardianId = guardianId;
    }

    public String getSchoolRemarks() {
        return schoolRemarks;
    }

    public void setSchoolRemarks(String schoolRemarks) {
        this.schoolRemarks = schoolRemarks;
    }

    public String getSmgStatus() {
        return smgStatus;
    }

    public void setSmgStatus(String smgStatus) {
        this.smgStatus = smgStatus;
    }

    public long getPersonId() {
        return personId;
    }

    public void setPersonId(long personId) {
        this.personId = personId;
    }

    public int getPersonType() {
        return personType;
    }

    public void setPersonType(int personType) {
        this.personType = personType;
    }

    public List<AssessmentStudentDtl> getAssessmentStudentDtlList() {
        return assessmentStudentDtlList;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes show up here, and
     * changes made here show up for the caller.
     */
    public void setAssessmentStudentDtlList(List<AssessmentStudentDtl> assessmentStudentDtlList) {
        this.assessmentStudentDtlList = assessmentStudentDtlList;
    }

    public String getGuardianRemarks() {
        return guardianRemarks;
    }

    public void setGuardianRemarks(String guardianRemarks) {
        this.guardianRemarks = guardianRemarks;
    }

    /**
     * Appends without checking for duplicates or null, and changes whatever list is currently
     * held, including one passed to the setter.
     */
    public void addAssessmentStudentDetails(AssessmentStudentDtl assessmentStudentDtl) {
        assessmentStudentDtlList.add(assessmentStudentDtl);
    }

    public long getStudentId() {
        return studentId;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }

    public long getBatchId() {
        return batchId;
    }

    public void setBatchId(long batchId) {
        this.batchId = batchId;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public long getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(long modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public String getGuardianName() {
        return guardianName;
    }

    public void setGuardianName(String guardianName) {
        this.guardianName = guardianName;
    }

    public String getBatchName() {
        return batchName;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

}
