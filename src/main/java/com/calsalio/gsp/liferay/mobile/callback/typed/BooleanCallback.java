/*
 * Reads index 0 of the response array as a Boolean; a missing or non-boolean element throws
 * JSONException, which ends in onFailure.
 */
package com.calsalio.gsp.liferay.mobile.callback.typed;

import com.calsalio.gsp.liferay.mobile.callback.BaseCallback;

import org.json.JSONArray;

public abstract class BooleanCallback extends BaseCallback<Boolean> {

	@Override
	public Boolean inBackground(JSONArray jsonArray) throws Exception {
		return jsonArray.getBoolean(0);
	}

}
