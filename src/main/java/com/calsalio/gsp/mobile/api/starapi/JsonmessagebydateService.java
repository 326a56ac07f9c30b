/*
 * Reads a batch's messages for today in two steps that share the same filter. The count method
 * returns a JSON object for school, batch and createdBy, and the find method adds start and end to
 * fetch a range of those messages as a JSON array. Both send a single command keyed by the remote
 * path through the session and return null when it gives no reply.
 */
package com.calsalio.gsp.mobile.api.starapi;

import com.calsalio.gsp.liferay.mobile.service.BaseService;
import com.calsalio.gsp.liferay.mobile.session.Session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps the remote methods for a batch's messages of today.
 */
public class JsonmessagebydateService extends BaseService {

	public JsonmessagebydateService(Session session) {
		super(session);
	}

	/**
	 * Access the method named <strong>/starapi.jsonmessagebydate/get-count-by-today-message-for-batch</strong>.
	 */
	public JSONObject getCountByTodayMessageForBatch(long schoolId, long batchId, int createdBy) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("schoolId", schoolId);

			_params.put("batchId", batchId);

			// createdBy is an int, while the ids here are long; it is passed through unchanged.
			_params.put("createdBy", createdBy);
			_command.put("/starapi.jsonmessagebydate/get-count-by-today-message-for-batch", _params);
		}
		catch (JSONException _je) {
			throw new Exception(_je);
		}

		JSONArray _result = session.invoke(_command);

		if (_result == null) {
			return null;
		}

		return _result.getJSONObject(0);
	}

	/**
	 * Access the method named <strong>/starapi.jsonmessagebydate/find-today-message-for-batch</strong>.
	 */
	public JSONArray findTodayMessageForBatch(long schoolId, long batchId, int createdBy, int start, int end) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("schoolId", schoolId);

			_params.put("batchId", batchId);

			_params.put("createdBy", createdBy);

			// start and end are forwarded unchanged. No check here keeps start below end or either
			// one non-negative, so a bad range reaches the server as it is.
			_params.put("start", start);

			_params.put("end", end);
			_command.put("/starapi.jsonmessagebydate/find-today-message-for-batch", _params);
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
