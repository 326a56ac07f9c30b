/*
 * Server error that carries the URL a request was moved to, both in its message and through
 * getUrl.
 */
package com.calsalio.gsp.liferay.mobile.exception;

public class RedirectException extends ServerException {

	public RedirectException(String url) {
		super("The requested URL has moved to " + url);

		_url = url;
	}

	public String getUrl() {
		return _url;
	}

	private String _url;

}
