/*
 * Sends the teacher remote commands: whether a teacher is in charge of a batch, the teacher's
 * addresses, education and experiences, and a new portrait upload. Each method builds a JSON
 * command keyed by the remote method path, with the school and teacher ids as arguments. It hands
 * the command to the session inherited from BaseService and unwraps element 0 of the reply. The
 * four lookups go through session.invoke, while updatePortrait, whose arguments include an
 * UploadData, goes through session.upload.
 */
package com.calsalio.gsp.mobile.api.starapi;

import com.calsalio.gsp.liferay.mobile.http.file.UploadData;
import com.calsalio.gsp.liferay.mobile.service.BaseService;
import com.calsalio.gsp.liferay.mobile.session.Session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps the jsonteachergeneral remote methods: the teacher's charge, addresses, education, experience and portrait.
 */
public class JsonteachergeneralService extends BaseService {

	public JsonteachergeneralService(Session session) {
		super(session);
	}

	/**
	 * Access the method named <strong>/starapi.jsonteachergeneral/is-teacher-in-charge</strong>.
	 */
	public JSONObject isTeacherInCharge(long schoolId, long teacherId, long batchId) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("schoolId", schoolId);

			_params.put("teacherId", teacherId);

			_params.put("batchId", batchId);
			_command.put("/starapi.jsonteachergeneral/is-teacher-in-charge", _params);
		}
		catch (JSONException _je) {
			// A JSONException from putting the arguments is rethrown as a plain Exception with the
			// original as its cause, matching the method's throws clause.
			throw new Exception(_je);
		}

		JSONArray _result = session.invoke(_command);

		if (_result == null) {
			return null;
		}

		// The in-charge answer is read as a JSON object, not an array. If element 0 is an array or
		// missing, getJSONObject throws a JSONException.
		return _result.getJSONObject(0);
	}

	/**
	 * Access the method named <strong>/starapi.jsonteachergeneral/get-teacher-addresses</strong>.
	 */
	public JSONArray getTeacherAddresses(long schoolId, long teacherId) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("schoolId", schoolId);

			_params.put("teacherId", teacherId);
			_command.put("/starapi.jsonteachergeneral/get-teacher-addresses", _params);
		}
		catch (JSONException _je) {
			throw new Exception(_je);
		}

		JSONArray _result = session.invoke(_command);

		if (_result == null) {
			return null;
		}

		// Element 0 of the reply is the address list. A null reply from the session is handed back
		// as null, so callers must check before iterating.
		return _result.getJSONArray(0);
	}

	/**
	 * Access the method named <strong>/starapi.jsonteachergeneral/get-teacher-education</strong>.
	 */
	public JSONArray getTeacherEducation(long schoolId, long teacherId) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("schoolId", schoolId);

			_params.put("teacherId", teacherId);
			_command.put("/starapi.jsonteachergeneral/get-teacher-education", _params);
		}
		catch (JSONException _je) {
			throw new Exception(_je);
		}

		JSONArray _result = session.invoke(_command);

		if (_result == null) {
			return null;
		}

		// Same shape as the address lookup: a null reply gives null, and otherwise element 0 must
		// be an array or getJSONArray throws.
		return _result.getJSONArray(0);
	}

	/**
	 * Access the method named <strong>/starapi.jsonteachergeneral/get-teacher-experiences</strong>.
	 */
	public JSONArray getTeacherExperiences(long schoolId, long teacherId) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("schoolId", schoolId);

			_params.put("teacherId", teacherId);
			_command.put("/starapi.jsonteachergeneral/get-teacher-experiences", _params);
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

	/**
	 * Access the method named <strong>/starapi.jsonteachergeneral/update-portrait</strong>.
	 */
	public JSONObject updatePortrait(long schoolId, long teacherId, UploadData file) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("schoolId", schoolId);

			_params.put("teacherId", teacherId);

			// The UploadData is put into the params object as it is rather than converted to JSON
			// text, and the whole command goes to the session's upload call.
			_params.put("file", file);
			_command.put("/starapi.jsonteachergeneral/update-portrait", _params);
		}
		catch (JSONException _je) {
			throw new Exception(_je);
		}

		// upload, not invoke, sends this command. Its reply is still a JSONArray, and element 0 is
		// read as the result object.
		JSONArray _result = session.upload(_command);

		if (_result == null) {
			return null;
		}

		return _result.getJSONObject(0);
	}

}
