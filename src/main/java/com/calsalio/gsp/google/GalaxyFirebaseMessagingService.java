/*
 * Receives Firebase Cloud Messaging messages and token refreshes for the signed-in user. A message
 * becomes a notification only if a saved user session exists, its data payload carries a userId
 * equal to the stored user id, and it has a notification payload; a mismatched id instead triggers
 * a new device registration through the token handler. Refreshed tokens are sent to the server
 * with the stored school id, user id, device id and OS string. Notifications open the landing
 * activity through a PendingIntent whose flags depend on the SDK level.
 */
package com.calsalio.gsp.google;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.android.exoplayer2.util.Util;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.calsalio.gsp.R;
import com.calsalio.gsp.liferay.mobile.context.SessionContext;
import com.calsalio.gsp.liferay.mobile.session.Session;
import com.calsalio.gsp.mobile.api.ss.DeviceregisterService;
import com.calsalio.gsp.ui.LandingActivity;
import com.calsalio.gsp.util.GSPSession;

public class GalaxyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "GalaxyFirebaseMessagingService";
    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        boolean isCorrectUserMessage = false;

        if (remoteMessage.getData().size() > 0) {
            try {
                // An empty stored session string means no user is signed in, so the message is
                // ignored and isCorrectUserMessage stays false.
                String strCurrentUserSession = GSPSession.getString(getString(R.string.current_user_json), "");
                if(!"".equals(strCurrentUserSession)) {
                    SessionContext.createSessionFromCurrentSession(getApplicationContext());
                    String strUserId = remoteMessage.getData().get("userId");
                    // A missing or non-numeric userId makes Long.valueOf throw; the catch below
                    // prints it and the message is dropped. Example: payload userId "42" with
                    // stored varUserId 42 matches, while the default 0 never matches a positive
                    // id.
                    long pushMsgUserId = Long.valueOf(strUserId).longValue();
                    long userId = GSPSession.getLong(getString(R.string.varUserId), 0);
                    // On a match the notification may be shown; otherwise the token handler is
                    // called with the create resource id, which selects createDeviceRegister
                    // rather than createOrUpdateDeviceRegister.
                    if (userId == pushMsgUserId) {
                        isCorrectUserMessage = true;
                    } else {
                        // The message is for another user, so register this device again.
                        GalaxyFirebaseTokenHandler.sendTokenToServer(getApplicationContext(), R.integer.varDeviceRegisterCreate);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        Log.d(TAG, "isCorrectUserMessage is " + isCorrectUserMessage);

        // Check if message contains a notification payload and
        // the message is for current user.
        if ((isCorrectUserMessage) && (remoteMessage.getNotification() != null) ) {
            // Both conditions must hold, so a data-only message or one for another user produces
            // no notification.
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            sendNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
        }
    }

    /**
     * Called when the FCM registration token is updated or first generated.
     */
    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token received");

        // Send the FCM registration token to the app server.
        sendRegistrationToServer(token);
    }

    /**
     * Registers the token with the server for the signed-in user.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {
        try {
            // Check if user session exists
            String strCurrentUserSession = GSPSession.getString(getApplicationContext().getString(R.string.current_user_json), "");
            if(!"".equals(strCurrentUserSession)) {
                // The register service is built around a session recreated from the stored current
                // session.
                Session session = SessionContext.createSessionFromCurrentSession(getApplicationContext());
                DeviceregisterService deviceregisterJson = new DeviceregisterService(session);

                long schoolId = GSPSession.getLong(getString(R.string.varCurrentSchoolId), 0);
                long userId  = GSPSession.getLong( getString(R.string.varUserId), 0);
                // The device id is computed here with getDeviceID rather than read from the
                // varDeviceId value the token handler caches.
                String androidId = GalaxyFirebaseTokenHandler.getDeviceID(getApplicationContext());
                String osType = GalaxyFirebaseTokenHandler.getAndroidVersion();

                // This path calls createOrUpdateDeviceRegister with the new token; any exception
                // is printed and otherwise ignored, so a failed registration is not retried here.
                deviceregisterJson.createOrUpdateDeviceRegister(schoolId, userId, androidId, token, osType);
            }
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageTitle FCM message title received.
     * @param messageBody FCM message body received.
     */
    private void sendNotification(String messageTitle, String messageBody) {
        Intent intent = new Intent(this, LandingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The millisecond clock is cast to int, keeping only the low 32 bits, so the value can be
        // negative. It serves as both the notification id and the PendingIntent request code, so
        // notifications posted in different milliseconds do not replace each other.
        int notiId = (int) System.currentTimeMillis();

        PendingIntent pendingIntent = getPendingIntent(notiId, intent);
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.gsp_logo)
                        .setContentTitle(messageTitle)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // createNotificationChannel keeps an existing channel with the same id, so creating it
            // for every notification does not add channels.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        notificationManager.notify(notiId /* ID of notification */, notificationBuilder.build());
    }

    public PendingIntent getPendingIntent(int notiId, Intent intent) {
        PendingIntent pendingIntent = null;
        // From Android 12 a PendingIntent must declare its mutability, so FLAG_MUTABLE is added
        // there. FLAG_UPDATE_CURRENT makes a matching earlier intent with the same request code
        // take these extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this,
                    notiId,
                    intent,
                    PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }  else {
            pendingIntent = PendingIntent.getActivity(this,
                    notiId,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return pendingIntent;
    }

    public PendingIntent getPendingIntentByBroadcast(int notiId, Intent intent) {
        int pendingFlags;
        // FLAG_IMMUTABLE exists only from API 23, so older versions get FLAG_UPDATE_CURRENT alone.
        if (Util.SDK_INT >= Build.VERSION_CODES.M) {
            pendingFlags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        } else {
            pendingFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                this,
                notiId,
                intent,
                pendingFlags);
        return pendingIntent;
    }
}
