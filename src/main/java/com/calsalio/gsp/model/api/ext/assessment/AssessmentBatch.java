/*
 * Carries one assessment batch entry (batch id, group id and group name) and can cross Android
 * component boundaries as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * same fields in the same order, two longs then the string, because a Parcel is read back by
 * position. CREATOR is the hook the platform uses to rebuild instances.
 */
package com.calsalio.gsp.model.api.ext.assessment;

import android.os.Parcel;
import android.os.Parcelable;

public class AssessmentBatch implements Parcelable {

    private long assessmentBatchId;
    private long assessmentGrpId;
    private String assessmentGroupName;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * shifts every later value into the wrong field.
     */
    protected AssessmentBatch(Parcel in) {
        assessmentBatchId = in.readLong();
        assessmentGrpId = in.readLong();
        assessmentGroupName = in.readString();
    }

    public static final Creator<AssessmentBatch> CREATOR = new Creator<AssessmentBatch>() {
        @Override
        public AssessmentBatch createFromParcel(Parcel in) {
            return new AssessmentBatch(in);
        }

        @Override
        public AssessmentBatch[] newArray(int size) {
            return new AssessmentBatch[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are carried in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(assessmentBatchId);
        dest.writeLong(assessmentGrpId);
        dest.writeString(assessmentGroupName);
    }

    public AssessmentBatch() {
    }

    public long getAssessmentBatchId() {
        return assessmentBatchId;
    }

    public void setAssessmentBatchId(long assessmentBatchId) {
        this.assessmentBatchId = assessmentBatchId;
    }

    public long getAssessmentGrpId() {
        return assessmentGrpId;
    }

    public void setAssessmentGrpId(long assessmentGrpId) {
        this.assessmentGrpId = assessmentGrpId;
    }

    public String getAssessmentGroupName() {
        return assessmentGroupName;
    }

    public void setAssessmentGroupName(String assessmentGroupName) {
        this.assessmentGroupName = assessmentGroupName;
    }


}
