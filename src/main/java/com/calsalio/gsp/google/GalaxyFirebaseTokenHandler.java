/*
 * Registers and deregisters this device's push token with the server for the stored school and
 * user. sendTokenToServer does nothing without a saved user session; otherwise it asks Firebase
 * Messaging for the token asynchronously and makes the registration call chosen by crudType in the
 * completion callback. The device id is the Android ID with a fixed prefix, cached in GSPSession
 * on first use, and the OS description is built from the build version.
 */
package com.calsalio.gsp.google;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.calsalio.gsp.R;
import com.calsalio.gsp.liferay.mobile.context.SessionContext;
import com.calsalio.gsp.liferay.mobile.session.Session;
import com.calsalio.gsp.mobile.api.ss.DeviceregisterService;
import com.calsalio.gsp.util.GSPSession;

public class GalaxyFirebaseTokenHandler {

    private static final String LOG_TAG_LOG = GalaxyFirebaseTokenHandler.class.getSimpleName() + " GSP Log";
    private static final String LOG_TAG_Err = GalaxyFirebaseTokenHandler.class.getSimpleName() + " GSP Err";

    public static void sendTokenToServer(Context context, final int crudType) {
        // Check if user session exists
        String strCurrentUserSession = GSPSession.getString(context.getString(R.string.current_user_json), "");
        if(!"".equals(strCurrentUserSession)) {
            // School and user ids are read now and captured by the callback, so values stored
            // after this call but before the token arrives are not used; both default to 0 when
            // the key is unset.
            final long schoolId = GSPSession.getLong(context.getString(R.string.varCurrentSchoolId), 0);
            final long userId  = GSPSession.getLong( context.getString(R.string.varUserId), 0);

            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(@NonNull Task<String> task) {
                            // A failed token fetch is logged and ends the callback without
                            // contacting the server.
                            if (!task.isSuccessful()) {
                                Log.w(LOG_TAG_LOG, "Fetching FCM registration token failed", task.getException());
                                return;
                            }

                            String deviceId = GSPSession.getString(context.getString(R.string.varDeviceId), "");
                            // The device id is computed once and saved under varDeviceId, so later
                            // callbacks reuse the stored value.
                            if("".equals(deviceId)) {
                                deviceId = GalaxyFirebaseTokenHandler.getDeviceID(context);
                                GSPSession.putString(context.getString(R.string.varDeviceId), deviceId);
                            }

                            String token = task.getResult();
                            context.getString(R.string.msg_token_fmt, token);

                            Session session = SessionContext.createSessionFromCurrentSession(context.getApplicationContext());
                            DeviceregisterService deviceregisterJson = new DeviceregisterService(session);
                            String osType = GalaxyFirebaseTokenHandler.getAndroidVersion();
                            try {
                                // crudType is compared with the resource id
                                // R.integer.varDeviceRegisterCreate itself, not a value read from
                                // resources, so callers pass that constant to get
                                // createDeviceRegister; any other int selects
                                // createOrUpdateDeviceRegister.
                                if( crudType == R.integer.varDeviceRegisterCreate) {
                                    deviceregisterJson.createDeviceRegister(schoolId, userId,
                                            deviceId, token, osType);
                                } else {
                                    deviceregisterJson.createOrUpdateDeviceRegister(schoolId, userId,
                                            deviceId, token, osType);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
        } // end if user session
    } // end method

    /**
     * Runs without the session check used by sendTokenToServer. It deletes the registration for
     * the stored school and user and a freshly computed device id, and any exception is only
     * printed.
     */
    public static void deregisterDevice(Context context) {
        final long schoolId = GSPSession.getLong(context.getString(R.string.varCurrentSchoolId), 0);
        final long userId  = GSPSession.getLong( context.getString(R.string.varUserId), 0);

        Session session = SessionContext.createSessionFromCurrentSession(context.getApplicationContext());
        DeviceregisterService deviceregisterJson = new DeviceregisterService(session);
        String deviceId = GalaxyFirebaseTokenHandler.getDeviceID(context);
        try {
            deviceregisterJson.deleteDeviceRegister(schoolId, userId, deviceId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    } // end method


    // an ID that is a combination of a prefix and the Android ID
    public static String getDeviceID(Context context) {
        // Example: an ANDROID_ID of abc123 yields Sabc123.
        String androidId = "S" + Settings.Secure.getString(
                context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId;
    } // end method

    // to retrieve the version info
    public static String getAndroidVersion() {
        String release = Build.VERSION.RELEASE;
        int sdkVersion = Build.VERSION.SDK_INT;
        // Example: on SDK 33 with release 13 this returns Android SDK: 33 (13).
        return "Android SDK: " + sdkVersion + " (" + release +")";
    } // end method
} // end class
