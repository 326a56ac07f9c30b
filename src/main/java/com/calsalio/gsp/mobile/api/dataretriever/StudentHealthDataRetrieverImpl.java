/*
 * Maps one health JSON object to a Health model returned as StudentDetailsInfo. It copies six
 * free-text fields covering medication, drug allergy, current and previous problems, major
 * injuries and remarks.
 */
package com.calsalio.gsp.mobile.api.dataretriever;

import com.calsalio.gsp.model.api.ext.Health;
import com.calsalio.gsp.model.api.ext.StudentDetailsInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class StudentHealthDataRetrieverImpl implements StudentDetailsDataRetriever {

	@Override
	public StudentDetailsInfo getStudentDetailsInfo(JSONObject jsonStudentHealthObject) throws JSONException {
		
		Health health = new Health();
		// Every field is read with getString, so all six keys must exist. Otherwise JSONException
		// aborts the mapping and no Health is returned.
		health.setCurrentMedication(jsonStudentHealthObject.getString("currentMedication"));
		health.setDrugAllergy(jsonStudentHealthObject.getString("drugAllergy"));
		health.setHealthCurrentProblem(jsonStudentHealthObject.getString("healthCurrentProblem"));
		health.setHealthPreviousProblem(jsonStudentHealthObject.getString("healthPreviousProblem"));
		health.setMajorInjuries(jsonStudentHealthObject.getString("majorInjuries"));
		health.setRemarks(jsonStudentHealthObject.getString("remarks"));
		
		return health;
	}

	@Override
	public StudentDetailsInfo getJsonData(JSONObject jsonObject) throws JSONException {
		return null;
	}

}
