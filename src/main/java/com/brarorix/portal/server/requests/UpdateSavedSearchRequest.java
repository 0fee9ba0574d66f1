/*
 * Write-only request that names a saved search by id and carries a new name and three notification
 * flags.
 */
package com.brarorix.portal.server.requests;

public class UpdateSavedSearchRequest {
    private Long searchId;
    private String name;
    /**
     * The three flags are set independently, and nothing here ties the email or SMS flag to the
     * general one.
     */
    private Boolean notif;
    private Boolean notifEmail;
    private Boolean notifSms;

    public void setSearchId(Long searchId) {
        this.searchId = searchId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotif(Boolean notif) {
        this.notif = notif;
    }

    public void setNotifEmail(Boolean notifEmail) {
        this.notifEmail = notifEmail;
    }

    public void setNotifSms(Boolean notifSms) {
        this.notifSms = notifSms;
    }
}
