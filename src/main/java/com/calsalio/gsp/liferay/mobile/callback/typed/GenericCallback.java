/*
 * Reads the raw first element and lets the subclass convert it with transform. The converted value
 * then goes through inBackground(T).
 */
package com.calsalio.gsp.liferay.mobile.callback.typed;

import com.calsalio.gsp.liferay.mobile.callback.BaseCallback;

import org.json.JSONArray;

public abstract class GenericCallback<T> extends BaseCallback<T> {

	@Override
	public T inBackground(JSONArray jsonArray) throws Exception {
		Object value = jsonArray.get(0);

		return inBackground(transform(value));
	}

	public abstract T transform(Object value) throws Exception;

	/**
	 * Hook for post-processing the converted value; by default it returns it unchanged.
	 */
	public T inBackground(T result) throws Exception {
		return result;
	}

}
