/*
 * Adds an HTTP Basic Authorization header, built from the stored screen name and password, to each
 * request passed to authenticate.
 */
package com.calsalio.gsp.liferay.mobile.auth.basic;

import android.util.Base64;

import com.calsalio.gsp.liferay.mobile.auth.Authentication;
import com.calsalio.gsp.liferay.mobile.http.Request;

import java.nio.charset.StandardCharsets;

/**
 * HTTP Basic authentication with the user's screen name and password.
 */
public class BasicAuthentication implements Authentication {

	public BasicAuthentication(String username, String password) {
		_username = username;
		_password = password;
	}

	@Override
	public void authenticate(Request request) {
		String credentials = _username + ":" + _password;

		// Encodes the UTF-8 bytes of name:password in Base64 with NO_WRAP, because the default
		// flags would add a line break that ends the header value early.
		request.setHeader("Authorization", "Basic " + Base64.encodeToString(
			credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
	}

	private final String _password;
	private final String _username;

}
