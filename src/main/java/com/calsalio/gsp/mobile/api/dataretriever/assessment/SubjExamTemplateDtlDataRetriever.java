/*
 * Copies four keys from a JSON object into a new SubjExamTemplateDtl: two long ids, an int orderId
 * and a string markStatus.
 */
package com.calsalio.gsp.mobile.api.dataretriever.assessment;

import com.calsalio.gsp.mobile.api.dataretriever.DataRetriever;
import com.calsalio.gsp.model.api.ext.assessment.SubjExamTemplateDtl;

import org.json.JSONException;
import org.json.JSONObject;

public class SubjExamTemplateDtlDataRetriever implements DataRetriever {

	/**
	 * No default applies, so an absent key makes its getter throw JSONException, which propagates
	 * to the caller and no object is returned.
	 */
	@Override
	public SubjExamTemplateDtl getJsonData(JSONObject jsonSubjExamTemDtl) throws JSONException {
		SubjExamTemplateDtl subjExamTemplateDtl = new SubjExamTemplateDtl();
		subjExamTemplateDtl.setSubjExamTemplateDtlId(jsonSubjExamTemDtl.getLong("subjExamTemplateDtlId"));
		subjExamTemplateDtl.setSubjExamTemplateId(jsonSubjExamTemDtl.getLong("subjExamTemplateId"));
		subjExamTemplateDtl.setOrderId(jsonSubjExamTemDtl.getInt("orderId"));
		subjExamTemplateDtl.setMarkStatus(jsonSubjExamTemDtl.getString("markStatus"));
		return subjExamTemplateDtl;
	}

}
