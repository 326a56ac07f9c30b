/*
 * Builds one slot of a teacher's daily timetable from JSON, keeping start time, end time, subject
 * and batch as plain strings exactly as sent.
 */
package com.calsalio.gsp.mobile.api.dataretriever.timetable;

import com.calsalio.gsp.mobile.api.dataretriever.DataRetriever;
import com.calsalio.gsp.model.starapi.TimetableByTeacher;

import org.json.JSONException;
import org.json.JSONObject;

public class TimetableTeacherByDayDataRetrieverImpl implements DataRetriever {
	
	@Override
	public TimetableByTeacher getJsonData(JSONObject jsonObject) throws JSONException {
		TimetableByTeacher timetableByTeacher = new TimetableByTeacher();
		// The times stay strings, so no parsing is done and startTime is never compared with
		// endTime here.
		timetableByTeacher.setStartTime(jsonObject.getString("startTime"));
		timetableByTeacher.setEndTime(jsonObject.getString("endTime"));
		timetableByTeacher.setSubject(jsonObject.getString("subject"));
		timetableByTeacher.setBatch(jsonObject.getString("batch"));
		return timetableByTeacher;
	}
}
