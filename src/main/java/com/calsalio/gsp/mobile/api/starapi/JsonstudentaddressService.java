/*
 * Fetches one range of addresses for a person, identified by id and a person type given as a
 * string. It returns the first reply element as a JSON array, or null when the session gives no
 * reply.
 */
package com.calsalio.gsp.mobile.api.starapi;

import com.calsalio.gsp.liferay.mobile.service.BaseService;
import com.calsalio.gsp.liferay.mobile.session.Session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps the remote lookup of a person's addresses.
 */
public class JsonstudentaddressService extends BaseService {

	public JsonstudentaddressService(Session session) {
		super(session);
	}

	/**
	 * Access the method named <strong>/starapi.jsonstudentaddress/find-by-json-person</strong>.
	 */
	public JSONArray findByJsonPerson(long personId, String personType, int start, int end) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("personId", personId);

			// personType is a string here, while JsonstudentattendanceService and
			// StudentleaveService send personType as an int.
			_params.put("personType", checkNull(personType));

			_params.put("start", start);

			_params.put("end", end);
			_command.put("/starapi.jsonstudentaddress/find-by-json-person", _params);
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
