/*
 * Stand-in for OneSignal 3.x (com.onesignal:OneSignal, the push service). The served 3.16.1 can't
 * run here: it needs support-library and firebase-messaging versions that are not served, an app id
 * in the manifest (init() fails without one), and OneSignal's servers to hand out a player id. A
 * plain stand-in with the members the app calls: init() gives this install a player id of its own
 * (kept in the app's preferences) and hands it to idsAvailable handlers. No push service delivers
 * here: openNotification stands for the user opening a delivered message, and hands it to the
 * opened-handler the app set, as the library does.
 */
package com.onesignal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class OneSignal {

    public enum OSInFocusDisplayOption {
        Notification
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public interface IdsAvailableHandler {
        void idsAvailable(String userId, String registrationId);
    }

    public static class Builder {
        private final Context context;
        NotificationOpenedHandler notificationOpenedHandler;

        private Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        /** No message is delivered here, in focus or not: the option is taken and not kept. */
        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            return this;
        }

        /** Nothing here subscribes or unsubscribes: the flag is taken and not kept. */
        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            return this;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            this.notificationOpenedHandler = handler;
            return this;
        }

        public void init() {
            OneSignal.init(this);
        }
    }

    private static final String PREFERENCES = "onesignal_stand_in";
    private static Builder builder;
    private static String userId;
    private static final List<IdsAvailableHandler> waiting = new ArrayList<>();

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    private static synchronized void init(Builder initBuilder) {
        builder = initBuilder;
        SharedPreferences preferences = builder.context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        userId = preferences.getString("userId", null);
        if (userId == null) {
            userId = UUID.randomUUID().toString();
            preferences.edit().putString("userId", userId).apply();
        }
        for (IdsAvailableHandler handler : waiting)
            deliver(handler);
        waiting.clear();
    }

    /**
     * Called on the main thread once the player id is known (at once if it already is).
     */
    public static synchronized void idsAvailable(IdsAvailableHandler handler) {
        if (userId == null)
            waiting.add(handler);
        else
            deliver(handler);
    }

    private static void deliver(final IdsAvailableHandler handler) {
        final String id = userId;
        // The registration id is always null here, whereas OneSignal hands over the device's push
        // registration id once it has one.
        new Handler(Looper.getMainLooper()).post(() -> handler.idsAvailable(id, null));
    }

    /**
     * A message with this title and body was delivered and the user opened it: the app's
     * opened-handler gets it (nothing happens before init or without a handler).
     */
    public static void openNotification(String title, String body) {
        NotificationOpenedHandler handler;
        synchronized (OneSignal.class) {
            handler = builder == null ? null : builder.notificationOpenedHandler;
        }
        if (handler == null)
            return;
        OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.notification = new OSNotification();
        result.notification.payload = new OSNotificationPayload();
        result.notification.payload.title = title;
        result.notification.payload.body = body;
        handler.notificationOpened(result);
    }

    public static synchronized OSPermissionSubscriptionState getPermissionSubscriptionState() {
        return new OSPermissionSubscriptionState(new OSSubscriptionState(userId));
    }
}
