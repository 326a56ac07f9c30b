/*
 * The three HTTP request methods the client layer can name.
 */
package com.calsalio.gsp.liferay.mobile.http;

public enum Method {
	GET, HEAD, POST;
}
