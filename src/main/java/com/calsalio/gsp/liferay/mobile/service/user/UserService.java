/*
 * Builds the /user/get-user-by-screen-name command from a company ID and a screen name, sends it
 * through the session, and returns the user object found as the first element of the reply.
 */
package com.calsalio.gsp.liferay.mobile.service.user;

import com.calsalio.gsp.liferay.mobile.service.BaseService;
import com.calsalio.gsp.liferay.mobile.session.Session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserService extends BaseService {

	public UserService(Session session) {
		super(session);
	}

	/**
	 * Access the method named <strong>/user/get-user-by-screen-name</strong>.
	 */
	public JSONObject getUserByScreenName(long companyId, String screenName) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("companyId", companyId);

			// A null screen name is sent as JSON null instead of leaving the key out, because
			// JSONObject.put with a null value removes the key.
			_params.put("screenName", checkNull(screenName));
			_command.put("/user/get-user-by-screen-name", _params);
		}
		catch (JSONException _je) {
			throw new Exception(_je);
		}

		JSONArray _result = session.invoke(_command);

		if (_result == null) {
			return null;
		}

		// The session's reply array holds the method's result first; getJSONObject throws if that
		// element is not an object.
		return _result.getJSONObject(0);
	}

}
