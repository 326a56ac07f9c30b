/*
 * Sends a teacher password change to the remote reset-teacher-pwd path through the inherited
 * session. It returns the first object of the reply, or null when invoke returns null.
 */
package com.calsalio.gsp.mobile.api.starapi;

import com.calsalio.gsp.liferay.mobile.service.BaseService;
import com.calsalio.gsp.liferay.mobile.session.Session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonresetteacherpwdService extends BaseService {

	public JsonresetteacherpwdService(Session session) {
		super(session);
	}

	/**
	 * Access the method named
	 * <strong>/starapi.jsonresetteacherpwd/reset-teacher-pwd</strong>.
	 */
	public JSONObject resetTeacherPwd(long schoolId, long teacherId, String currentPassword, String password,
			String confirmPassword) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("schoolId", schoolId);

			_params.put("teacherId", teacherId);

			// All three password strings go through checkNull and are sent as given. password is
			// not compared with confirmPassword on this side.
			_params.put("currentPassword", checkNull(currentPassword));

			_params.put("password", checkNull(password));

			_params.put("confirmPassword", checkNull(confirmPassword));
			_command.put("/starapi.jsonresetteacherpwd/reset-teacher-pwd", _params);
		} catch (JSONException _je) {
			throw new Exception(_je);
		}

		JSONArray _result = session.invoke(_command);

		if (_result == null) {
			return null;
		}

		// An empty reply array makes getJSONObject(0) throw JSONException outside the wrapping
		// try.
		return _result.getJSONObject(0);
	}

}
