package com.calsalio.gsp.service.message;

/**
 * The EventBus event of a file being uploaded: the file's size and the bytes sent so far.
 */
public class MessageWriteFileSendService {

    private final int total;
    private final int progress;

    public MessageWriteFileSendService(int total, int progress) {
        this.total = total;
        this.progress = progress;
    }
}
