/*
 * Builds an AssessmentStudent from a JSON object. Sixteen scalar keys are copied directly, then
 * each entry of the assessmentStudentDtlList array is handed to AssessmentStudentDtlDataRetriever
 * and the resulting detail is appended to the student. A failure on a scalar key propagates as
 * JSONException, while the nested list is read best effort.
 */
package com.calsalio.gsp.mobile.api.dataretriever.assessment;

import android.util.Log;

import com.calsalio.gsp.mobile.api.dataretriever.DataRetriever;
import com.calsalio.gsp.model.api.ext.assessment.AssessmentStudent;
import com.calsalio.gsp.model.api.ext.assessment.AssessmentStudentDtl;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssessmentStudentDataRetriever implements DataRetriever {

	@Override
	public AssessmentStudent getJsonData(JSONObject jsonObject) throws JSONException {
		AssessmentStudent assessmentStudent = new AssessmentStudent();
		assessmentStudent.setAssessmentStudentId(jsonObject.getLong("assessmentStudentId"));
		assessmentStudent.setAssessmentGrpName(jsonObject.getString("assessmentGrpName"));
		assessmentStudent.setMonthId(jsonObject.getLong("monthId"));
		assessmentStudent.setMonthName(jsonObject.getString("monthName"));
		assessmentStudent.setStudentId(jsonObject.getLong("studentId"));
		assessmentStudent.setBatchId(jsonObject.getLong("batchId"));
		assessmentStudent.setGuardianId(jsonObject.getLong("guardianId"));
		assessmentStudent.setGuardianName(jsonObject.getString("guardianName"));
		assessmentStudent.setBatchName(jsonObject.getString("batchName"));
		assessmentStudent.setSchoolRemarks(jsonObject.getString("schoolRemarks"));
		assessmentStudent.setGuardianRemarks(jsonObject.getString("guardianRemarks"));
		assessmentStudent.setSmgStatus(jsonObject.getString("smgStatus"));
		assessmentStudent.setPersonId(jsonObject.getLong("personId"));
		assessmentStudent.setPersonType(jsonObject.getInt("personType"));
		// createDate and modifiedDate are kept as raw long values, not turned into Date objects
		// here.
		assessmentStudent.setCreateDate(jsonObject.getLong("createDate"));
		assessmentStudent.setModifiedDate(jsonObject.getLong("modifiedDate"));
		// Any Exception in this block, including a missing array or a bad element, is logged and
		// swallowed, so the student is still returned. Details added before the failure stay: with
		// three elements where the second lacks remarks, the first is kept, the loop stops, and
		// the student carries one detail.
		try {
			JSONArray assessmentStudentDtlArr = jsonObject.getJSONArray("assessmentStudentDtlList");
			for (int i = 0; i < assessmentStudentDtlArr.length(); i++) {
				JSONObject assessmentStudentDtlObj = assessmentStudentDtlArr.getJSONObject(i);
				AssessmentStudentDtlDataRetriever assessmentStudentDtlRetriever = new AssessmentStudentDtlDataRetriever();
				AssessmentStudentDtl assessmentStudentDtl = assessmentStudentDtlRetriever.getJsonData(assessmentStudentDtlObj);
				assessmentStudent.addAssessmentStudentDetails(assessmentStudentDtl);
			}
		} catch(Exception e) {
			Log.e("JSON assessmentDtlListRead", "This is known exception ::: "+e.getMessage());
		}
		return assessmentStudent;
	}

}
