package com.calsalio.gsp;

import android.app.Application;

import com.calsalio.gsp.util.GSPSession;

/**
 * Opens the session store when the app's process starts, before any screen or service reads it.
 */
public class GSPApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        GSPSession.createGalaxySchoolSession(this);
    }
}
