/*
 * Holds one leave request for the approval screens and carries it between them as a Parcelable. It
 * is filled through setters after the no-argument constructor, written field by field in
 * writeToParcel, and rebuilt in the same order by the Parcel constructor. Dates travel as their
 * millisecond values and the two booleans as single bytes, because the parcel code writes them
 * that way.
 */
package com.calsalio.gsp.model.api.ext.attendance;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * One student's leave request waiting for approval; handed to the details screen under
 * "studentLeaveApproval". The two checked flags hold the choice made on the approval list.
 */
public class StudentLeaveApproval implements Parcelable {

    private long leaveId;
    private String uuid;
    private String studentName;
    private String leaveType;
    private String leaveStatus;
    private String description;
    private Date startDate;
    private Date endDate;
    /**
     * The two flags are independent. Setting one leaves the other unchanged, so nothing here keeps
     * them from both being true.
     */
    private boolean approveChecked;
    private boolean rejectChecked;

    public StudentLeaveApproval() {
    }

    /**
     * Field order here must match writeToParcel exactly: a long, five strings, two longs for the
     * dates, then two bytes.
     */
    protected StudentLeaveApproval(Parcel in) {
        leaveId = in.readLong();
        uuid = in.readString();
        studentName = in.readString();
        leaveType = in.readString();
        leaveStatus = in.readString();
        description = in.readString();
        // Each date is rebuilt from its millisecond count as a new Date, so the receiver holds a
        // copy, not the sender's object.
        startDate = new Date(in.readLong());
        endDate = new Date(in.readLong());
        // Any nonzero byte reads as true, and writeToParcel only ever writes 1 or 0.
        approveChecked = in.readByte() != 0;
        rejectChecked = in.readByte() != 0;
    }

    public static final Creator<StudentLeaveApproval> CREATOR = new Creator<StudentLeaveApproval>() {
        @Override
        public StudentLeaveApproval createFromParcel(Parcel in) {
            return new StudentLeaveApproval(in);
        }

        @Override
        public StudentLeaveApproval[] newArray(int size) {
            return new StudentLeaveApproval[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(leaveId);
        dest.writeString(uuid);
        dest.writeString(studentName);
        dest.writeString(leaveType);
        dest.writeString(leaveStatus);
        dest.writeString(description);
        // startDate and endDate must be set before parcelling, because getTime is called on each
        // and a null date throws a NullPointerException here.
        dest.writeLong(startDate.getTime());
        dest.writeLong(endDate.getTime());
        // A boolean becomes byte 1 for true and 0 for false. For example, approveChecked true and
        // rejectChecked false write 1 then 0.
        dest.writeByte((byte) (approveChecked ? 1 : 0));
        dest.writeByte((byte) (rejectChecked ? 1 : 0));
    }

    public long getLeaveId() {
        return leaveId;
    }

    public void setLeaveId(long leaveId) {
        this.leaveId = leaveId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public String getLeaveStatus() {
        return leaveStatus;
    }

    public void setLeaveStatus(String leaveStatus) {
        this.leaveStatus = leaveStatus;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public boolean isApproveChecked() {
        return approveChecked;
    }

    public void setApproveChecked(boolean approveChecked) {
        this.approveChecked = approveChecked;
    }

    public boolean isRejectChecked() {
        return rejectChecked;
    }

    public void setRejectChecked(boolean rejectChecked) {
        this.rejectChecked = rejectChecked;
    }
}
