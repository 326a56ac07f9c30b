/*
 * Holds one notification entry: its type, ids, sender, batch, student, message text and two dates.
 * It implements Parcelable for passing between Android components. writeToParcel groups the values
 * by type (two ints, five longs, seven strings, then two serialized dates) rather than following
 * the order of the field declarations. The protected Parcel constructor reads back in that same
 * grouped order, and CREATOR uses it to rebuild instances. The remaining members are plain
 * accessors that return or overwrite one field each.
 */
package com.calsalio.gsp.model.api.ext.notification;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class ReceiverTeacher implements Parcelable {

    /**
     * notiType and fromPersonType are plain ints whose values are not interpreted anywhere in this
     * class.
     */
    private int notiType;
    private long messageId;
    private String fromPersonName;
    private String title;
    private long batchId;
    private String message;
    private long studentId;
    private String studentProfileUrl;
    private long notiId;
    private String studentName;
    private int fromPersonType;
    /**
     * Both dates are held as mutable Date references; their accessors store and return the same
     * object without copying it.
     */
    private Date createDate;
    private Date modifiedDate;
    private long fromPersonId;
    private String batchName;
    private String messageType;

    /**
     * Must read in the exact order that writeToParcel writes: ints, then longs, strings and dates.
     * Swapping two reads of the same type, such as two longs, compiles and runs but silently
     * exchanges their values.
     */
    protected ReceiverTeacher (Parcel in) {
        notiType = in.readInt();
        fromPersonType = in.readInt();
        fromPersonId = in.readLong();
        messageId = in.readLong();
        batchId = in.readLong();
        notiId = in.readLong();
        studentId = in.readLong();
        fromPersonName = in.readString();
        title = in.readString();
        batchName = in.readString();
        message = in.readString();
        studentProfileUrl = in.readString();
        messageType = in.readString();
        studentName = in.readString();
        // The casts throw ClassCastException if the serialized object at this position is not a
        // Date.
        createDate = (Date) in.readSerializable();
        modifiedDate = (Date) in.readSerializable();
    }

    /**
     * Android finds this field by the name CREATOR when unparcelling; createFromParcel delegates
     * to the Parcel constructor.
     */
    public static final Creator<ReceiverTeacher> CREATOR = new Creator<ReceiverTeacher>() {
        @Override
        public ReceiverTeacher createFromParcel (Parcel in) {
            return new ReceiverTeacher( in );
        }

        @Override
        public ReceiverTeacher[] newArray (int size) {
            return new ReceiverTeacher[size];
        }
    };

    /**
     * Leaves ints and longs at 0 and references at null, for callers that populate the object
     * through its setters.
     */
    public ReceiverTeacher () {

    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents () {
        return 0;
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        // The two ints come first and the five longs follow, in the order notification type,
        // sender type, sender id, message id, batch id, notification id, student id; the
        // constructor's reads mirror this.
        dest.writeInt( notiType );
        dest.writeInt( fromPersonType );
        dest.writeLong( fromPersonId );
        dest.writeLong( messageId );
        dest.writeLong( batchId );
        dest.writeLong( notiId );
        dest.writeLong( studentId );

        // Seven strings follow, in a fixed order; each may be null, and the constructor reads them
        // back positionally into the same fields.
        dest.writeString( fromPersonName );
        dest.writeString( title );
        dest.writeString( batchName );
        dest.writeString( message );
        dest.writeString( studentProfileUrl );
        dest.writeString( messageType );
        dest.writeString( studentName );

        // The dates are written last, through Java serialization, in creation-then-modification
        // order.
        dest.writeSerializable( createDate );
        dest.writeSerializable( modifiedDate );

    }


    public String getBatchName () {
        return batchName;
    }

    public void setBatchName (String batchName) {
        this.batchName = batchName;
    }

    public long getFromPersonId () {
        return fromPersonId;
    }

    public void setFromPersonId (long fromPersonId) {
        this.fromPersonId = fromPersonId;
    }

    public int getNotiType () {
        return notiType;
    }

    public void setNotiType (int notiType) {
        this.notiType = notiType;
    }

    public long getMessageId () {
        return messageId;
    }

    public void setMessageId (long messageId) {
        this.messageId = messageId;
    }

    public String getFromPersonName () {
        return fromPersonName;
    }

    public void setFromPersonName (String fromPersonName) {
        this.fromPersonName = fromPersonName;
    }

    public String getTitle () {
        return title;
    }

    public void setTitle (String title) {
        this.title = title;
    }

    public long getBatchId () {
        return batchId;
    }

    public void setBatchId (long batchId) {
        this.batchId = batchId;
    }

    public String getMessage () {
        return message;
    }

    public void setMessage (String message) {
        this.message = message;
    }

    public long getStudentId () {
        return studentId;
    }

    public void setStudentId (long studentId) {
        this.studentId = studentId;
    }

    public String getStudentProfileUrl () {
        return studentProfileUrl;
    }

    public void setStudentProfileUrl (String studentProfileUrl) {
        this.studentProfileUrl = studentProfileUrl;
    }

    public long getNotiId () {
        return notiId;
    }

    public void setNotiId (long notiId) {
        this.notiId = notiId;
    }

    public String getStudentName () {
        return studentName;
    }

    public void setStudentName (String studentName) {
        this.studentName = studentName;
    }

    public int getFromPersonType () {
        return fromPersonType;
    }

    public void setFromPersonType (int fromPersonType) {
        this.fromPersonType = fromPersonType;
    }

    public Date getCreateDate () {
        return createDate;
    }

    public void setCreateDate (Date createDate) {
        this.createDate = createDate;
    }

    public Date getModifiedDate () {
        return modifiedDate;
    }

    public void setModifiedDate (Date modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public String getMessageType () {
        return messageType;
    }

    public void setMessageType (String messageType) {
        this.messageType = messageType;
    }
}
