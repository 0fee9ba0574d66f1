/*
 * Int device platform codes: 0 for IOS and 1 for ANDROID.
 */
package com.brarorix.portal.enums;

public class PushNotificationDeviceType {
    public static final int IOS = 0;
    public static final int ANDROID = 1;
}
