/*
 * Int codes for push subscription state: SUBSCRIBE is 1 and UNSUBSCRIBE is -2.
 */
package com.brarorix.portal.enums;

public class PushNotificationType {
    public static final int UNSUBSCRIBE = -2;
    public static final int SUBSCRIBE = 1;
}
