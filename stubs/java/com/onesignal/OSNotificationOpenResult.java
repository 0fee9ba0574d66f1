/* Stand-in for OneSignal 3.x's OSNotificationOpenResult (see OneSignal): the opened notification. */
package com.onesignal;

public class OSNotificationOpenResult {
    public OSNotification notification;
}
