/*
 * Per-student attendance summary for a report: identity fields, class name, three int counters, a
 * percentage, a date and a holiday flag. It implements Parcelable so Android can pass it in a
 * Bundle or Intent. writeToParcel flattens the fields into a Parcel, and the Parcel constructor,
 * reached through CREATOR, rebuilds them. Parcel values carry no names, so the two methods must
 * keep the same order and types, and a new field has to go at the same position in both.
 */
package com.calsalio.gsp.model.api.ext.rpt.attendance;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class StudentAttendanceReport implements Parcelable {
    private long studentId;
    private int aCount;
    private String stuFullName;
    private long batchId;
    private String profilePicture;
    private String registrationId;
    private String className;

    private boolean isHoliday;

    /**
     * pCount, lCount and aCount are plain counters set by the caller; percentageAtt is stored as
     * given and is not computed from them here.
     */
    private int pCount, lCount, percentageAtt;

    private long attendanceDate;


    public StudentAttendanceReport() {
    }

    public long getStudentId() {
        return studentId;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }

    public int getaCount() {
        return aCount;
    }

    public void setaCount(int aCount) {
        this.aCount = aCount;
    }

    public String getStuFullName() {
        return stuFullName;
    }

    public void setStuFullName(String stuFullName) {
        this.stuFullName = stuFullName;
    }

    public long getBatchId() {
        return batchId;
    }

    public void setBatchId(long batchId) {
        this.batchId = batchId;
    }

    public int getpCount() {
        return pCount;
    }

    public void setpCount(int pCount) {
        this.pCount = pCount;
    }

    public int getlCount() {
        return lCount;
    }

    public void setlCount(int lCount) {
        this.lCount = lCount;
    }

    public int getPercentageAtt() {
        return percentageAtt;
    }

    public void setPercentageAtt(int percentageAtt) {
        this.percentageAtt = percentageAtt;
    }

    public long getAttendanceDate() {
        return attendanceDate;
    }

    public void setAttendanceDate(long attendanceDate) {
        this.attendanceDate = attendanceDate;
    }

    public boolean isHoliday() {
        return isHoliday;
    }

    public void setHoliday(boolean holiday) {
        isHoliday = holiday;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Android looks up this static field by name to unmarshal the class; createFromParcel
     * delegates to the Parcel constructor, and newArray only sizes an array of nulls.
     */
    public static final Creator<StudentAttendanceReport> CREATOR = new Creator<StudentAttendanceReport>() {
        @Override
        public StudentAttendanceReport createFromParcel(Parcel in) {
            return new StudentAttendanceReport(in);
        }

        @Override
        public StudentAttendanceReport[] newArray(int size) {
            return new StudentAttendanceReport[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The order is longs, then ints, then strings, then the flag; any reordering must be
        // repeated in the Parcel constructor, or values land in the wrong fields.
        dest.writeLong(studentId);
        dest.writeLong(batchId);
        dest.writeLong(attendanceDate);
        dest.writeInt(aCount);
        dest.writeInt(pCount);
        dest.writeInt(lCount);
        dest.writeInt(percentageAtt);
        dest.writeString(stuFullName);
        dest.writeString(profilePicture);
        dest.writeString(registrationId);
        dest.writeString(className);
        // The flag travels as an int, 1 for true and 0 for false.
        dest.writeInt(isHoliday ? 1 : 0);


    }

    // Reads in the same order as writeToParcel writes
    public StudentAttendanceReport(Parcel in) {
        this.studentId = in.readLong();
        this.batchId = in.readLong();
        this.attendanceDate = in.readLong();
        this.aCount = in.readInt();
        this.pCount = in.readInt();
        this.lCount = in.readInt();
        this.percentageAtt = in.readInt();
        this.stuFullName = in.readString();
        this.profilePicture = in.readString();
        this.registrationId = in.readString();
        this.className = in.readString();
        // Only a stored 1 gives true; any other int, such as 0, gives false.
        this.isHoliday = in.readInt() == 1;

    }
}
