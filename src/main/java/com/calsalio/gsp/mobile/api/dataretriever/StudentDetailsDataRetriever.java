/*
 * Retriever contract for student-detail sections, each building a StudentDetailsInfo from one JSON
 * object.
 */
package com.calsalio.gsp.mobile.api.dataretriever;

import com.calsalio.gsp.model.api.ext.StudentDetailsInfo;

import org.json.JSONException;
import org.json.JSONObject;

public interface StudentDetailsDataRetriever extends DataRetriever {
	
	public StudentDetailsInfo getStudentDetailsInfo(JSONObject jsonObject) throws JSONException;

}
