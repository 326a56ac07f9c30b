/*
 * Holds an HTTP reply's status code, header map and body text as the HTTP client read them.
 */
package com.calsalio.gsp.liferay.mobile.http;

import java.util.List;
import java.util.Map;

public class Response {

	public Response(int statusCode, Map<String, List<String>> headers, String body) {
		_statusCode = statusCode;
		_headers = headers;
		_body = body;
	}

	public String getBody() {
		return _body;
	}

	/**
	 * Header names match ignoring case, and only the first value of a repeated header is returned;
	 * the result is null when the name is absent.
	 */
	public String getHeader(String name) {
		for (Map.Entry<String, List<String>> header : _headers.entrySet()) {
			if (name.equalsIgnoreCase(header.getKey())) {
				return header.getValue().get(0);
			}
		}

		return null;
	}

	public int getStatusCode() {
		return _statusCode;
	}

	private final String _body;
	private final Map<String, List<String>> _headers;
	private final int _statusCode;

}
