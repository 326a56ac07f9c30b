/*
 * Reads index 0 of the response array as a String; a missing element throws JSONException, which
 * ends in onFailure.
 */
package com.calsalio.gsp.liferay.mobile.callback.typed;

import com.calsalio.gsp.liferay.mobile.callback.BaseCallback;

import org.json.JSONArray;

public abstract class StringCallback extends BaseCallback<String> {

	@Override
	public String inBackground(JSONArray jsonArray) throws Exception {
		return jsonArray.getString(0);
	}

}
