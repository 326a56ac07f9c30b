/*
 * Passes the whole parsed array through unchanged, so subclasses implement only onSuccess and
 * onFailure.
 */
package com.calsalio.gsp.liferay.mobile.callback;

import org.json.JSONArray;

public abstract class BatchCallback extends BaseCallback<JSONArray> {

	@Override
	public JSONArray inBackground(JSONArray jsonArray) throws Exception {
		return jsonArray;
	}
}
