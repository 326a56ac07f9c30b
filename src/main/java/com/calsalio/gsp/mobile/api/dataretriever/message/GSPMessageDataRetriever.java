/*
 * Builds a GSPMessage from one JSON message object: delivery and acknowledgement data, sender and
 * student names, body, title, attachment fields and the received time. Every key is read with a
 * required getter, so an object is returned only when all eighteen keys are present and
 * convertible.
 */
package com.calsalio.gsp.mobile.api.dataretriever.message;

import com.calsalio.gsp.mobile.api.dataretriever.DataRetriever;
import com.calsalio.gsp.model.api.ext.message.GSPMessage;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class GSPMessageDataRetriever implements DataRetriever {

	@Override
	public GSPMessage getJsonData(JSONObject jsonGspMessage) throws JSONException {
		GSPMessage gspMessage = new GSPMessage();
		// ackBySchool, ackByGuardian and messageStatus are stored as plain ints with no range
		// check, and what each value means is left to the code that reads them.
		gspMessage.setAckBySchool(jsonGspMessage.getInt("ackBySchool"));
		gspMessage.setAckByGuardian(jsonGspMessage.getInt("ackByGuardian"));
		gspMessage.setMessageStatus(jsonGspMessage.getInt("messageStatus"));
		gspMessage.setBatch(jsonGspMessage.getString("batch"));
		gspMessage.setMessageBody(jsonGspMessage.getString("messageBody"));
		// The key messageReceived, not messageReceivedDate, holds epoch milliseconds and becomes a
		// Date, so 1000 gives one second past the epoch.
		gspMessage.setMessageReceivedDate(new Date(jsonGspMessage.getLong("messageReceived")));
		gspMessage.setMsgDeliveryId(jsonGspMessage.getLong("msgDeliveryId"));
		gspMessage.setProfilePicSrc(jsonGspMessage.getString("profilePicSrc"));
		gspMessage.setSenderName(jsonGspMessage.getString("senderName"));
		gspMessage.setStudentName(jsonGspMessage.getString("studentName"));
		gspMessage.setTitle(jsonGspMessage.getString("title"));
		// The three attachment keys are read with getString, so a message without an attachment
		// must still send them, or the whole read fails with JSONException.
		gspMessage.setAttachedFileTitle(jsonGspMessage.getString("attachedFileTitle"));
		gspMessage.setAttachedFilePath(jsonGspMessage.getString("attachedFilePath"));
		gspMessage.setAttachedFileExtension(jsonGspMessage.getString("attachedFileExtension"));
		gspMessage.setAckComments(jsonGspMessage.getString("ackComments"));
     	gspMessage.setAckPersonId(jsonGspMessage.getLong("ackPersonId"));
		gspMessage.setAckPersonName(jsonGspMessage.getString("ackPersonName"));
		gspMessage.setAckPersonType(jsonGspMessage.getInt("ackPersonType"));
		return gspMessage;
	}

}
