/*
 * Sends one message with an optional attachment in a single call. Unlike the other services, it
 * hands the command to session.upload instead of session.invoke, and its parameters carry an
 * UploadData object. The first reply element comes back as a JSON object, or null when no reply is
 * returned.
 */
package com.calsalio.gsp.mobile.api.starapi;

import com.calsalio.gsp.liferay.mobile.http.file.UploadData;
import com.calsalio.gsp.liferay.mobile.service.BaseService;
import com.calsalio.gsp.liferay.mobile.session.Session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps the remote send-message-to-guardian-api method, sent as a multipart upload with an optional file.
 */
public class JsonsendmessageService extends BaseService {

	public JsonsendmessageService(Session session) {
		super(session);
	}

	/**
	 * Access the method named <strong>/starapi.jsonsendmessage/send-message-to-guardian-api</strong>.
	 */
	public JSONObject sendMessageToGuardianApi(long userId, long groupId, long createDate, long modifiedDate, long schoolId, String title, String message, long studentId, long teacherId, long batchId, int msgGrp, UploadData file) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("userId", userId);

			_params.put("groupId", groupId);

			_params.put("createDate", createDate);

			_params.put("modifiedDate", modifiedDate);

			_params.put("schoolId", schoolId);

			_params.put("title", checkNull(title));

			_params.put("message", checkNull(message));

			_params.put("studentId", studentId);

			_params.put("teacherId", teacherId);

			_params.put("batchId", batchId);

			_params.put("msgGrp", msgGrp);

			// The file is stored as an object and does not go through checkNull. org.json drops a
			// key whose value is null, so a call without a file sends no file parameter.
			_params.put("file", file);
			_command.put("/starapi.jsonsendmessage/send-message-to-guardian-api", _params);
		}
		catch (JSONException _je) {
			throw new Exception(_je);
		}

		JSONArray _result = session.upload(_command);

		if (_result == null) {
			return null;
		}

		return _result.getJSONObject(0);
	}

}
