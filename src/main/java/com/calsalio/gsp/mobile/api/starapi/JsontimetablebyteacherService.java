/*
 * Asks the remote get-timetabe-by-day path for a teacher's timetable on one day, filtered by a
 * batch timetable status. It returns the list found in the first element of the reply.
 */
package com.calsalio.gsp.mobile.api.starapi;

import com.calsalio.gsp.liferay.mobile.service.BaseService;
import com.calsalio.gsp.liferay.mobile.session.Session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsontimetablebyteacherService extends BaseService {

	public JsontimetablebyteacherService(Session session) {
		super(session);
	}

	/**
	 * Access the method named
	 * <strong>/starapi.jsontimetablebyteacher/get-timetabe-by-day</strong>.
	 */
	public JSONArray getTimetabeByDay(long schoolId, long teacherId, String timetableDay, String batchTimetableStatus)
			throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("schoolId", schoolId);

			_params.put("teacherId", teacherId);

			_params.put("timetableDay", checkNull(timetableDay));

			// Both string filters go through checkNull before being put; the school and teacher
			// ids go in as longs.
			_params.put("batchTimetableStatus", checkNull(batchTimetableStatus));
			_command.put("/starapi.jsontimetablebyteacher/get-timetabe-by-day", _params);
		} catch (JSONException _je) {
			throw new Exception(_je);
		}

		JSONArray _result = session.invoke(_command);

		if (_result == null) {
			return null;
		}

		// A null invoke result gives null, and an empty result array makes getJSONArray(0) throw
		// JSONException.
		return _result.getJSONArray(0);
	}

}
