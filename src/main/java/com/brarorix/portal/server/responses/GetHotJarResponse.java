/*
 * Holds a Boolean success flag and three strings, each readable only through a getter. success
 * must be checked for null before it is unboxed.
 */
package com.brarorix.portal.server.responses;

public class GetHotJarResponse {
    private Boolean success;
    private String hotjarCookie;
    private String hotjarUserId;
    private String hotjarValidation;

    public Boolean getSuccess() {
        return success;
    }

    public String getHotjarCookie() {
        return hotjarCookie;
    }

    public String getHotjarUserId() {
        return hotjarUserId;
    }

    public String getHotjarValidation() {
        return hotjarValidation;
    }
}
