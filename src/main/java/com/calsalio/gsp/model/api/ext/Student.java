/*
 * Carries one student's id, registration id, full name and picture reference between Android
 * screens as a Parcelable. The fields are fixed at construction and only read afterwards.
 * writeToParcel and the Parcel constructor must keep the same field order: the long first, then
 * the three strings.
 */
package com.calsalio.gsp.model.api.ext;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One student of a class list; handed between screens under "student".
 */
public class Student implements Parcelable {

    private long studentId;
    private String registrationId;
    private String fullName;
    private String profilePic;

    public Student(long studentId, String registrationId, String fullName, String profilePic) {
        this.studentId = studentId;
        this.registrationId = registrationId;
        this.fullName = fullName;
        this.profilePic = profilePic;
    }

    /**
     * Reads in exactly the order writeToParcel writes. Changing one side without the other would
     * shift every later value into the wrong field.
     */
    protected Student(Parcel in) {
        studentId = in.readLong();
        registrationId = in.readString();
        fullName = in.readString();
        profilePic = in.readString();
    }

    public static final Creator<Student> CREATOR = new Creator<Student>() {
        @Override
        public Student createFromParcel(Parcel in) {
            return new Student(in);
        }

        @Override
        public Student[] newArray(int size) {
            return new Student[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(studentId);
        dest.writeString(registrationId);
        dest.writeString(fullName);
        dest.writeString(profilePic);
    }

    public long getStudentId() {
        return studentId;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public String getFullName() {
        return fullName;
    }

    public String getProfilePic() {
        return profilePic;
    }
}
