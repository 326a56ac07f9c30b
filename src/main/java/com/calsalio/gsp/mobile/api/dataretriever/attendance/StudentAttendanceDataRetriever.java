/*
 * Builds one StudentAttendance row from a JSON object, copying identity and name fields, an int
 * attendance status and three boolean flags about recording and leave.
 */
package com.calsalio.gsp.mobile.api.dataretriever.attendance;

import com.calsalio.gsp.mobile.api.dataretriever.DataRetriever;
import com.calsalio.gsp.model.api.ext.attendance.StudentAttendance;

import org.json.JSONException;
import org.json.JSONObject;

public class StudentAttendanceDataRetriever implements DataRetriever {

	/**
	 * All ten keys are required, and any absent or unconvertible one throws JSONException out of
	 * this method.
	 */
	@Override
	public StudentAttendance getJsonData(JSONObject jsonStudentAttendance) throws JSONException {
		StudentAttendance studentAttendance = new StudentAttendance();
		studentAttendance.setStudentId(jsonStudentAttendance.getLong("studentId"));
		// stuRegistrationId is read as a string while studentId is a long, so the two ids are
		// stored separately and are not interchangeable.
		studentAttendance.setStuRegistrationId(jsonStudentAttendance.getString("stuRegistrationId"));
		studentAttendance.setStuFirstName(jsonStudentAttendance.getString("stuFirstName"));
		studentAttendance.setStuFullName(jsonStudentAttendance.getString("stuFullName"));
		studentAttendance.setStuLastName(jsonStudentAttendance.getString("stuLastName"));
		studentAttendance.setAttStatus(jsonStudentAttendance.getInt("attStatus"));
		// JSON keys with the is prefix map to setters without it. getBoolean accepts true or
		// false, or those words as strings, and throws on anything else.
		studentAttendance.setAlreadyRecord(jsonStudentAttendance.getBoolean("isAlreadyRecord"));
		studentAttendance.setApproveLeave(jsonStudentAttendance.getBoolean("isApproveLeave"));
		studentAttendance.setLeaveApprovalPending(jsonStudentAttendance.getBoolean("isLeaveApprovalPending"));
		studentAttendance.setProfilePicSrc(jsonStudentAttendance.getString("profilePicSrc"));
		return studentAttendance;
	}

}
