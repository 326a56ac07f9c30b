/*
 * Maps a JSON object holding two ids and a group name onto a new AssessmentBatch.
 */
package com.calsalio.gsp.mobile.api.dataretriever.assessment;

import com.calsalio.gsp.mobile.api.dataretriever.DataRetriever;
import com.calsalio.gsp.model.api.ext.assessment.AssessmentBatch;

import org.json.JSONException;
import org.json.JSONObject;

public class AssessmentBatchDataRetriever implements DataRetriever {

	/**
	 * Each getter throws JSONException when its key is absent or its value does not convert, so
	 * the exception reaches the caller and no AssessmentBatch is returned.
	 */
	@Override
	public AssessmentBatch getJsonData(JSONObject jsonAssessmentBatch) throws JSONException {
		AssessmentBatch assessmentBatch = new AssessmentBatch();
		assessmentBatch.setAssessmentBatchId(jsonAssessmentBatch.getLong("assessmentBatchId"));
		assessmentBatch.setAssessmentGrpId(jsonAssessmentBatch.getLong("assessmentGrpId"));
		assessmentBatch.setAssessmentGroupName(jsonAssessmentBatch.getString("assessmentGroupName"));
		return assessmentBatch;
	}

}
