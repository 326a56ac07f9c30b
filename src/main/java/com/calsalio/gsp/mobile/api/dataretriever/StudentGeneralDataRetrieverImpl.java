/*
 * Maps one general-profile JSON object to a StudentGenearal model returned as StudentDetailsInfo.
 * The object holds likes, dislikes, habits, hobbies, food details and remarks, plus ids and
 * timestamps.
 */
package com.calsalio.gsp.mobile.api.dataretriever;

import com.calsalio.gsp.model.api.ext.StudentDetailsInfo;
import com.calsalio.gsp.model.dataext.StudentGenearal;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class StudentGeneralDataRetrieverImpl implements StudentDetailsDataRetriever {

	@Override
	public StudentDetailsInfo getStudentDetailsInfo(JSONObject jsonObject) throws JSONException {
		
		// All fifteen keys must be present; the first missing one throws JSONException, and no
		// partly filled object is returned.
		StudentGenearal studentGenearal =  new StudentGenearal();
		// createDate and modifiedDate arrive as epoch milliseconds: a value of 1000 becomes one
		// second after midnight 1970-01-01 UTC.
		studentGenearal.setCreateDate(new Date(jsonObject.getLong("createDate")));
		studentGenearal.setDislike(jsonObject.getString("dislike"));
		studentGenearal.setFoodAllergy(jsonObject.getString("foodAllergy"));
		studentGenearal.setFoodPreference(jsonObject.getString("foodPreference"));
		// Ids are read with getLong, so values beyond int range, such as 3000000000, come through
		// whole.
		studentGenearal.setGroupId(jsonObject.getLong("groupId"));
		studentGenearal.setHabit(jsonObject.getString("habit"));
		studentGenearal.setHobby(jsonObject.getString("hobby"));
		studentGenearal.setLike(jsonObject.getString("like"));
		studentGenearal.setModifiedDate(new Date(jsonObject.getLong("modifiedDate")));
		studentGenearal.setRemarks(jsonObject.getString("remarks"));
		studentGenearal.setSchoolId(jsonObject.getLong("schoolId"));
		studentGenearal.setStudentGeneralId(jsonObject.getLong("studentGeneralId"));
		studentGenearal.setStudentId(jsonObject.getLong("studentId"));
		studentGenearal.setUserId(jsonObject.getLong("userId"));
		studentGenearal.setUuid(jsonObject.getString("uuid"));
		
    	return studentGenearal;
	}

	@Override
	public StudentDetailsInfo getJsonData(JSONObject jsonObject) throws JSONException {
		return null;
	}

}
