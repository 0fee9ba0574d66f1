/* Stand-in for OneSignal 3.x's OSNotificationPayload (see OneSignal): the message's title and body. */
package com.onesignal;

public class OSNotificationPayload {
    public String title;
    public String body;
}
