package com.calsalio.gsp;

import android.app.Application;
import android.os.StrictMode;

import com.calsalio.gsp.liferay.mobile.context.SessionContext;
import com.calsalio.gsp.util.GSPSession;

/**
 * Opens the session store when the app's process starts, before any screen or service reads it.
 * A push or a restored screen may start the process without the sign-in screen, so the signed-in
 * user's session is created here from the stored credentials, and network calls are allowed on
 * the main thread, as LoginActivity does.
 */
public class GSPApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        GSPSession.createGalaxySchoolSession(this);
        if (!"".equals(GSPSession.getString(getString(R.string.current_user_json), ""))) {
            SessionContext.createBasicSession(this,
                    GSPSession.getString(getString(R.string.varCurrentUserScreenName), ""),
                    GSPSession.getString(getString(R.string.current_user_pwd), ""));
        }
    }
}
