/*
 * Calls GalaxyFirebaseMessagingService's callbacks directly and checks what reaches the
 * NotificationManager shadow and the server's deviceRegisters list. A push whose userId matches
 * the signed-in user posts one notification on the default channel that opens LandingActivity, and
 * this still happens after newProcess drops the in-memory session. A push for another id posts
 * nothing and sends a second registration for the signed-in user with the same device id. A push
 * with no one signed in does nothing. A new token leaves a single register row that carries that
 * token.
 */
package com.calsalio.gsp.google;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.calsalio.gsp.AppTestCase;
import com.calsalio.gsp.R;
import com.calsalio.gsp.ui.LandingActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

public class GalaxyFirebaseMessagingServiceTest extends AppTestCase {

    /**
     * JUnit makes a new test-class instance for each test, so every test gets its own service.
     */
    private final GalaxyFirebaseMessagingService service = Robolectric.setupService(GalaxyFirebaseMessagingService.class);

    /**
     * The userId travels in the data map as a string; the notification part gives the title and
     * text that the posted notification must repeat.
     */
    private static RemoteMessage push(String userId) {
        return new RemoteMessage("school", Collections.singletonMap("userId", userId),
                new RemoteMessage.Notification("Leave request", "Aung Kyaw is sick today"));
    }

    private ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void aPushForTheSignedInUserPostsANotificationThatOpensLanding() {
        signIn();

        service.onMessageReceived(push("30001"));

        List<Notification> posted = notifications().getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals(text(R.string.default_notification_channel_id), notification.getChannelId());
        assertEquals("Leave request", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Aung Kyaw is sick today", notification.extras.getString(Notification.EXTRA_TEXT));
        // getSavedIntent unwraps the PendingIntent, so the tap target's class can be compared.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(LandingActivity.class.getName(), tap.getComponent().getClassName());
        // The count stays at one: a push for the signed-in user sends no new registration.
        assertEquals(1, server.store().list("deviceRegisters").size());
    }

    @Test
    public void aPushThatStartsANewProcessPostsTheSignedInUsersNotification() {
        signIn();
        // newProcess drops the in-memory session but keeps the stored sign-in, so the service has
        // to recover user 30001 from what was stored.
        newProcess();

        service.onMessageReceived(push("30001"));

        assertEquals(1, notifications().size());
    }

    @Test
    public void aPushForAnotherUserPostsNothingAndRegistersTheDeviceAgain() {
        signIn();
        JsonObject first = server.store().list("deviceRegisters").get(0);

        service.onMessageReceived(push("30002"));
        // The second registration is not in place when onMessageReceived returns, so the test
        // waits for it before any check.
        waitUntil(() -> server.store().list("deviceRegisters").size() == 2);

        assertEquals(0, notifications().size());
        JsonObject again = server.store().list("deviceRegisters").get(1);
        assertEquals(30001, again.get("userId").getAsLong());
        assertEquals(20201, again.get("schoolId").getAsLong());
        // An equal deviceId shows the same device is registered again, only for the signed-in
        // user.
        assertEquals(first.get("deviceId"), again.get("deviceId"));
    }

    @Test
    public void aPushWithoutASignedInUserIsIgnored() {
        service.onMessageReceived(push("30001"));
        // idle runs anything the ignored push queued on the main thread before the two empty
        // checks.
        idle();

        assertEquals(0, notifications().size());
        assertTrue(server.store().list("deviceRegisters").isEmpty());
    }

    @Test
    public void aNewTokenIsRegisteredForTheSignedInUser() {
        signIn();

        service.onNewToken("token-2");

        List<JsonObject> registers = server.store().list("deviceRegisters");
        assertEquals(1, registers.size());
        assertEquals("token-2", registers.get(0).get("token").getAsString());
        assertEquals(30001, registers.get(0).get("userId").getAsLong());
        assertEquals(20201, registers.get(0).get("schoolId").getAsLong());
    }
}
