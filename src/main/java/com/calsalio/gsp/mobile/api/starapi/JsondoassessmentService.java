/*
 * Wraps three remote assessment calls on the session inherited from BaseService. Each method packs
 * its arguments into a params object and nests it under one key naming the remote path. It then
 * sends that command through session.invoke and unwraps the first element of the returned array. A
 * JSONException while building the command is rethrown wrapped in a plain Exception. The inherited
 * session is the only state the methods share.
 */
package com.calsalio.gsp.mobile.api.starapi;

import com.calsalio.gsp.liferay.mobile.service.BaseService;
import com.calsalio.gsp.liferay.mobile.session.Session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsondoassessmentService extends BaseService {

	public JsondoassessmentService(Session session) {
		super(session);
	}
	
	/**
	* Access the method named <strong>/starapi.jsondoassessment/submit-assessment-group</strong>.
	*/
	public JSONObject submitAssessmentGroup(long schoolId, long studentId, long batchId, long teacherId, long monthId, long assessmentGrpId, String overAllRemarks, JSONArray assessmentIdList, JSONArray evaluationIdList) throws Exception {
		// The command holds exactly one entry, mapping the path to params, which is the shape
		// session.invoke receives in all three methods.
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("schoolId", schoolId);

			_params.put("studentId", studentId);

			_params.put("batchId", batchId);

			_params.put("teacherId", teacherId);

			_params.put("monthId", monthId);

			_params.put("assessmentGrpId", assessmentGrpId);

			// Object arguments, including the two JSONArray lists, pass through checkNull before
			// being stored, while the long ids go in directly.
			_params.put("overAllRemarks", checkNull(overAllRemarks));

			_params.put("assessmentIdList", checkNull(assessmentIdList));

			_params.put("evaluationIdList", checkNull(evaluationIdList));
			_command.put("/starapi.jsondoassessment/submit-assessment-group", _params);
		}
		catch (JSONException _je) {
			throw new Exception(_je);
		}

		// invoke runs outside the try, so its own exceptions propagate without the Exception
		// wrapper.
		JSONArray _result = session.invoke(_command);

		if (_result == null) {
			return null;
		}

		// Only the first element of the result is used. An empty array makes getJSONObject throw a
		// JSONException that is not wrapped the way build errors are.
		return _result.getJSONObject(0);
	}
	
	/**
	* Access the method named <strong>/starapi.jsondoassessment/do-assessment</strong>.
	*/
	public Integer doAssessment(long userId, long groupId, long schoolId, long batchId, long studentId, long monthId, long personId, int personType, String marksId, String schoolRemarks) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("userId", userId);

			_params.put("groupId", groupId);

			_params.put("schoolId", schoolId);

			_params.put("batchId", batchId);

			_params.put("studentId", studentId);

			_params.put("monthId", monthId);

			_params.put("personId", personId);

			_params.put("personType", personType);

			_params.put("marksId", checkNull(marksId));

			_params.put("schoolRemarks", checkNull(schoolRemarks));
			_command.put("/starapi.jsondoassessment/do-assessment", _params);
		}
		catch (JSONException _je) {
			throw new Exception(_je);
		}

		JSONArray _result = session.invoke(_command);

		if (_result == null) {
			return null;
		}

		// The first result element is read as an int and returned boxed, so a null from invoke
		// reaches the caller as a null Integer, not a default number.
		return _result.getInt(0);
	}
	
	/**
	* Access the method named <strong>/starapi.jsondoassessment/submit-assessment</strong>.
	*/
	public JSONObject submitAssessment(long schoolId, long studentId, long batchId, long teacherId, long monthId) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("schoolId", schoolId);

			_params.put("studentId", studentId);

			_params.put("batchId", batchId);

			_params.put("teacherId", teacherId);

			_params.put("monthId", monthId);
			// Only the five ids are sent; unlike submitAssessmentGroup, no remarks or id lists go
			// with this call.
			_command.put("/starapi.jsondoassessment/submit-assessment", _params);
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
