/*
 * Carries one delivered message with its batch, body, sender and student names, received date,
 * attachment details and acknowledgement data, and implements Parcelable so it can be passed
 * between Android components. writeToParcel writes every field into a Parcel in a fixed order, and
 * the protected Parcel constructor reads them back in that same order. Android calls CREATOR to
 * rebuild an instance from a Parcel, or to allocate a typed array of them. Apart from that round
 * trip, each accessor only reads or overwrites its own field.
 */
package com.calsalio.gsp.model.api.ext.message;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class GSPMessage implements Parcelable {

    private String batch;
    private String messageBody;

    /**
     * Returns the stored Date object itself rather than a copy, so a caller that mutates it also
     * changes this message.
     */
    public Date getMessageReceivedDate () {
        return messageReceivedDate;
    }

    public void setMessageReceivedDate (Date messageReceivedDate) {
        this.messageReceivedDate = messageReceivedDate;
    }

    /**
     * Declared after its accessors, which Java allows; the parcel layout depends on the order of
     * calls in writeToParcel, not on the order of the field declarations.
     */
    private Date messageReceivedDate;
    private long msgDeliveryId;
    private String profilePicSrc;
    private String senderName;
    private String studentName;
    private String title;
    /**
     * The three status ints are opaque here: they are carried and parcelled as-is, with no meaning
     * or range defined in this class.
     */
    private int ackBySchool;
    private int ackByGuardian;
    private int messageStatus;

    private String attachedFilePath;
    private String attachedFileTitle;
    private String attachedFileExtension;

    private String ackComments;
    private long ackPersonId;
    private String ackPersonName;
    private int ackPersonType;

    /**
     * No-arg constructor for callers that fill the object through setters; ints and longs start at
     * 0, references at null.
     */
    public GSPMessage () {

    }

    public String getBatch () {
        return batch;
    }

    public void setBatch (String batch) {
        this.batch = batch;
    }

    public String getMessageBody () {
        return messageBody;
    }

    public void setMessageBody (String messageBody) {
        this.messageBody = messageBody;
    }

    public long getMsgDeliveryId () {
        return msgDeliveryId;
    }

    public void setMsgDeliveryId (long msgDeliveryId) {
        this.msgDeliveryId = msgDeliveryId;
    }

    public String getProfilePicSrc () {
        return profilePicSrc;
    }

    public void setProfilePicSrc (String profilePicSrc) {
        this.profilePicSrc = profilePicSrc;
    }

    public String getSenderName () {
        return senderName;
    }

    public void setSenderName (String senderName) {
        this.senderName = senderName;
    }

    public String getStudentName () {
        return studentName;
    }

    public void setStudentName (String studentName) {
        this.studentName = studentName;
    }

    public String getTitle () {
        return title;
    }

    public void setTitle (String title) {
        this.title = title;
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents () {
        return 0;
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        // The sequence below is the wire layout: three ints, two strings, the delivery id, four
        // strings, then the date. Adding, removing or reordering a line here without the same
        // change in the constructor shifts every later read onto the wrong value.
        dest.writeInt( this.getAckBySchool() );
        dest.writeInt( this.getAckByGuardian() );
        dest.writeInt( this.getMessageStatus() );
        dest.writeString( batch );
        dest.writeString( messageBody );
        dest.writeLong( msgDeliveryId );
        dest.writeString( profilePicSrc );
        dest.writeString( senderName );
        dest.writeString( studentName );
        dest.writeString( title );
        // The date goes through Java serialization instead of being written as a primitive, and
        // the constructor must read it back with readSerializable at the same position.
        dest.writeSerializable( messageReceivedDate );

        // After the date, the layout continues with the three attachment strings, the ack
        // comments, the ack person's name, then an int and a long.
        dest.writeString( attachedFilePath );
        dest.writeString( attachedFileTitle );
        dest.writeString( attachedFileExtension );

        dest.writeString( ackComments );

        dest.writeString( ackPersonName );
        // The type int is written before the id long, which is the reverse of their declaration
        // order; the constructor reads them in this written order.
        dest.writeInt(ackPersonType);
        dest.writeLong(ackPersonId);

    }


    /**
     * Each read consumes the next slot, in exactly the order writeToParcel used. If the writer's
     * order differed, the reads would not fail; they would assign values to the wrong fields.
     */
    protected GSPMessage (Parcel in) {
        this.setAckBySchool(in.readInt());
        this.setAckByGuardian(in.readInt());
        this.setMessageStatus(in.readInt());
        batch = in.readString();
        messageBody = in.readString();
        msgDeliveryId = in.readLong();
        profilePicSrc = in.readString();
        senderName = in.readString();
        studentName = in.readString();
        title = in.readString();
        // readSerializable returns a Serializable, so the cast to Date throws ClassCastException
        // if the slot at this position holds some other type.
        messageReceivedDate = (Date) in.readSerializable();
        attachedFilePath = in.readString();
        attachedFileTitle = in.readString();
        attachedFileExtension = in.readString();

        ackComments = in.readString();

        ackPersonName = in.readString();

        ackPersonType = in.readInt();

        ackPersonId = in.readLong();
    }

    /**
     * Android looks up this public static field by the name CREATOR to unparcel the type; newArray
     * only allocates an array of nulls for the caller to fill.
     */
    public static final Creator<GSPMessage> CREATOR = new Creator<GSPMessage>() {
        @Override
        public GSPMessage createFromParcel (Parcel in) {
            return new GSPMessage( in );
        }

        @Override
        public GSPMessage[] newArray (int size) {
            return new GSPMessage[size];
        }
    };

    public int getAckBySchool () {
        return ackBySchool;
    }

    public void setAckBySchool (int ackBySchool) {
        this.ackBySchool = ackBySchool;
    }

    public int getMessageStatus () {
        return messageStatus;
    }

    public void setMessageStatus (int messageStatus) {
        this.messageStatus = messageStatus;
    }

    public String getAttachedFilePath () {
        return attachedFilePath;
    }

    public void setAttachedFilePath (String attachedFilePath) {
        this.attachedFilePath = attachedFilePath;
    }

    public String getAttachedFileTitle () {
        return attachedFileTitle;
    }

    public void setAttachedFileTitle (String attachedFileTitle) {
        this.attachedFileTitle = attachedFileTitle;
    }

    public String getAttachedFileExtension () {
        return attachedFileExtension;
    }

    public void setAttachedFileExtension (String attachedFileExtension) {
        this.attachedFileExtension = attachedFileExtension;
    }

    public String getAckComments () {
        return ackComments;
    }

    public void setAckComments (String ackComments) {
        this.ackComments = ackComments;
    }

    public long getAckPersonId () {
        return ackPersonId;
    }

    public void setAckPersonId (long ackPersonId) {
        this.ackPersonId = ackPersonId;
    }

    public String getAckPersonName () {
        return ackPersonName;
    }

    public void setAckPersonName (String ackPersonName) {
        this.ackPersonName = ackPersonName;
    }

    public int getAckPersonType () {
        return ackPersonType;
    }

    public void setAckPersonType (int ackPersonType) {
        this.ackPersonType = ackPersonType;
    }

    public int getAckByGuardian () {
        return ackByGuardian;
    }

    public void setAckByGuardian (int ackByGuardian) {
        this.ackByGuardian = ackByGuardian;
    }
}
