/*
 * Reads students from the server: a paged list for a batch in an academic year, and a single
 * student by id with a status filter. Each method packs its parameters under the remote method
 * path, sends the command through the session and returns the first reply element, or null when
 * the session gives no reply. The list comes back as an array and the single student as an object.
 */
package com.calsalio.gsp.mobile.api.starapi;

import com.calsalio.gsp.liferay.mobile.service.BaseService;
import com.calsalio.gsp.liferay.mobile.session.Session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps the remote student methods: a class's students and one student's general details.
 */
public class JsonstudentService extends BaseService {

	public JsonstudentService(Session session) {
		super(session);
	}

	/**
	 * Access the method named <strong>/starapi.jsonstudent/get-batch-student-list</strong>.
	 */
	public JSONArray getBatchStudentList(long schoolId, long academicYearId, long batchId, int start, int end) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("schoolId", schoolId);

			_params.put("academicYearId", academicYearId);

			_params.put("batchId", batchId);

			_params.put("start", start);

			_params.put("end", end);
			_command.put("/starapi.jsonstudent/get-batch-student-list", _params);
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
	 * Access the method named <strong>/starapi.jsonstudent/get-student-by-id</strong>.
	 */
	public JSONObject getStudentById(long schoolId, long studentId, String status) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("schoolId", schoolId);

			_params.put("studentId", studentId);

			// status is the only String parameter here and the only one passed through checkNull.
			_params.put("status", checkNull(status));
			_command.put("/starapi.jsonstudent/get-student-by-id", _params);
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
