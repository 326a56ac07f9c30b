/*
 * Holds one process-wide session in a static field and builds sessions against the server address
 * read from the gsp_server string resource. The two create methods replace the stored session.
 * logout clears it, after which isLoggedIn is false and getAuthentication returns null.
 * createSessionFromCurrentSession builds a fresh session from the stored one but does not store
 * it.
 */
package com.calsalio.gsp.liferay.mobile.context;

import android.content.Context;

import com.calsalio.gsp.R;
import com.calsalio.gsp.liferay.mobile.auth.Authentication;
import com.calsalio.gsp.liferay.mobile.auth.basic.BasicAuthentication;
import com.calsalio.gsp.liferay.mobile.session.Session;
import com.calsalio.gsp.liferay.mobile.session.SessionImpl;

public class SessionContext {
	
	private static Session currentUserSession;

	public static void logout() {
		currentUserSession = null;
	}

	public static Session createBasicSession(Context context, String userName, String password) {
		
		Authentication basicAuth = new BasicAuthentication(userName, password);
		currentUserSession = new SessionImpl(context.getResources().getString(R.string.gsp_server), basicAuth);
		
		return currentUserSession;
	}
	
	/**
	 * Reuses only the given session's Authentication, so the new session targets the resource's
	 * server whatever server the given session used.
	 */
	public static Session createCookieSession(Context context, Session session) {
		
		Authentication cookieAuth = session.getAuthentication();
		currentUserSession = new SessionImpl(context.getResources().getString(R.string.gsp_server), cookieAuth);
		
		return currentUserSession;
	}
	
	public static Session createSessionFromCurrentSession(Context context) {
		
		// Fails fast when logout has run or neither create method has been called yet.
		if (currentUserSession == null) {
			throw new IllegalStateException("You need to be logged in to get a session");
		}
		
		Session session = new SessionImpl(context.getResources().getString(R.string.gsp_server), currentUserSession.getAuthentication());
		
		return session;
	}
	
	public static boolean isLoggedIn() {
		return currentUserSession != null;
	}

	public static Authentication getAuthentication() {
		return currentUserSession == null ? null : currentUserSession.getAuthentication();		
	}

}
