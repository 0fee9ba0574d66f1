/*
 * Holds a login status string and a message, each read through a getter with no parsing.
 */
package com.brarorix.portal.server.responses;

public class LoginResponse {
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
