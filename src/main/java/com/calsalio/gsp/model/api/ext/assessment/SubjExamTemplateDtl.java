/*
 * Plain holder for one subject exam template detail: its own id, the parent template id, an int
 * order position and a mark status string, each with a plain getter and setter.
 */
package com.calsalio.gsp.model.api.ext.assessment;

public class SubjExamTemplateDtl {
    private long subjExamTemplateDtlId;
    private long subjExamTemplateId;
    /**
     * An int, unlike the long ids; it defaults to 0 when never set.
     */
    private int orderId;
    private String markStatus;

    public long getSubjExamTemplateDtlId() {
        return subjExamTemplateDtlId;
    }

    public void setSubjExamTemplateDtlId(long subjExamTemplateDtlId) {
        this.subjExamTemplateDtlId = subjExamTemplateDtlId;
    }

    public long getSubjExamTemplateId() {
        return subjExamTemplateId;
    }

    public void setSubjExamTemplateId(long subjExamTemplateId) {
        this.subjExamTemplateId = subjExamTemplateId;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getMarkStatus() {
        return markStatus;
    }

    public void setMarkStatus(String markStatus) {
        this.markStatus = markStatus;
    }
}
