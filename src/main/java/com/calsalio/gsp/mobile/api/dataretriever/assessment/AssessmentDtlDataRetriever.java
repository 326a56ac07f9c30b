/*
 * Turns one JSON object into an AssessmentDtl by copying six keys, three read as long ids and
 * three as strings.
 */
package com.calsalio.gsp.mobile.api.dataretriever.assessment;

import com.calsalio.gsp.mobile.api.dataretriever.DataRetriever;
import com.calsalio.gsp.model.api.ext.assessment.AssessmentDtl;

import org.json.JSONException;
import org.json.JSONObject;

public class AssessmentDtlDataRetriever implements DataRetriever {

	/**
	 * Reads the keys in a fixed order, and the first absent or unconvertible key throws
	 * JSONException and discards the object built so far. overAllRemarks is read with getString,
	 * so the key must be present even when it has no text.
	 */
	@Override
	public AssessmentDtl getJsonData(JSONObject jsonAssessmentDtl) throws JSONException {
		AssessmentDtl assessment = new AssessmentDtl();
		assessment.setAssessmentId(jsonAssessmentDtl.getLong("assessmentId"));
		assessment.setAssessmentGroupId(jsonAssessmentDtl.getLong("assessmentGroupId"));
		assessment.setAssessmentName(jsonAssessmentDtl.getString("assessmentName"));
		assessment.setDescription(jsonAssessmentDtl.getString("description"));
		assessment.setSubjExamTemplateDtlId(jsonAssessmentDtl.getLong("subjExamTemplateDtlId"));
		assessment.setOverAllRemarks(jsonAssessmentDtl.getString("overAllRemarks"));
		return assessment;
	}


}
