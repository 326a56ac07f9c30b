/*
 * Sends the common remote commands: a user's basic info, the items received by a teacher and their
 * count, the month list, and the QR roll-call permission check. Every method builds a JSON object
 * whose only key is the remote method path and sends it with session.invoke. It returns null for a
 * null reply and otherwise unwraps element 0. The count and the permission answer are read as JSON
 * objects, and the lists are read as arrays.
 */
package com.calsalio.gsp.mobile.api.starapi;

import com.calsalio.gsp.liferay.mobile.service.BaseService;
import com.calsalio.gsp.liferay.mobile.session.Session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps the starcommonapi remote methods: the user's basic info, notifications, months and permissions.
 */
public class StarcommonapiService extends BaseService {

	public StarcommonapiService(Session session) {
		super(session);
	}

	/**
	 * Access the method named <strong>/starapi.starcommonapi/get-user-basic-info</strong>.
	 */
	public JSONArray getUserBasicInfo(long userId) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("userId", userId);
			_command.put("/starapi.starcommonapi/get-user-basic-info", _params);
		}
		catch (JSONException _je) {
			// Building the arguments can only fail with JSONException, which is wrapped in a plain
			// Exception with the original as its cause.
			throw new Exception(_je);
		}

		JSONArray _result = session.invoke(_command);

		if (_result == null) {
			return null;
		}

		return _result.getJSONArray(0);
	}

	/**
	 * Access the method named <strong>/starapi.starcommonapi/get-count-by-receiver-teacher</strong>.
	 */
	public JSONObject getCountByReceiverTeacher(long schoolId, long teacherId) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("schoolId", schoolId);

			_params.put("teacherId", teacherId);
			_command.put("/starapi.starcommonapi/get-count-by-receiver-teacher", _params);
		}
		catch (JSONException _je) {
			throw new Exception(_je);
		}

		JSONArray _result = session.invoke(_command);

		if (_result == null) {
			return null;
		}

		// The count comes back as an object at element 0, so callers read the number from that
		// object rather than getting a bare value.
		return _result.getJSONObject(0);
	}

	/**
	 * Access the method named <strong>/starapi.starcommonapi/find-by-receiver-teacher</strong>.
	 */
	public JSONArray findByReceiverTeacher(long schoolId, long teacherId, int start, int end) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("schoolId", schoolId);

			_params.put("teacherId", teacherId);

			// start and end are sent unchanged as ints. The method does no checking of them, so
			// negative values or a start above end reach the server as given.
			_params.put("start", start);

			_params.put("end", end);
			_command.put("/starapi.starcommonapi/find-by-receiver-teacher", _params);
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

	/**
	 * Access the method named <strong>/starapi.starcommonapi/get-month-list</strong>.
	 */
	public JSONArray getMonthList() throws Exception {
		JSONObject _command = new JSONObject();

		try {
			// get-month-list takes no arguments, so an empty params object is put under the method
			// path to keep the command in the same shape as the others.
			JSONObject _params = new JSONObject();
			_command.put("/starapi.starcommonapi/get-month-list", _params);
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

	/**
	 * Access the method named <strong>/starapi.starcommonapi/has-qr-roll-call-permission</strong>.
	 */
	public JSONObject hasQrRollCallPermission(long schoolId, long teacherId, int personType) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("schoolId", schoolId);

			_params.put("teacherId", teacherId);

			// personType is sent as an int alongside the school and teacher ids, and the
			// permission answer comes back as the object at element 0.
			_params.put("personType", personType);
			_command.put("/starapi.starcommonapi/has-qr-roll-call-permission", _params);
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

}
