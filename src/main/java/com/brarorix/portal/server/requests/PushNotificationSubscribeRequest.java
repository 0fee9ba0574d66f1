/*
 * Serves both subscribing and unsubscribing, which type tells apart. deviceType and type are
 * boxed, so a value that is never set stays null instead of 0.
 */
package com.brarorix.portal.server.requests;

/**
 * Body of PUSH_NOTIFICATION_SUBSCRIBE: the push player id, the device type
 * (PushNotificationDeviceType) and subscribe or unsubscribe (PushNotificationType).
 */
public class PushNotificationSubscribeRequest {
    private String playerId;
    private Integer deviceType;
    private Integer type;

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
