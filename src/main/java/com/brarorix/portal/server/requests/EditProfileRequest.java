/*
 * Stores each profile value exactly as given, with no format checks or defaults; a string that is
 * never set stays null.
 */
package com.brarorix.portal.server.requests;

/**
 * Write-only body of EDIT_PROFILE; it is only read through serialization.
 */
public class EditProfileRequest {
    private String firstName;
    private String lastName;
    private String mobile;
    /**
     * login and mobile are separate fields; setting one does not fill the other.
     */
    private String login;
    private String email;
    private String langKey;
    /**
     * This is a primitive, so it has no unset state: if setNewsletter is never called, the field
     * holds false.
     */
    private boolean newsletter;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLangKey(String langKey) {
        this.langKey = langKey;
    }

    public void setNewsletter(boolean newsletter) {
        this.newsletter = newsletter;
    }
}
