/*
 * Counts and pages the messages sent to one student within a batch of a school. The count call and
 * the find call take the same school, student and batch filter, and the find call adds start and
 * end for paging. Each nests its parameters under the remote method path, sends them through the
 * session and returns the first reply element, or null when no reply comes back. The count call
 * returns a JSON object and the page comes back as a JSON array.
 */
package com.calsalio.gsp.mobile.api.starapi;

import com.calsalio.gsp.liferay.mobile.service.BaseService;
import com.calsalio.gsp.liferay.mobile.session.Session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps the remote methods for messages that the school sent to a student's guardians.
 */
public class JsonmessagefromschoolService extends BaseService {

	public JsonmessagefromschoolService(Session session) {
		super(session);
	}

	/**
	 * Access the method named <strong>/starapi.jsonmessagefromschool/get-count-by-sender-teacher-to-student-by-batch</strong>.
	 */
	public JSONObject getCountBySenderTeacherToStudentByBatch(long schoolId, long studentId, long batchId) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("schoolId", schoolId);

			_params.put("studentId", studentId);

			_params.put("batchId", batchId);
			_command.put("/starapi.jsonmessagefromschool/get-count-by-sender-teacher-to-student-by-batch", _params);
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
	 * Access the method named <strong>/starapi.jsonmessagefromschool/find-by-sender-teacher-to-student-by-batch</strong>.
	 */
	public JSONArray findBySenderTeacherToStudentByBatch(long schoolId, long studentId, long batchId, int start, int end) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("schoolId", schoolId);

			_params.put("studentId", studentId);

			_params.put("batchId", batchId);

			// start and end are sent as given; this class does not compare them with the count
			// from the call above.
			_params.put("start", start);

			_params.put("end", end);
			_command.put("/starapi.jsonmessagefromschool/find-by-sender-teacher-to-student-by-batch", _params);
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
