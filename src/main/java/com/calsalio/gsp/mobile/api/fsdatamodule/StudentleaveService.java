/*
 * Sends a set of leave decisions in one call and returns the integer the server puts first in its
 * reply, or null when the session returns no reply. The decisions travel as one JSON object,
 * alongside who made them and when.
 */
package com.calsalio.gsp.mobile.api.fsdatamodule;

import com.calsalio.gsp.liferay.mobile.service.BaseService;
import com.calsalio.gsp.liferay.mobile.session.Session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps the remote method that stores the approve or reject decisions on student leave.
 */
public class StudentleaveService extends BaseService {

	public StudentleaveService(Session session) {
		super(session);
	}

	/**
	 * Access the method named <strong>/fsdatamodule.studentleave/approve-or-reject-leave</strong>.
	 */
	public Integer approveOrRejectLeave(long userId, long schoolId, String modifiedDate, JSONObject leaveStatusMap, long personId, int personType) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("userId", userId);

			_params.put("schoolId", schoolId);

			_params.put("modifiedDate", checkNull(modifiedDate));

			// Not passed through checkNull: with org.json, putting a null value removes the key,
			// so a null map sends no leaveStatusMap at all.
			_params.put("leaveStatusMap", leaveStatusMap);

			_params.put("personId", personId);

			_params.put("personType", personType);
			_command.put("/fsdatamodule.studentleave/approve-or-reject-leave", _params);
		}
		catch (JSONException _je) {
			throw new Exception(_je);
		}

		JSONArray _result = session.invoke(_command);

		if (_result == null) {
			return null;
		}

		return _result.getInt(0);
	}

}
