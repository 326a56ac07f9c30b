/*
 * Requests the assignment data for one timetable detail of a batch on a given day. It builds a
 * one-entry command keyed by the remote path and returns the first object of the reply.
 */
package com.calsalio.gsp.mobile.api.starapi;

import com.calsalio.gsp.liferay.mobile.service.BaseService;
import com.calsalio.gsp.liferay.mobile.session.Session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsontimetableassignService extends BaseService {

	public JsontimetableassignService(Session session) {
		super(session);
	}

	/**
	 * Access the method named
	 * <strong>/starapi.jsontimetableassign/get-timetable-assign-data</strong>.
	 */
	public JSONObject getTimetableAssignData(long batchId, long timetableDtlId, String day) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("batchId", batchId);

			_params.put("timetableDtlId", timetableDtlId);

			// day is the only object argument and so the only one passed through checkNull; the
			// two ids are put as longs.
			_params.put("day", checkNull(day));
			_command.put("/starapi.jsontimetableassign/get-timetable-assign-data", _params);
		} catch (JSONException _je) {
			throw new Exception(_je);
		}

		JSONArray _result = session.invoke(_command);

		if (_result == null) {
			return null;
		}

		// A null from invoke gives null; otherwise the first element must be a JSON object, or
		// getJSONObject throws JSONException.
		return _result.getJSONObject(0);
	}

}
