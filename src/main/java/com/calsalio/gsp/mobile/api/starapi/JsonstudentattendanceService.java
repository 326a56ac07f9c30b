/*
 * Handles attendance taking through the remote API. It reads a batch's list for a date, saves a
 * whole roll call at once, reads today's class entries and today's pending collection, and records
 * one QR scan. Each method nests its parameters under the remote method path, invokes it through
 * the session and returns the first reply element as a JSON array or object, or null when the
 * session gives no reply.
 */
package com.calsalio.gsp.mobile.api.starapi;

import com.calsalio.gsp.liferay.mobile.service.BaseService;
import com.calsalio.gsp.liferay.mobile.session.Session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps the remote methods of student attendance: a day's roll call, today's QR entries and a QR scan.
 */
public class JsonstudentattendanceService extends BaseService {

	public JsonstudentattendanceService(Session session) {
		super(session);
	}

	/**
	 * Access the method named <strong>/starapi.jsonstudentattendance/get-student-attendance-list</strong>.
	 */
	public JSONArray getStudentAttendanceList(long schoolId, long academicYearId, int status, long batchId, String attendanceDate) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("schoolId", schoolId);

			_params.put("academicYearId", academicYearId);

			_params.put("status", status);

			_params.put("batchId", batchId);

			// Here attendanceDate is a string, while addStudentListAttendance below sends it as a
			// long.
			_params.put("attendanceDate", checkNull(attendanceDate));
			_command.put("/starapi.jsonstudentattendance/get-student-attendance-list", _params);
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
	 * Access the method named <strong>/starapi.jsonstudentattendance/add-student-list-attendance</strong>.
	 */
	public JSONObject addStudentListAttendance(long schoolId, long teacherId, long batchId, long attendanceDate, long createDate, JSONArray studentIds, JSONArray attStatus) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("schoolId", schoolId);

			_params.put("teacherId", teacherId);

			_params.put("batchId", batchId);

			// Unlike the list call above, the date is a long number here, sent alongside
			// createDate.
			_params.put("attendanceDate", attendanceDate);

			_params.put("createDate", createDate);

			// studentIds and attStatus are sent as two separate JSON arrays. Nothing here checks
			// that their lengths match, so a mismatch reaches the server unchanged.
			_params.put("studentIds", checkNull(studentIds));

			_params.put("attStatus", checkNull(attStatus));
			_command.put("/starapi.jsonstudentattendance/add-student-list-attendance", _params);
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
	 * Access the method named <strong>/starapi.jsonstudentattendance/find-today-class-attendance</strong>.
	 */
	public JSONArray findTodayClassAttendance(long schoolId, long batchId) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			// Only school and batch are sent and no date goes with them, so which day counts as
			// today is decided by the server.
			_params.put("schoolId", schoolId);

			_params.put("batchId", batchId);
			_command.put("/starapi.jsonstudentattendance/find-today-class-attendance", _params);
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
	 * Access the method named <strong>/starapi.jsonstudentattendance/find-today-pending-stu-att-collection</strong>.
	 */
	public JSONArray findTodayPendingStuAttCollection(long schoolId, long batchId) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("schoolId", schoolId);

			// This call sends the same two parameters as findTodayClassAttendance; only the path
			// key selects the pending list instead.
			_params.put("batchId", batchId);
			_command.put("/starapi.jsonstudentattendance/find-today-pending-stu-att-collection", _params);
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
	 * Access the method named <strong>/starapi.jsonstudentattendance/qr-attendance-scan</strong>.
	 */
	public JSONObject qrAttendanceScan(long schoolId, String uuid, long teacherId, int personType) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("schoolId", schoolId);

			// uuid is the only string here and goes through checkNull. Unlike the other methods in
			// this class, a scan sends no batch id.
			_params.put("uuid", checkNull(uuid));

			_params.put("teacherId", teacherId);

			// personType is an int here, as in StudentleaveService.
			_params.put("personType", personType);
			_command.put("/starapi.jsonstudentattendance/qr-attendance-scan", _params);
		}
		catch (JSONException _je) {
			throw new Exception(_je);
		}

		JSONArray _result = session.invoke(_command);

		if (_result == null) {
			return null;
		}

		// getJSONObject throws JSONException if the reply is empty or its first element is not an
		// object; that error is not wrapped like the one in the catch above.
		return _result.getJSONObject(0);
	}

}
