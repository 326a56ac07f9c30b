/*
 * Builds one remote command asking for a student's guardians within a school and returns the array
 * the server sends back. The command is a JSON object whose single key is the remote method path
 * and whose value holds the arguments. The inherited session sends it, and element 0 of the reply
 * is unwrapped.
 */
package com.calsalio.gsp.mobile.api.starapi;

import com.calsalio.gsp.liferay.mobile.service.BaseService;
import com.calsalio.gsp.liferay.mobile.session.Session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps the remote lookup of a student's guardians.
 */
public class JsonstudentguardianService extends BaseService {

	public JsonstudentguardianService(Session session) {
		super(session);
	}

	/**
	 * Access the method named <strong>/starapi.jsonstudentguardian/find-by-school-and-student-id</strong>.
	 */
	public JSONArray findBySchoolAndStudentId(long schoolId, long studentId) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("schoolId", schoolId);

			_params.put("studentId", studentId);
			_command.put("/starapi.jsonstudentguardian/find-by-school-and-student-id", _params);
		}
		catch (JSONException _je) {
			// A JSONException from building the arguments is rethrown as a plain Exception with
			// the original as its cause, to fit the method's throws clause.
			throw new Exception(_je);
		}

		// A null reply passes straight through as null rather than as an empty array, so callers
		// must check before iterating.
		JSONArray _result = session.invoke(_command);

		if (_result == null) {
			return null;
		}

		return _result.getJSONArray(0);
	}

}
