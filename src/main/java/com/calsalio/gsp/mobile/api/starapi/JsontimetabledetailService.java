/*
 * Fetches the timetable entries of one batch, either all of them or only those of a single day,
 * each through one remote command keyed by its method path. Both methods share the same shape.
 * They build the arguments, send them with session.invoke, and return element 0 of the reply as an
 * array, or null when the reply is null.
 */
package com.calsalio.gsp.mobile.api.starapi;

import com.calsalio.gsp.liferay.mobile.service.BaseService;
import com.calsalio.gsp.liferay.mobile.session.Session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps the remote methods returning a class's timetable periods, alone or with the subject and
 * teacher of one day.
 */
public class JsontimetabledetailService extends BaseService {

	public JsontimetabledetailService(Session session) {
		super(session);
	}

	/**
	 * Access the method named <strong>/starapi.jsontimetabledetail/get-timetable-detail-list</strong>.
	 */
	public JSONArray getTimetableDetailList(long batchId) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("batchId", batchId);
			_command.put("/starapi.jsontimetabledetail/get-timetable-detail-list", _params);
		}
		catch (JSONException _je) {
			throw new Exception(_je);
		}

		// The full list takes only batchId, so every day's entries for that batch come back in one
		// array.
		JSONArray _result = session.invoke(_command);

		if (_result == null) {
			return null;
		}

		return _result.getJSONArray(0);
	}

	/**
	 * Access the method named <strong>/starapi.jsontimetabledetail/get-timetable-detail-by-day-list</strong>.
	 */
	public JSONArray getTimetableDetailByDayList(long batchId, String day) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("batchId", batchId);

			// The day text is passed through BaseService's checkNull before it goes into the
			// arguments, unlike the numeric batchId, which is put in directly.
			_params.put("day", checkNull(day));
			_command.put("/starapi.jsontimetabledetail/get-timetable-detail-by-day-list", _params);
		}
		catch (JSONException _je) {
			throw new Exception(_je);
		}

		JSONArray _result = session.invoke(_command);

		if (_result == null) {
			return null;
		}

		return _result.getJSONArray(0);
	}

}
