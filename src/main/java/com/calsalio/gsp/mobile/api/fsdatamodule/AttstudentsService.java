/*
 * Builds one JSON command per call for four yes-or-no checks on a batch, two for a given
 * attendance date and two for today, and returns the server's answer as a Boolean. Each method
 * nests its parameters under a single key, the remote method path, sends the command through the
 * inherited session and reads the first element of the reply array. A null reply gives null rather
 * than false, so callers must test for null before unboxing the result.
 */
package com.calsalio.gsp.mobile.api.fsdatamodule;

import com.calsalio.gsp.liferay.mobile.service.BaseService;
import com.calsalio.gsp.liferay.mobile.session.Session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps the remote checks that come before a roll call: holidays and pending leave of a batch.
 */
public class AttstudentsService extends BaseService {

	/**
	 * Hands the session to the base class; all four methods send their commands through that
	 * inherited session field.
	 */
	public AttstudentsService(Session session) {
		super(session);
	}

	/**
	 * Access the method named <strong>/fsdatamodule.attstudents/is-it-holiday</strong>.
	 */
	public Boolean isItHoliday(long batchId, String attendanceDate) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("batchId", batchId);

			_params.put("attendanceDate", checkNull(attendanceDate));
			_command.put("/fsdatamodule.attstudents/is-it-holiday", _params);
		}
		catch (JSONException _je) {
			// A failure while building the parameters is rethrown as a plain Exception with the
			// JSON error as its cause; errors from reading the reply further down are not wrapped
			// this way.
			throw new Exception(_je);
		}

		JSONArray _result = session.invoke(_command);

		if (_result == null) {
			return null;
		}

		// The reply is an array whose first element is the answer; org.json throws JSONException
		// if the array is empty or that element cannot be read as a boolean.
		return _result.getBoolean(0);
	}

	/**
	 * Access the method named <strong>/fsdatamodule.attstudents/is-pending</strong>.
	 */
	public Boolean isPending(JSONArray studentIds, long batchId, String attendanceDate) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			// studentIds goes through checkNull and travels as a nested JSON array inside the
			// parameters, next to the batch and date.
			_params.put("studentIds", checkNull(studentIds));

			_params.put("batchId", batchId);

			_params.put("attendanceDate", checkNull(attendanceDate));
			_command.put("/fsdatamodule.attstudents/is-pending", _params);
		}
		catch (JSONException _je) {
			throw new Exception(_je);
		}

		JSONArray _result = session.invoke(_command);

		if (_result == null) {
			return null;
		}

		return _result.getBoolean(0);
	}

	/**
	 * Access the method named <strong>/fsdatamodule.attstudents/is-today-holiday</strong>.
	 */
	public Boolean isTodayHoliday(long batchId) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			// Only the batch is sent; unlike isItHoliday there is no date parameter, so which day
			// counts as today is left to the server.
			_params.put("batchId", batchId);
			_command.put("/fsdatamodule.attstudents/is-today-holiday", _params);
		}
		catch (JSONException _je) {
			throw new Exception(_je);
		}

		JSONArray _result = session.invoke(_command);

		if (_result == null) {
			return null;
		}

		return _result.getBoolean(0);
	}

	/**
	 * Access the method named <strong>/fsdatamodule.attstudents/has-pending-leave-today</strong>.
	 */
	public Boolean hasPendingLeaveToday(long batchId) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("batchId", batchId);
			_command.put("/fsdatamodule.attstudents/has-pending-leave-today", _params);
		}
		catch (JSONException _je) {
			throw new Exception(_je);
		}

		JSONArray _result = session.invoke(_command);

		if (_result == null) {
			return null;
		}

		return _result.getBoolean(0);
	}

}
