/*
 * Reads index 0 of the response array as a double; a missing or non-numeric element throws
 * JSONException, which ends in onFailure.
 */
package com.calsalio.gsp.liferay.mobile.callback.typed;

import com.calsalio.gsp.liferay.mobile.callback.BaseCallback;

import org.json.JSONArray;

public abstract class DoubleCallback extends BaseCallback<Double> {

	@Override
	public Double inBackground(JSONArray jsonArray) throws Exception {
		return jsonArray.getDouble(0);
	}

}
