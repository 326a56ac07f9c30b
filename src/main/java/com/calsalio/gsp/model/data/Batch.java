package com.calsalio.gsp.model.data;

/**
 * A class (batch) that the teacher is assigned to; kept in the session as Gson JSON.
 */
public class Batch {

    private long batchId;
    private String batchName;

    public Batch(long batchId, String batchName) {
        this.batchId = batchId;
        this.batchName = batchName;
    }

    public long getBatchId() {
        return batchId;
    }

    public String getBatchName() {
        return batchName;
    }
}
