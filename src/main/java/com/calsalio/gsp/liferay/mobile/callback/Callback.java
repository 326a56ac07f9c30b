/*
 * Minimal contract: consume a Response in inBackground and report an exception through doFailure.
 */
package com.calsalio.gsp.liferay.mobile.callback;

import com.calsalio.gsp.liferay.mobile.http.Response;

public interface Callback {

	public void inBackground(Response response);

	//To handle failure
	public void doFailure(
			Exception exception);

}
