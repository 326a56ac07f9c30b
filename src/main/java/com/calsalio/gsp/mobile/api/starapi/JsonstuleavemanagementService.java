/*
 * Fetches student leave records for a school and batch, filtered by a leave status string, and
 * returns them as the first element of the reply.
 */
package com.calsalio.gsp.mobile.api.starapi;

import com.calsalio.gsp.liferay.mobile.service.BaseService;
import com.calsalio.gsp.liferay.mobile.session.Session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonstuleavemanagementService extends BaseService {

	public JsonstuleavemanagementService(Session session) {
		super(session);
	}

	/**
	 * Access the method named
	 * <strong>/starapi.jsonstuleavemanagement/get-stuent-leave-for-management</strong>.
	 */
	public JSONArray getStuentLeaveForManagement(long schoolId, long batchId, String leaveStatus) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("schoolId", schoolId);

			_params.put("batchId", batchId);

			// leaveStatus is the only object argument, so it alone goes through checkNull;
			// schoolId and batchId are put as longs.
			_params.put("leaveStatus", checkNull(leaveStatus));
			_command.put("/starapi.jsonstuleavemanagement/get-stuent-leave-for-management", _params);
		} catch (JSONException _je) {
			throw new Exception(_je);
		}

		JSONArray _result = session.invoke(_command);

		if (_result == null) {
			return null;
		}

		// The result is read as a nested array, since the first element of the reply is itself the
		// list of records. A first element that is not an array throws JSONException.
		return _result.getJSONArray(0);
	}

}
