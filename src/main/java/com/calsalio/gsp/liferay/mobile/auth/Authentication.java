/*
 * Contract for objects that apply credentials to a Request; implementations may throw any
 * exception.
 */
package com.calsalio.gsp.liferay.mobile.auth;

import com.calsalio.gsp.liferay.mobile.http.Request;

public interface Authentication {
	public void authenticate(Request request) throws Exception;
}
