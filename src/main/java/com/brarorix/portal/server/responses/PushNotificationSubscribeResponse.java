/*
 * Holds two strings, identifier and playerId, returned as stored.
 */
package com.brarorix.portal.server.responses;

public class PushNotificationSubscribeResponse {
    private String identifier;
    private String playerId;

    public String getIdentifier() {
        return identifier;
    }

    public String getPlayerId() {
        return playerId;
    }
}
