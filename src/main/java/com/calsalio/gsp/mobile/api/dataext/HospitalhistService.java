/*
 * Builds the /dataext.hospitalhist/get-all-student-hospital-hist-list command from a school ID and
 * a student ID, sends it through the session, and returns the array found as the first element of
 * the reply.
 */
package com.calsalio.gsp.mobile.api.dataext;

import com.calsalio.gsp.liferay.mobile.service.BaseService;
import com.calsalio.gsp.liferay.mobile.session.Session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps the remote lookup of a student's hospital stays.
 */
public class HospitalhistService extends BaseService {

	public HospitalhistService(Session session) {
		super(session);
	}

	/**
	 * Access the method named <strong>/dataext.hospitalhist/get-all-student-hospital-hist-list</strong>.
	 */
	public JSONArray getAllStudentHospitalHistList(long schoolId, long studentId) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("schoolId", schoolId);

			_params.put("studentId", studentId);
			_command.put("/dataext.hospitalhist/get-all-student-hospital-hist-list", _params);
		}
		catch (JSONException _je) {
			// Wraps the JSON error in a plain Exception, so the method declares only Exception.
			throw new Exception(_je);
		}

		JSONArray _result = session.invoke(_command);

		if (_result == null) {
			return null;
		}

		// The first element of the reply is the method's result; getJSONArray throws if that
		// element is not an array.
		return _result.getJSONArray(0);
	}

}
