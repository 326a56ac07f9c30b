package com.calsalio.gsp.liferay.mobile.service;

import com.calsalio.gsp.liferay.mobile.session.Session;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Base of the remote services: holds the session, and sends a missing value as JSON null.
 */
public class BaseService {

	public BaseService(Session session) {
		this.session = session;
	}

	protected Object checkNull(JSONArray value) {
		return (value == null) ? JSONObject.NULL : value;
	}

	protected Object checkNull(String value) {
		return (value == null) ? JSONObject.NULL : value;
	}

	protected Session session;

}
