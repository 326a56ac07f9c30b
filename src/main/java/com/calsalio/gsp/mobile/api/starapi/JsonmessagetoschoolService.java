/*
 * Reads guardian-sent messages through two count and find pairs: one filtered by school and batch
 * for messages still waiting for acknowledgement, one filtered by school, student and batch. In
 * each pair the find method takes the count method's parameters plus start and end. Every method
 * builds a single command keyed by its remote path, sends it through the session and returns the
 * first reply element, or null when the session gives no reply.
 */
package com.calsalio.gsp.mobile.api.starapi;

import com.calsalio.gsp.liferay.mobile.service.BaseService;
import com.calsalio.gsp.liferay.mobile.session.Session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps the remote methods for messages that guardians sent to the school.
 */
public class JsonmessagetoschoolService extends BaseService {

	public JsonmessagetoschoolService(Session session) {
		super(session);
	}

	/**
	 * Access the method named <strong>/starapi.jsonmessagetoschool/get-count-by-sender-guardian-to-school-ack-pending-by-batch</strong>.
	 */
	public JSONObject getCountBySenderGuardianToSchoolAckPendingByBatch(long schoolId, long batchId) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			// No student id is sent here: the ack-pending pair filters by school and batch only,
			// while the pair below also narrows to one student.
			_params.put("schoolId", schoolId);

			_params.put("batchId", batchId);
			_command.put("/starapi.jsonmessagetoschool/get-count-by-sender-guardian-to-school-ack-pending-by-batch", _params);
		}
		catch (JSONException _je) {
			throw new Exception(_je);
		}

		JSONArray _result = session.invoke(_command);

		if (_result == null) {
			return null;
		}

		// getJSONObject throws JSONException if the reply is empty or its first element is not an
		// object; that error is not wrapped like the one in the catch above.
		return _result.getJSONObject(0);
	}

	/**
	 * Access the method named <strong>/starapi.jsonmessagetoschool/find-by-sender-guardian-to-school-ack-pending-by-batch</strong>.
	 */
	public JSONArray findBySenderGuardianToSchoolAckPendingByBatch(long schoolId, long batchId, int start, int end) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("schoolId", schoolId);

			_params.put("batchId", batchId);

			_params.put("start", start);

			_params.put("end", end);
			_command.put("/starapi.jsonmessagetoschool/find-by-sender-guardian-to-school-ack-pending-by-batch", _params);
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
	 * Access the method named <strong>/starapi.jsonmessagetoschool/get-count-by-sender-guardian-to-school-by-batch</strong>.
	 */
	public JSONObject getCountBySenderGuardianToSchoolByBatch(long schoolId, long studentId, long batchId) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("schoolId", schoolId);

			// studentId sits between schoolId and batchId in both by-batch methods, but a JSON
			// object's keys carry no order, so only the key names matter.
			_params.put("studentId", studentId);

			_params.put("batchId", batchId);
			_command.put("/starapi.jsonmessagetoschool/get-count-by-sender-guardian-to-school-by-batch", _params);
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
	 * Access the method named <strong>/starapi.jsonmessagetoschool/find-by-sender-guardian-to-school-by-batch</strong>.
	 */
	public JSONArray findBySenderGuardianToSchoolByBatch(long schoolId, long studentId, long batchId, int start, int end) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("schoolId", schoolId);

			_params.put("studentId", studentId);

			_params.put("batchId", batchId);

			_params.put("start", start);

			// end goes out beside start unchanged; nothing here stops a range that runs past the
			// count returned above.
			_params.put("end", end);
			_command.put("/starapi.jsonmessagetoschool/find-by-sender-guardian-to-school-by-batch", _params);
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
