/*
 * Maps one sibling JSON object to a Sibling model returned as StudentDetailsInfo. The full name
 * comes from the key studentFullName, and all eight keys must be present or JSONException is
 * thrown.
 */
package com.calsalio.gsp.mobile.api.dataretriever;

import com.calsalio.gsp.model.api.ext.Sibling;
import com.calsalio.gsp.model.api.ext.StudentDetailsInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class SiblingRetrieverImpl implements StudentDetailsDataRetriever {


	@Override
	public StudentDetailsInfo getStudentDetailsInfo(JSONObject jsonSiblingObject) throws JSONException {
		
		Sibling sibling = new Sibling();
		sibling.setStudentId(jsonSiblingObject.getLong("studentId"));
		sibling.setStuFullName(jsonSiblingObject.getString("studentFullName"));
		// Unlike the retrievers that build Date objects from epoch milliseconds, this one keeps
		// dateOfBirth as a string. batches is likewise kept as a single string.
		sibling.setDateOfBirth(jsonSiblingObject.getString("dateOfBirth"));
		sibling.setRegistrationId(jsonSiblingObject.getString("registrationId"));
		sibling.setPrimaryContactNo(jsonSiblingObject.getString("primaryContactNo"));
		sibling.setPrimaryContactPerson(jsonSiblingObject.getString("primaryContactPerson"));
		sibling.setBatches(jsonSiblingObject.getString("batches"));
		sibling.setRelationship(jsonSiblingObject.getString("relationship"));
		
		return sibling;
	}

	@Override
	public StudentDetailsInfo getJsonData(JSONObject jsonObject) throws JSONException {
		return null;
	}

}
