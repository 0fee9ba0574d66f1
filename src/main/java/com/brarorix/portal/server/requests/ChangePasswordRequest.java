/*
 * Holds both passwords as given. It has only setters, so it is read solely through serialization,
 * and a password left unset stays null.
 */
package com.brarorix.portal.server.requests;

/**
 * Write-only body of CHANGE_PASSWORD.
 */
public class ChangePasswordRequest {
    private String oldPassword;
    private String newPassword;

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
