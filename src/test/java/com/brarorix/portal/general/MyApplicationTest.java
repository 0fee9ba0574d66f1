/*
 * Checks the push-subscription sync that MyApplication runs when Robolectric creates it for each
 * test. The player id reported by OneSignal is sent to the backend and saved in
 * SharedPreferencesHelper. It is cleared when notifications are off, and it is not sent again when
 * the stored id already matches. Each test sets the stored id or the notification state first
 * thing, then polls the stored id or waits a fixed time. Only after that does it ask
 * OlderApi.current() which ids the server has subscribed.
 */
package com.brarorix.portal.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.brarorix.portal.Screens;
import com.brarorix.portal.utility.SharedPreferencesHelper;
import com.brarorix.portal.utility.Utility;
import com.brarorix.stub.Backend;
import com.brarorix.stub.OlderApi;
import com.onesignal.OneSignal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MyApplicationTest {
    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static String playerId() {
        // This is the id the OneSignal SDK reports for this device. It is compared with the stored
        // id and with what the server subscribed.
        return OneSignal.getPermissionSubscriptionState().getSubscriptionStatus().getUserId();
    }

    @Test
    public void startSubscribesThePlayerIdAndStoresTheOneTheServerReturns() throws Exception {
        // waitFor keeps polling while the stored id is null, so it returns once the sync has saved
        // an id.
        Screens.waitFor(() -> SharedPreferencesHelper.getInstance().getPushNotificationPlayerId());
        assertEquals(playerId(), SharedPreferencesHelper.getInstance().getPushNotificationPlayerId());
        assertTrue(OlderApi.current().isSubscribed(playerId()));
    }

    @Test
    public void withNotificationsOffTheServerUnsubscribesAndTheStoredIdIsCleared() throws Exception {
        SharedPreferencesHelper.getInstance().savePushNotificationPlayerId("an earlier player id");
        // Notifications are switched off through the NotificationManager shadow, which should make
        // the sync unsubscribe and clear the stored id.
        shadowOf((NotificationManager) Utility.getContext().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        // The lambda returns null until the stored id has been cleared, so waitFor polls until
        // then.
        Screens.waitFor(() -> SharedPreferencesHelper.getInstance().getPushNotificationPlayerId() == null ? true : null);
        assertFalse(OlderApi.current().isSubscribed(playerId()));
    }

    @Test
    public void anUnchangedPlayerIdIsNotSentAgainAtStart() throws Exception {
        // When the stored id already equals the current one, no call is expected. There is nothing
        // to poll for, so the test waits a fixed time and then checks that the server never
        // subscribed it.
        SharedPreferencesHelper.getInstance().savePushNotificationPlayerId(playerId());
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(OlderApi.current().isSubscribed(playerId()));
    }
}
