/*
 * Maps one guardian JSON object to a StudentGuardian model in getStudentGuardians. It reads
 * contact numbers, email, nationality, religion, relationship and two role flags, plus the nrc
 * fields as they are named.
 */
package com.calsalio.gsp.mobile.api.dataretriever;

import com.calsalio.gsp.model.api.ext.StudentGuardian;

import org.json.JSONException;
import org.json.JSONObject;

public class StudentGuardianDataRetrieverImpl implements DataRetriever {
	
	/**
	 * Despite the plural name, each call builds exactly one guardian from one object, so a list
	 * needs one call per array element.
	 */
	public StudentGuardian getStudentGuardians(JSONObject jsonObject) throws JSONException {
		
		StudentGuardian studentGuardian = new StudentGuardian();
		
		studentGuardian.setEmailaddress(jsonObject.getString("emailaddress"));
		studentGuardian.setGender(jsonObject.getString("gender"));
		studentGuardian.setGuardianId(jsonObject.getLong("guardianId"));
		// The screen name is taken from the guardianLoginId key, so the model field and the server
		// key have different names.
		studentGuardian.setGuardianScreenName(jsonObject.getString("guardianLoginId"));
		studentGuardian.setGuardianName(jsonObject.getString("guardianName"));
		studentGuardian.setHomePhno(jsonObject.getString("homePhno"));
		// isPickupPerson and isPrimaryContact are read as booleans. A missing key or a non-boolean
		// value throws JSONException and aborts the whole mapping.
		studentGuardian.setPickupPerson(jsonObject.getBoolean("isPickupPerson"));
		studentGuardian.setPrimaryContact(jsonObject.getBoolean("isPrimaryContact"));
		studentGuardian.setMobilePhno(jsonObject.getString("mobilePhno"));
		studentGuardian.setNationality(jsonObject.getString("nationality"));
		studentGuardian.setNrcDivCode(jsonObject.getString("nrcDivCode"));
		studentGuardian.setNrcTownshipCode(jsonObject.getString("nrcTownshipCode"));
		studentGuardian.setNrcType(jsonObject.getString("nrcType"));
		studentGuardian.setNrcNumber(jsonObject.getString("nrcnumber"));
		studentGuardian.setProfilePic(jsonObject.getString("profilePic"));
		studentGuardian.setRelationship(jsonObject.getString("relationship"));
		studentGuardian.setReligion(jsonObject.getString("religion"));
		
		return studentGuardian;
	}

	@Override
	public StudentGuardian getJsonData(JSONObject jsonObject)
			throws JSONException {
		return null;
	}
}
