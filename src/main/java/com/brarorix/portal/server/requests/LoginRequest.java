/*
 * Stores the number as given, without trimming or checking it.
 */
package com.brarorix.portal.server.requests;

/**
 * Write-only body of LOGIN: the mobile number the one-time code is sent to.
 */
public class LoginRequest {
    private String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
