/*
 * Builds a ReceiverTeacher model from one JSON object by copying sixteen named fields through
 * their setters, and turns the two timestamp fields into Date objects.
 */
package com.calsalio.gsp.mobile.api.dataretriever.notification;

import com.calsalio.gsp.mobile.api.dataretriever.DataRetriever;
import com.calsalio.gsp.model.api.ext.notification.ReceiverTeacher;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceiverTeacherDataRetriever implements DataRetriever {

	/**
	 * Every key is read with a get call, so a missing key, or a value that cannot be read as the
	 * requested type, throws JSONException and no partly filled object is returned.
	 */
	public ReceiverTeacher getJsonData(JSONObject jsonObject) throws JSONException {
		ReceiverTeacher receiverTeacher = new ReceiverTeacher();
		receiverTeacher.setFromPersonId(jsonObject.getLong("fromPersonId"));
		receiverTeacher.setNotiType(jsonObject.getInt("notiType"));
		receiverTeacher.setMessageId(jsonObject.getLong("messageId"));
		receiverTeacher.setFromPersonName(jsonObject.getString("fromPersonName"));
		receiverTeacher.setTitle(jsonObject.getString("title"));
		receiverTeacher.setBatchId(jsonObject.getLong("batchId"));
		receiverTeacher.setBatchName(jsonObject.getString("batchName"));
		receiverTeacher.setMessage(jsonObject.getString("message"));
		receiverTeacher.setStudentId(jsonObject.getLong("studentId"));
		receiverTeacher.setStudentProfileUrl(jsonObject.getString("studentProfileUrl"));
		receiverTeacher.setMessageType(jsonObject.getString("messageType"));
		receiverTeacher.setNotiId(jsonObject.getLong("notiId"));
		receiverTeacher.setStudentName(jsonObject.getString("studentName"));
		receiverTeacher.setFromPersonType(jsonObject.getInt("fromPersonType"));
		// Both dates are read as long millisecond counts from the epoch. For example, a value of
		// 1000 becomes a Date one second after the epoch.
		receiverTeacher.setCreateDate(new Date(jsonObject.getLong("createDate")));
		receiverTeacher.setModifiedDate(new Date(jsonObject.getLong("modifiedDate")));
		return receiverTeacher;
	}
}
