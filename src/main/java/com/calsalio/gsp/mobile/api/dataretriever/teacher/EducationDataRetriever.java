/*
 * Turns one JSON object describing a teacher's qualification into a TeacherEducation, copying
 * three text fields and three long date fields straight across.
 */
package com.calsalio.gsp.mobile.api.dataretriever.teacher;

import com.calsalio.gsp.mobile.api.dataretriever.DataRetriever;
import com.calsalio.gsp.model.api.ext.teacher.TeacherEducation;

import org.json.JSONException;
import org.json.JSONObject;

public class EducationDataRetriever implements DataRetriever {
	
	public TeacherEducation getJsonData(JSONObject jsonObject) throws JSONException  {
        TeacherEducation teacherEducation = new TeacherEducation();
        teacherEducation.setCertificateName(jsonObject.getString("certificateName"));
        teacherEducation.setCertificateType(jsonObject.getString("certificateType"));
        teacherEducation.setInstituteName(jsonObject.getString("instituteName"));
        // startDate, endDate and expiryDate are all required longs. A payload without an expiry
        // throws JSONException rather than leaving the field unset.
        teacherEducation.setStartDate(jsonObject.getLong("startDate"));
        teacherEducation.setEndDate(jsonObject.getLong("endDate"));
        teacherEducation.setExpiryDate(jsonObject.getLong("expiryDate"));
        return teacherEducation;
	}
}
