/*
 * Builds a ClassTeacherSubject from one JSON object. The academic year and class name come from
 * top-level keys. Each entry of the SubjectAndTeachers array becomes a SubjectTeachers holding a
 * subject name and a teacher-names string.
 */
package com.calsalio.gsp.mobile.api.dataretriever;

import com.calsalio.gsp.model.api.ext.studentdtl.ClassTeacherSubject;
import com.calsalio.gsp.model.api.ext.studentdtl.SubjectTeachers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonbatchsubjteacherDataRetriever implements DataRetriever {

	@Override
	public ClassTeacherSubject getJsonData(JSONObject jsonObject) throws JSONException {
		
		ClassTeacherSubject classTeacherSubject = new ClassTeacherSubject();
		
		//set academic year
		classTeacherSubject.setAcademicYearName(jsonObject.getString("ayname"));
		
		//School Class name
		classTeacherSubject.setSchoolClassName(jsonObject.getString("batchName"));
		
		//Teacher and Subject List
		JSONArray jsonSubjTeachersList = jsonObject.getJSONArray("SubjectAndTeachers");
		// Entries are added in array order, so the list mirrors the server's ordering. An empty
		// array yields an empty list rather than null, while a missing key throws JSONException.
		List<SubjectTeachers> subjectTeachersList = new ArrayList<SubjectTeachers>();
		for (int j = 0; j < jsonSubjTeachersList.length(); j++) {
			
			JSONObject jsonObjectSubjTeachers = jsonSubjTeachersList.getJSONObject(j);
			
			SubjectTeachers subjectTeachers = new SubjectTeachers();
			subjectTeachers.setSubjectName(jsonObjectSubjTeachers.getString("subjectName"));
			// teacherNames is stored as one string; it is not split into separate names here.
			subjectTeachers.setTeacherNames(jsonObjectSubjTeachers.getString("teacherNames"));
			subjectTeachersList.add(subjectTeachers);
		}
		classTeacherSubject.setSubjectTeachersList(subjectTeachersList);
		
		return classTeacherSubject;
	}

}
