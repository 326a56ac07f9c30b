/*
 * Converts one element of a student's assessment detail list into an AssessmentStudentDtl, and
 * AssessmentStudentDataRetriever calls it once per array entry.
 */
package com.calsalio.gsp.mobile.api.dataretriever.assessment;

import com.calsalio.gsp.mobile.api.dataretriever.DataRetriever;
import com.calsalio.gsp.model.api.ext.assessment.AssessmentStudentDtl;

import org.json.JSONException;
import org.json.JSONObject;

public class AssessmentStudentDtlDataRetriever implements DataRetriever {

	/**
	 * Reads eight required keys. minMarks and maxMarks come through getInt, so non-numeric text
	 * throws JSONException, and the calling loop catches it, ending the detail list at that
	 * element.
	 */
	@Override
	public AssessmentStudentDtl getJsonData(JSONObject jsonAssessmentStudentDtl) throws JSONException {
		AssessmentStudentDtl assessmentStudentDtl = new AssessmentStudentDtl();
		assessmentStudentDtl.setAssessmentStuDtlId(jsonAssessmentStudentDtl.getLong("assessmentStuDtlId"));
		assessmentStudentDtl.setAssessmentName(jsonAssessmentStudentDtl.getString("assessmentName"));
		assessmentStudentDtl.setAssessmentGrade(jsonAssessmentStudentDtl.getString("assessmentGrade"));
		assessmentStudentDtl.setMinMarks(jsonAssessmentStudentDtl.getInt("minMarks"));
		assessmentStudentDtl.setMaxMarks(jsonAssessmentStudentDtl.getInt("maxMarks"));
		assessmentStudentDtl.setMarkStatus(jsonAssessmentStudentDtl.getString("markStatus"));
		assessmentStudentDtl.setRemarks(jsonAssessmentStudentDtl.getString("remarks"));
		assessmentStudentDtl.setDescription(jsonAssessmentStudentDtl.getString("description"));
		return assessmentStudentDtl;
	}

}
