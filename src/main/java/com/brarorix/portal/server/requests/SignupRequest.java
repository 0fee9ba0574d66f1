/*
 * Collects a new account's data, including the password, through setters alone. Nothing is checked
 * or defaulted, and each string that is never set stays null.
 */
package com.brarorix.portal.server.requests;

/**
 * Write-only body of SIGNUP; it is only read through serialization.
 */
public class SignupRequest {
    private String firstName;
    private String lastName;
    private String mobile;
    private String login;
    private String password;
    private String langKey;
    /**
     * This is a primitive, so it has no unset state and holds false unless setNewsletter(true) is
     * called.
     */
    private boolean newsletter;
    private String email;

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

    /**
     * The password is held as plain text in this object until it is serialized.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public void setLangKey(String langKey) {
        this.langKey = langKey;
    }

    public void setNewsletter(boolean newsletter) {
        this.newsletter = newsletter;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
