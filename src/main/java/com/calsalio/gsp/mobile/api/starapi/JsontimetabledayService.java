/*
 * Fetches the timetable days of the batch given by batchId through a single remote command and
 * returns the array held at element 0 of the reply.
 */
package com.calsalio.gsp.mobile.api.starapi;

import com.calsalio.gsp.liferay.mobile.service.BaseService;
import com.calsalio.gsp.liferay.mobile.session.Session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps the remote method returning the day names of a class's timetable.
 */
public class JsontimetabledayService extends BaseService {

	public JsontimetabledayService(Session session) {
		super(session);
	}

	/**
	 * Access the method named <strong>/starapi.jsontimetableday/get-timetable-day</strong>.
	 */
	public JSONArray getTimetableDay(long batchId) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("batchId", batchId);
			_command.put("/starapi.jsontimetableday/get-timetable-day", _params);
		}
		catch (JSONException _je) {
			throw new Exception(_je);
		}

		// A null reply is passed back as null. Otherwise element 0 must be an array, or
		// getJSONArray throws a JSONException.
		JSONArray _result = session.invoke(_command);

		if (_result == null) {
			return null;
		}

		return _result.getJSONArray(0);
	}

}
