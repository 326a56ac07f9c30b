/*
 * Reads assessment data for a batch at three levels: students with unfinished or finished
 * assessments in a month, the batch's assessment groups, and one student's results by month or by
 * group and month. Every method builds a single command keyed by its remote path, sends it through
 * the session and returns the first reply element. That element is a JSON array for all but
 * getAssessmentDtlList, which returns a JSON object. A null reply from the session gives null.
 */
package com.calsalio.gsp.mobile.api.starapi;

import com.calsalio.gsp.liferay.mobile.service.BaseService;
import com.calsalio.gsp.liferay.mobile.session.Session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps the jsonstudentassessment remote methods: students by assessment state, groups and grades.
 */
public class JsonstudentassessmentService extends BaseService {

	public JsonstudentassessmentService(Session session) {
		super(session);
	}

	/**
	 * Access the method named <strong>/starapi.jsonstudentassessment/get-stu-unfinish-assessment</strong>.
	 */
	public JSONArray getStuUnfinishAssessment(long schoolId, long batchId, long monthId) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("schoolId", schoolId);

			_params.put("batchId", batchId);

			// monthId is a long id, unlike the int month used by the attendance reports, and it
			// goes out unchanged.
			_params.put("monthId", monthId);
			_command.put("/starapi.jsonstudentassessment/get-stu-unfinish-assessment", _params);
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
	 * Access the method named <strong>/starapi.jsonstudentassessment/get-stu-finished-assessment</strong>.
	 */
	public JSONArray getStuFinishedAssessment(long schoolId, long batchId, long monthId) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("schoolId", schoolId);

			_params.put("batchId", batchId);

			// This call sends the same three parameters as the unfinished call above; only the
			// path key differs, so the split between the two lists happens on the server.
			_params.put("monthId", monthId);
			_command.put("/starapi.jsonstudentassessment/get-stu-finished-assessment", _params);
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
	 * Access the method named <strong>/starapi.jsonstudentassessment/find-assessment-group-list-by-batch</strong>.
	 */
	public JSONArray findAssessmentGroupListByBatch(long schoolId, long batchId) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("schoolId", schoolId);

			// No month is sent, so the group list is asked for by school and batch alone.
			_params.put("batchId", batchId);
			_command.put("/starapi.jsonstudentassessment/find-assessment-group-list-by-batch", _params);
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
	 * Access the method named <strong>/starapi.jsonstudentassessment/find-by-student-monthly</strong>.
	 */
	public JSONArray findByStudentMonthly(long schoolId, long studentId, long batchId, long monthId) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("schoolId", schoolId);

			_params.put("studentId", studentId);

			_params.put("batchId", batchId);

			// Compared with the batch-wide calls above, this call adds studentId to narrow the
			// month's results to one student.
			_params.put("monthId", monthId);
			_command.put("/starapi.jsonstudentassessment/find-by-student-monthly", _params);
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
	 * Access the method named <strong>/starapi.jsonstudentassessment/get-assessment-dtl-list</strong>.
	 */
	public JSONObject getAssessmentDtlList(long schoolId, long studentId, long batchId, long assessmentGrpId, long monthId) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("schoolId", schoolId);

			_params.put("studentId", studentId);

			_params.put("batchId", batchId);

			// assessmentGrpId narrows the student's month to one group; no other method here has
			// that filter.
			_params.put("assessmentGrpId", assessmentGrpId);

			_params.put("monthId", monthId);
			_command.put("/starapi.jsonstudentassessment/get-assessment-dtl-list", _params);
		}
		catch (JSONException _je) {
			throw new Exception(_je);
		}

		JSONArray _result = session.invoke(_command);

		if (_result == null) {
			return null;
		}

		// This is the only method in this class that reads an object rather than an array.
		// getJSONObject throws JSONException if the first element is not an object.
		return _result.getJSONObject(0);
	}

}
