/*
 * Converts one JSON object describing a past teaching position into a TeacherExperience, copying
 * four strings and two long dates; any missing key throws JSONException.
 */
package com.calsalio.gsp.mobile.api.dataretriever.teacher;

import com.calsalio.gsp.mobile.api.dataretriever.DataRetriever;
import com.calsalio.gsp.model.api.ext.teacher.TeacherExperience;

import org.json.JSONException;
import org.json.JSONObject;

public class ExperienceDataRetriever implements DataRetriever {
	
	public TeacherExperience getJsonData(JSONObject jsonObject) throws JSONException {
        TeacherExperience teacherExperience = new TeacherExperience();
        teacherExperience.setTitle(jsonObject.getString("title"));
        teacherExperience.setSchoolName(jsonObject.getString("schoolName"));
        teacherExperience.setSchoolAddress(jsonObject.getString("schoolAddress"));
        teacherExperience.setRemarks(jsonObject.getString("remarks"));
        // Both dates pass through as raw longs, with no check that startDate comes before endDate.
        teacherExperience.setStartDate(jsonObject.getLong("startDate"));
        teacherExperience.setEndDate(jsonObject.getLong("endDate"));
        return teacherExperience;
	}
}
