/*
 * Reads one day's attendance detail for a single student from JSON. It takes the date as a raw
 * long, the holiday flag from the isHoliday key and the status as an int code.
 */
package com.calsalio.gsp.mobile.api.dataretriever.report.att;

import com.calsalio.gsp.mobile.api.dataretriever.DataRetriever;
import com.calsalio.gsp.model.api.ext.rpt.attendance.StudentAttendanceDtlReport;

import org.json.JSONException;
import org.json.JSONObject;

public class AttendanceReportStudentDetailsDataRetriever implements DataRetriever {

	@Override
	public StudentAttendanceDtlReport getJsonData(JSONObject jsonObject) throws JSONException {
		StudentAttendanceDtlReport studentAttendanceDtlReport = new StudentAttendanceDtlReport();
		studentAttendanceDtlReport.setAttendanceDate(jsonObject.getLong("attendanceDate"));
		studentAttendanceDtlReport.setHoliday(jsonObject.getBoolean("isHoliday"));
		studentAttendanceDtlReport.setAttStatus(jsonObject.getInt("attStatus"));
		return studentAttendanceDtlReport;
	}
}
