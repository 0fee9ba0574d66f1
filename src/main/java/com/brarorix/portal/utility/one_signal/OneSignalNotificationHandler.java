/*
 * OneSignal calls notificationOpened when a notification is opened. The handler only builds an
 * intent, copies the payload's title and body into its extras, and starts the activity.
 */
package com.brarorix.portal.utility.one_signal;

import android.content.Intent;

import com.brarorix.portal.general.ActivityShowPushNotification;
import com.brarorix.portal.utility.Utility;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

/**
 * Opening a push notification shows its title and body in ActivityShowPushNotification.
 */
public class OneSignalNotificationHandler implements OneSignal.NotificationOpenedHandler {

    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        Intent intent = new Intent(Utility.getContext(), ActivityShowPushNotification.class);
        intent.putExtra(ActivityShowPushNotification.ARG_PUSH_NOTIFICATION_TITLE, result.notification.payload.title);
        intent.putExtra(ActivityShowPushNotification.ARG_PUSH_NOTIFICATION_BODY, result.notification.payload.body);
        // Starting an activity from a context that is not an activity requires
        // FLAG_ACTIVITY_NEW_TASK; setFlags also clears any other flags on the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utility.getContext().startActivity(intent);
    }
}
