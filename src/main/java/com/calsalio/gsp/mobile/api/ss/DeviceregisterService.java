/*
 * Registers, updates and removes this device's entry on the server through three remote calls that
 * share the school, user and device id keys. The create call and the create-or-update call send
 * the same five parameters and differ only in the method path. Deletion needs no token or OS type.
 * Each method returns the first element of the reply as a JSON object, or null if the session
 * returns nothing.
 */
package com.calsalio.gsp.mobile.api.ss;

import com.calsalio.gsp.liferay.mobile.service.BaseService;
import com.calsalio.gsp.liferay.mobile.session.Session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps the deviceregister remote methods that keep this device's push token on the server.
 */
public class DeviceregisterService extends BaseService {

	public DeviceregisterService(Session session) {
		super(session);
	}

	/**
	 * Access the method named <strong>/ss.deviceregister/create-device-register</strong>.
	 */
	public JSONObject createDeviceRegister(long schoolId, long userId, String deviceId, String token, String osType) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("schoolId", schoolId);

			_params.put("userId", userId);

			// deviceId, token and osType pass through checkNull before being stored, as does every
			// String parameter in these services.
			_params.put("deviceId", checkNull(deviceId));

			_params.put("token", checkNull(token));

			_params.put("osType", checkNull(osType));
			_command.put("/ss.deviceregister/create-device-register", _params);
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

	/**
	 * Access the method named <strong>/ss.deviceregister/create-or-update-device-register</strong>.
	 */
	public JSONObject createOrUpdateDeviceRegister(long schoolId, long userId, String deviceId, String token, String osType) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("schoolId", schoolId);

			_params.put("userId", userId);

			_params.put("deviceId", checkNull(deviceId));

			_params.put("token", checkNull(token));

			_params.put("osType", checkNull(osType));
			// This call sends the same parameter set as createDeviceRegister; only this path key
			// changes which remote method runs.
			_command.put("/ss.deviceregister/create-or-update-device-register", _params);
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

	/**
	 * Access the method named <strong>/ss.deviceregister/delete-device-register</strong>.
	 */
	public JSONObject deleteDeviceRegister(long schoolId, long userId, String deviceId) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("schoolId", schoolId);

			_params.put("userId", userId);

			// Deletion is keyed by school, user and device id only, so the caller does not need
			// the token to remove the entry.
			_params.put("deviceId", checkNull(deviceId));
			_command.put("/ss.deviceregister/delete-device-register", _params);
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
