/*
 * Maps one hospital-history JSON object to a HospitalHistory model. It returns the model as
 * StudentDetailsInfo, so callers can handle it like the other student-detail retrievers.
 */
package com.calsalio.gsp.mobile.api.dataretriever;

import com.calsalio.gsp.model.api.ext.StudentDetailsInfo;
import com.calsalio.gsp.model.dataext.HospitalHistory;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class HospitalHistoryDataRetrieverImpl implements StudentDetailsDataRetriever {

	@Override
	public StudentDetailsInfo getStudentDetailsInfo(JSONObject jsonHospitalHistObj) throws JSONException {
		
		HospitalHistory hospitalHistory = new HospitalHistory();
		// Any missing key throws JSONException, so a record is built only when all thirteen keys
		// are present.
		hospitalHistory.setHospitalHistId(jsonHospitalHistObj.getLong("hospitalHistId"));
		hospitalHistory.setDetails(jsonHospitalHistObj.getString("details"));
		hospitalHistory.setAdmissionReason(jsonHospitalHistObj.getString("admissionReason"));
		// Dates arrive as epoch milliseconds: a createDate of 86400000 becomes one day after
		// midnight 1970-01-01 UTC. The same conversion applies to endDate, startDate and
		// modifiedDate.
		hospitalHistory.setCreateDate(new Date(jsonHospitalHistObj.getLong("createDate")));
		hospitalHistory.setStudentId(jsonHospitalHistObj.getLong("studentId"));
		hospitalHistory.setEndDate(new Date(jsonHospitalHistObj.getLong("endDate")));
		hospitalHistory.setHospitalName(jsonHospitalHistObj.getString("hostpitalName"));
		hospitalHistory.setSchoolId(jsonHospitalHistObj.getLong("schoolId"));
		hospitalHistory.setGroupId(jsonHospitalHistObj.getLong("groupId"));
		hospitalHistory.setStartDate(new Date(jsonHospitalHistObj.getLong("startDate")));
		hospitalHistory.setUserId(jsonHospitalHistObj.getLong("userId"));
		hospitalHistory.setUuid(jsonHospitalHistObj.getString("uuid"));
		hospitalHistory.setModifiedDate(new Date(jsonHospitalHistObj.getLong("modifiedDate")));
    	
    	return hospitalHistory;
	}

	@Override
	public StudentDetailsInfo getJsonData(JSONObject jsonObject)
			throws JSONException {
		return null;
	}

}
