/*
 * Holds a single string, data, returned as stored.
 */
package com.brarorix.portal.server.responses;

public class SendSignupVerifyCodeResponse {
    private String data;

    public String getData() {
        return data;
    }
}
