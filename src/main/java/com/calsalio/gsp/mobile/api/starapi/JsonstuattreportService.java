/*
 * Fetches attendance reports in two shapes: a paged list for a whole batch in a given month and
 * year, and one student's report for a month and year without paging. Both put their filters under
 * the remote method path, send the command through the session and return the first reply element
 * as a JSON array, or null when the session gives no reply.
 */
package com.calsalio.gsp.mobile.api.starapi;

import com.calsalio.gsp.liferay.mobile.service.BaseService;
import com.calsalio.gsp.liferay.mobile.session.Session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps the remote attendance report methods: a batch's month and one student's month (month 0-based).
 */
public class JsonstuattreportService extends BaseService {

	public JsonstuattreportService(Session session) {
		super(session);
	}

	/**
	 * Access the method named <strong>/starapi.jsonstuattreport/get-student-attendance-report-list</strong>.
	 */
	public JSONArray getStudentAttendanceReportList(long schoolId, long batchId, int month, int year, int start, int end) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("schoolId", schoolId);

			_params.put("batchId", batchId);

			// month and year are passed unchanged. Nothing here converts or range-checks them, so
			// the caller must already use the numbering the server expects.
			_params.put("month", month);

			_params.put("year", year);

			_params.put("start", start);

			_params.put("end", end);
			_command.put("/starapi.jsonstuattreport/get-student-attendance-report-list", _params);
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
	 * Access the method named <strong>/starapi.jsonstuattreport/get-student-details-attendance-report-by-month</strong>.
	 */
	public JSONArray getStudentDetailsAttendanceReportByMonth(long schoolId, long studentId, long batchId, int month, int year) throws Exception {
		JSONObject _command = new JSONObject();

		try {
			JSONObject _params = new JSONObject();

			_params.put("schoolId", schoolId);

			_params.put("studentId", studentId);

			// This call narrows by studentId as well as batchId and has no start or end, unlike
			// the batch list above.
			_params.put("batchId", batchId);

			_params.put("month", month);

			_params.put("year", year);
			_command.put("/starapi.jsonstuattreport/get-student-details-attendance-report-by-month", _params);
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
