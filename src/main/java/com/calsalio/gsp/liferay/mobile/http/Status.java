package com.calsalio.gsp.liferay.mobile.http;

/**
 * Named HTTP status codes as plain int constants: success, four redirect codes, unauthorized and
 * internal server error.
 */
public class Status {

	public static final int INTERNAL_SERVER_ERROR = 500;
	public static final int MOVED_PERMANENTLY = 301;
	public static final int MOVED_TEMPORARILY = 302;
	public static final int OK = 200;
	public static final int SEE_OTHER = 303;
	public static final int TEMPORARY_REDIRECT = 307;
	public static final int UNAUTHORIZED = 401;

}
