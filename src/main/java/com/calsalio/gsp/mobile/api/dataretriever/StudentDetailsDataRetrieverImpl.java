/*
 * Maps one student JSON object to a StudentDetails model exposed as StudentDetailsInfo. All nine
 * keys must be present, or JSONException stops the mapping.
 */
package com.calsalio.gsp.mobile.api.dataretriever;

import com.calsalio.gsp.model.api.ext.StudentDetails;
import com.calsalio.gsp.model.api.ext.StudentDetailsInfo;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class StudentDetailsDataRetrieverImpl implements StudentDetailsDataRetriever {

	@Override
	public StudentDetailsInfo getStudentDetailsInfo(JSONObject jsonStudentDtlObject) throws JSONException {
		
		StudentDetails studentDetails = new StudentDetails();
		studentDetails.setFullName(jsonStudentDtlObject.getString("fullName"));
		studentDetails.setRegistrationId(jsonStudentDtlObject.getString("registrationId"));
		studentDetails.setBloodType(jsonStudentDtlObject.getString("bloodType"));
		// Both dates are epoch milliseconds turned into Date objects. A value of 0 gives midnight
		// 1970-01-01 UTC, and a negative value gives an earlier date.
		studentDetails.setDateOfBirth(new Date(jsonStudentDtlObject.getLong("dateOfBirth")));
		studentDetails.setDateOfEnroll(new Date(jsonStudentDtlObject.getLong("dateOfEnroll")));
		studentDetails.setEmailAddress(jsonStudentDtlObject.getString("emailAddress"));
		// The server key isMale becomes the male flag. getBoolean fails if the value is neither a
		// boolean nor a true/false string.
		studentDetails.setMale(jsonStudentDtlObject.getBoolean("isMale"));
		studentDetails.setReligion(jsonStudentDtlObject.getString("religion"));
		studentDetails.setRollNo(jsonStudentDtlObject.getString("rollNo"));
		
    	return studentDetails;
	}

	@Override
	public StudentDetailsInfo getJsonData(JSONObject jsonObject) throws JSONException {
		return null;
	}

}
