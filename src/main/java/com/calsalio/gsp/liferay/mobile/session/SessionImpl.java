/*
 * Turns service commands into HTTP requests and their replies into JSON arrays. invoke wraps one
 * command in an array and posts it as the JSON body; upload takes the command's first key as the
 * URL path and posts its parameters as multipart data. Both go through _send, which applies the
 * authentication, sends through an HttpURLConnectionClient, and turns redirect, unauthorized and
 * other non-OK statuses into exceptions. A body that is a single JSON object is wrapped in a
 * one-element array, so callers read their result from element 0 either way.
 */
package com.calsalio.gsp.liferay.mobile.session;

import com.calsalio.gsp.liferay.mobile.auth.Authentication;
import com.calsalio.gsp.liferay.mobile.exception.RedirectException;
import com.calsalio.gsp.liferay.mobile.exception.ServerException;
import com.calsalio.gsp.liferay.mobile.http.Method;
import com.calsalio.gsp.liferay.mobile.http.Request;
import com.calsalio.gsp.liferay.mobile.http.Response;
import com.calsalio.gsp.liferay.mobile.http.Status;
import com.calsalio.gsp.liferay.mobile.http.client.HttpClient;
import com.calsalio.gsp.liferay.mobile.http.client.HttpURLConnectionClient;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Posts commands to {server}/api/jsonws/invoke, and uploads to {server}/api/jsonws/{path}, with the
 * session's authentication on every request.
 */
public class SessionImpl implements Session {

	public SessionImpl(String server, Authentication authentication) {
		_server = server;
		_authentication = authentication;
	}

	@Override
	public Authentication getAuthentication() {
		return _authentication;
	}

	@Override
	public JSONArray invoke(JSONObject command) throws Exception {
		JSONArray commands = new JSONArray().put(command);

		Request request = new Request(Method.POST, _server + "/api/jsonws/invoke", commands.toString());

		return _send(request, false);
	}

	@Override
	public JSONArray upload(JSONObject command) throws Exception {
		Iterator<String> paths = command.keys();
		// Only the first key is used; a command without any key throws NoSuchElementException
		// here.
		String path = paths.next();

		// The path key is appended as it is, so a key like "/x/y" gives {server}/api/jsonws/x/y;
		// the key's value object becomes the multipart parameters.
		Request request = new Request(Method.POST, _server + "/api/jsonws" + path, command.getJSONObject(path));

		return _send(request, true);
	}

	private JSONArray _send(Request request, boolean upload) throws Exception {
		if (_authentication != null) {
			_authentication.authenticate(request);
		}

		Response response = upload ? _client.upload(request) : _client.send(request);
		int status = response.getStatusCode();

		// Redirects become a RedirectException carrying the Location header, since the client does
		// not follow them.
		if (status == Status.MOVED_PERMANENTLY || status == Status.MOVED_TEMPORARILY ||
				status == Status.SEE_OTHER || status == Status.TEMPORARY_REDIRECT) {
			throw new RedirectException(response.getHeader("Location"));
		}

		if (status == Status.UNAUTHORIZED) {
			throw new ServerException("Authentication failed.");
		}

		if (status != Status.OK) {
			throw new ServerException("Request failed. Response code: " + status);
		}

		String body = response.getBody().trim();

		// An object body is either an error, reported through its exception field, or a single
		// result.
		if (body.startsWith("{")) {
			JSONObject json = new JSONObject(body);

			if (json.has("exception")) {
				throw new ServerException(json.getString("exception"));
			}

			return new JSONArray().put(json);
		}

		// Any other body must parse as a JSON array, otherwise the JSONArray constructor throws.
		return new JSONArray(body);
	}

	private final Authentication _authentication;
	private final HttpClient _client = new HttpURLConnectionClient();
	private final String _server;

}
