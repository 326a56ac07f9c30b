package com.calsalio.gsp.liferay.mobile.session;

import com.calsalio.gsp.liferay.mobile.auth.Authentication;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A connection to the portal's JSON web services. A command is {"/context.entity/method": {params}};
 * the reply is an array whose first element is the method's result.
 */
public interface Session {

	public Authentication getAuthentication();

	public JSONArray invoke(JSONObject command) throws Exception;

	/**
	 * Sends the command's parameters and its UploadData values as one multipart request.
	 */
	public JSONArray upload(JSONObject command) throws Exception;

}
