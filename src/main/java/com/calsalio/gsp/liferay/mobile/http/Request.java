package com.calsalio.gsp.liferay.mobile.http;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One HTTP request: a JSON string body for invoke, or a JSONObject of parameters for upload.
 */
public class Request {

	public Request(Method method, String url, Object body) {
		_method = method;
		_url = url;
		_body = body;
	}

	public Object getBody() {
		return _body;
	}

	public Map<String, String> getHeaders() {
		return _headers;
	}

	public Method getMethod() {
		return _method;
	}

	public int getTimeout() {
		return _timeout;
	}

	public String getUrl() {
		return _url;
	}

	public void setHeader(String name, String value) {
		_headers.put(name, value);
	}

	private final Object _body;
	private final Map<String, String> _headers = new LinkedHashMap<>();
	private final Method _method;
	private final int _timeout = 15000;
	private final String _url;

}
