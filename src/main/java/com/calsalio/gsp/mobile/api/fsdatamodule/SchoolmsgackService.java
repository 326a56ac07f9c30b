/*
 * Sends one acknowledgement reply for a delivered message. The method packs the ids, both
 * timestamps and the text under the remote method path, invokes it through the session and returns
 * the first element of the reply as a JSON object, or null when the session gives no reply.
 */
package com.calsalio.gsp.mobile.api.fsdatamodule;

import com.calsalio.gsp.liferay.mobile.service.BaseService;
import com.calsalio.gsp.liferay.mobile.session.Session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps the remote method that acknowledges a guardian's message.
 */
public class SchoolmsgackService extends BaseService {

	public SchoolmsgackService(Session session) {
		super(session);
	}

	/**
	 * Access the method named <strong>/fsdatamodule.schoolmsgack/send-acknowledge-to-guardian</strong>.
	 */
	public JSONObject sendAcknowledgeToGuardian(long userId, long groupId, long createDate, long modifiedDate, long schoolId, long msgDeliveryId, String ackMessage) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("userId", userId);

			_params.put("groupId", groupId);

			// createDate and modifiedDate go out as long numbers, unlike StudentleaveService,
			// which sends its modifiedDate as a string.
			_params.put("createDate", createDate);

			_params.put("modifiedDate", modifiedDate);

			_params.put("schoolId", schoolId);

			_params.put("msgDeliveryId", msgDeliveryId);

			_params.put("ackMessage", checkNull(ackMessage));
			_command.put("/fsdatamodule.schoolmsgack/send-acknowledge-to-guardian", _params);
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
