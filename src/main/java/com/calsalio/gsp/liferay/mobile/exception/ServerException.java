package com.calsalio.gsp.liferay.mobile.exception;

/**
 * An error that the server reported, or a reply that is not a result.
 */
public class ServerException extends Exception {

	public ServerException(String message) {
		super(message);
	}

}
