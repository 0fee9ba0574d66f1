/*
 * Write-only request with one otp string, set through its only setter.
 */
package com.brarorix.portal.server.requests;

public class VerifyCodeRequest  {
    private String otp;

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
