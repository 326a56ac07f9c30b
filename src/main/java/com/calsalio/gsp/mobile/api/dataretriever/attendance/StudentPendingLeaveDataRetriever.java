/*
 * Converts a JSON leave request into a StudentLeaveApproval, turning its two date keys into Date
 * objects and copying the rest as strings and a long id.
 */
package com.calsalio.gsp.mobile.api.dataretriever.attendance;

import com.calsalio.gsp.mobile.api.dataretriever.DataRetriever;
import com.calsalio.gsp.model.api.ext.attendance.StudentLeaveApproval;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class StudentPendingLeaveDataRetriever implements DataRetriever {

	@Override
	public StudentLeaveApproval getJsonData(JSONObject jsonObject) throws JSONException {
		StudentLeaveApproval studentLeaveApproval = new StudentLeaveApproval();
		studentLeaveApproval.setDescription(jsonObject.getString("description"));
		// endDate and startDate are read as longs and passed to new Date(long), which counts
		// milliseconds from the epoch, so a value of 86400000 becomes one day after it.
		studentLeaveApproval.setEndDate(new Date(jsonObject.getLong("endDate")));
		studentLeaveApproval.setLeaveId(jsonObject.getLong("leaveId"));
		studentLeaveApproval.setLeaveStatus(jsonObject.getString("leaveStatus"));
		studentLeaveApproval.setLeaveType(jsonObject.getString("leaveType"));
		studentLeaveApproval.setStartDate(new Date(jsonObject.getLong("startDate")));
		studentLeaveApproval.setStudentName(jsonObject.getString("studentName"));
		// uuid is kept as a plain string and is not parsed or checked.
		studentLeaveApproval.setUuid(jsonObject.getString("uuid"));
		return studentLeaveApproval;
	}

}
