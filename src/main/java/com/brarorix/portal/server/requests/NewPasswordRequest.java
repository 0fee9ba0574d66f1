/*
 * Write-only request that pairs a new password with a key; neither value is checked or read back
 * here.
 */
package com.brarorix.portal.server.requests;

public class NewPasswordRequest {
    private String newPassword;
    private String key;

    public void setNewPassword(String s){
        newPassword = s;
    }


    public void setKey(String key) {
        this.key = key;
    }
}
