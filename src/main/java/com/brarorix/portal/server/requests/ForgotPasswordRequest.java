/*
 * Nothing here enforces the one-of rule, so both contacts or neither can be set; the caller must
 * set exactly one.
 */
package com.brarorix.portal.server.requests;

/**
 * Write-only body of FORGOT_PASSWORD: either the email or the mobile is set.
 */
public class ForgotPasswordRequest {
    private String email;
    private String mobile;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
