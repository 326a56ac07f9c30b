/*
 * Reads index 0 of the response array as a long; a missing or non-numeric element throws
 * JSONException, which ends in onFailure.
 */
package com.calsalio.gsp.liferay.mobile.callback.typed;

import com.calsalio.gsp.liferay.mobile.callback.BaseCallback;

import org.json.JSONArray;

public abstract class LongCallback extends BaseCallback<Long> {

	@Override
	public Long inBackground(JSONArray jsonArray) throws Exception {
		return jsonArray.getLong(0);
	}

}
