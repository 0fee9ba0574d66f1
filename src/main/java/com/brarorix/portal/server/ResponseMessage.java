/*
 * Gson fills both fields by their JSON names; a field missing from the body stays null.
 */
package com.brarorix.portal.server;

/**
 * The server's error body ({"status": ..., "message": ...}); also the parent of responses that
 * carry a status and message beside their data.
 */
public class ResponseMessage {
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
