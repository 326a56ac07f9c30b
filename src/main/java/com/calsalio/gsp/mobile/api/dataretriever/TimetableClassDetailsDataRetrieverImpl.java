/*
 * Converts one JSON object into a TimetableDetail by reading nine keys and handing each value to
 * its matching setter.
 */
package com.calsalio.gsp.mobile.api.dataretriever;

import com.calsalio.gsp.model.api.ext.timetable.TimetableDetail;

import org.json.JSONException;
import org.json.JSONObject;

public class TimetableClassDetailsDataRetrieverImpl implements DataRetriever {

	/**
	 * Every key is required: an absent key, or a value that cannot be read as the asked type,
	 * makes its getter throw JSONException, which leaves the method before the return, so the
	 * caller never gets a half-filled object.
	 */
	@Override
	public TimetableDetail getJsonData(JSONObject jsonTimetableClassDetails) throws JSONException {
		TimetableDetail timetableCls = new TimetableDetail();
		timetableCls.setEndTime(jsonTimetableClassDetails.getString("endTime"));
		timetableCls.setBreak(jsonTimetableClassDetails.getBoolean("isBreak"));
		timetableCls.setPeriodName(jsonTimetableClassDetails.getString("periodName"));
		timetableCls.setStartTime(jsonTimetableClassDetails.getString("startTime"));
		timetableCls.setSubjectId(jsonTimetableClassDetails.getLong("subjectId"));
		timetableCls.setSubjectName(jsonTimetableClassDetails.getString("subjectName"));
		timetableCls.setTeacherId(jsonTimetableClassDetails.getLong("teacherId"));
		timetableCls.setTeacherName(jsonTimetableClassDetails.getString("teacherName"));
		// The key timetableDetailId is stored through setTimetableDtlId, so the key and setter
		// names differ here.
		timetableCls.setTimetableDtlId(jsonTimetableClassDetails.getLong("timetableDetailId"));
		return timetableCls;
	}

}
