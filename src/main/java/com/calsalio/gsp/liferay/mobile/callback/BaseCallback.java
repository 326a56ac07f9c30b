/*
 * Base for callbacks that turn a response body into a typed result. inBackground(Response) parses
 * the body as a JSON array, passes it to the subclass conversion and hands the result to
 * doSuccess. Any exception along the way goes to doFailure. Both then wrap the subclass hook in a
 * Runnable given to MainThreadRunner.run.
 */
package com.calsalio.gsp.liferay.mobile.callback;

import com.calsalio.gsp.liferay.mobile.http.Response;

import org.json.JSONArray;

public abstract class BaseCallback<T> implements Callback {

	public void doFailure(final Exception e) {
		MainThreadRunner.run(new Runnable() {

			@Override
			public void run() {
				onFailure(e);
			}

		});
	}

	public void doSuccess(final T result) {
		MainThreadRunner.run(new Runnable() {

			@Override
			public void run() {
				onSuccess(result);
			}

		});
	}

	@Override
	public void inBackground(Response response) {
		try {
			String body = response.getBody();
			// A body that is not a JSON array, such as a bare object, throws here and ends in
			// onFailure.
			JSONArray jsonArray = new JSONArray(body);
			doSuccess(inBackground(jsonArray));
		} catch (Exception e) {
			doFailure(e);
		}
	}

	public abstract T inBackground(JSONArray jsonArray) throws Exception;

	public abstract void onFailure(Exception e);

	public abstract void onSuccess(T object);

}
