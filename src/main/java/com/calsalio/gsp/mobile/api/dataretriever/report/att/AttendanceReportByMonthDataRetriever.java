/*
 * Maps one row of a monthly attendance report from JSON onto a StudentAttendanceReport. It takes
 * the student, the batch, three per-status counts, a percentage and the date as read, and does no
 * arithmetic of its own.
 */
package com.calsalio.gsp.mobile.api.dataretriever.report.att;

import com.calsalio.gsp.mobile.api.dataretriever.DataRetriever;
import com.calsalio.gsp.model.api.ext.rpt.attendance.StudentAttendanceReport;

import org.json.JSONException;
import org.json.JSONObject;

public class AttendanceReportByMonthDataRetriever implements DataRetriever {
	
	@Override
	public StudentAttendanceReport getJsonData(JSONObject jsonObject) throws JSONException {
		StudentAttendanceReport studentAttendanceReport = new StudentAttendanceReport();
		studentAttendanceReport.setStudentId(jsonObject.getLong("studentId"));
		studentAttendanceReport.setaCount(jsonObject.getInt("aCount"));
		studentAttendanceReport.setStuFullName(jsonObject.getString("stuFullName"));
		studentAttendanceReport.setBatchId(jsonObject.getLong("batchId"));
		studentAttendanceReport.setpCount(jsonObject.getInt("pCount"));
		studentAttendanceReport.setlCount(jsonObject.getInt("lCount"));
		studentAttendanceReport.setPercentageAtt(jsonObject.getInt("percentageAtt"));
		// attendanceDate stays a raw long here and is not wrapped in a Date, so any conversion is
		// left to the model or its callers.
		studentAttendanceReport.setAttendanceDate(jsonObject.getLong("attendanceDate"));
		// The JSON key is isHoliday while the setter is setHoliday, so the key string must match
		// the payload, not the setter name.
		studentAttendanceReport.setHoliday(jsonObject.getBoolean("isHoliday"));
		// Two keys differ from their setters: profilePic feeds setProfilePicture and batchName
		// feeds setClassName. Renaming only one side breaks the mapping.
		studentAttendanceReport.setProfilePicture(jsonObject.getString("profilePic"));
		studentAttendanceReport.setRegistrationId(jsonObject.getString("registrationId"));
		studentAttendanceReport.setClassName(jsonObject.getString("batchName"));
        return studentAttendanceReport;
	}
}
