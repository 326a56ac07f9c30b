/*
 * Returns the array nested at index 0 of the response array, so a body of [[1,2]] yields [1,2].
 */
package com.calsalio.gsp.liferay.mobile.callback.typed;

import com.calsalio.gsp.liferay.mobile.callback.BaseCallback;

import org.json.JSONArray;

public abstract class JSONArrayCallback extends BaseCallback<JSONArray> {

	@Override
	public JSONArray inBackground(JSONArray jsonArray) throws Exception {
		return jsonArray.getJSONArray(0);
	}

}
