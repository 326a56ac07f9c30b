/*
 * Contract for turning one JSON object into a model object.
 */
package com.calsalio.gsp.mobile.api.dataretriever;

import org.json.JSONException;
import org.json.JSONObject;

public interface DataRetriever {
	
	public Object getJsonData(JSONObject jsonObject) throws JSONException;

}
