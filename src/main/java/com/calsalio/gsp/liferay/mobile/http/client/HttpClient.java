/*
 * Transport contract: send or upload a Request to get a Response, encode URLs, and cancel pending
 * requests by tag.
 */
package com.calsalio.gsp.liferay.mobile.http.client;

import com.calsalio.gsp.liferay.mobile.http.Request;
import com.calsalio.gsp.liferay.mobile.http.Response;

public interface HttpClient {
	void cancel(Object tag);

	public String encodeURL(String url);

	public Response send(Request request) throws Exception;

	public Response upload(Request request) throws Exception;
}
