/*
 * Builds the /dataext.studentgeneral/get-all-student-general-list command from a school ID and a
 * student ID, sends it through the session, and returns the array found as the first element of
 * the reply.
 */
package com.calsalio.gsp.mobile.api.dataext;

import com.calsalio.gsp.liferay.mobile.service.BaseService;
import com.calsalio.gsp.liferay.mobile.session.Session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps the remote lookup of a student's general notes.
 */
public class StudentgeneralService extends BaseService {

	public StudentgeneralService(Session session) {
		super(session);
	}

	/**
	 * Access the method named <strong>/dataext.studentgeneral/get-all-student-general-list</strong>.
	 */
	public JSONArray getAllStudentGeneralList(long schoolId, long studentId) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("schoolId", schoolId);

			_params.put("studentId", studentId);
			_command.put("/dataext.studentgeneral/get-all-student-general-list", _params);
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
