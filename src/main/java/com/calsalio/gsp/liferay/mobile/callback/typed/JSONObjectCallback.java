/*
 * Returns the object at index 0 of the response array, so a body of [{"a":1}] yields {"a":1}; any
 * other first element throws.
 */
package com.calsalio.gsp.liferay.mobile.callback.typed;

import com.calsalio.gsp.liferay.mobile.callback.BaseCallback;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class JSONObjectCallback extends BaseCallback<JSONObject> {

	@Override
	public JSONObject inBackground(JSONArray jsonArray) throws Exception {
		return jsonArray.getJSONObject(0);
	}

}
