/*
 * Read-only account record holding user names, contact numbers, agent fields, status flags, a
 * photo URL and a list of role objects, each with a getter and no setter. Every field is a
 * reference type, so an absent value reads as null, and this includes the Boolean flags.
 */
package com.brarorix.portal.server.responses;

import java.util.ArrayList;

public class GetAccountResponse {
    private Long userId;
    private String firstName;
    private String lastName;
    /**
     * Name sits alongside firstName and lastName, and nothing here derives one from the others.
     */
    private String name;
    private String mobile;
    private String phone;
    private String email;
    private Long agentId;
    private String agentName;
    private String agentPhone;
    private Boolean activated;
    private String langKey;
    private Boolean manager;
    private String maskPhone;
    private String internalMaskPhone;
    private Boolean newsletter;
    private String photoUrl;
    /**
     * The getter hands out this internal list itself, so a caller that edits it changes this
     * object.
     */
    private ArrayList<UserRole> userRoles;

    public Long getUserId() {
        return userId;
    }

    public ArrayList<UserRole> getUserRoles() {
        return userRoles;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getPhone() {
        return phone;
    }

    public Boolean getNewsletter() {
        return newsletter;
    }

    public String getName() {
        return name;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public Long getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAgentPhone() {
        return agentPhone;
    }

    public Boolean getActivated() {
        return activated;
    }

    public String getLangKey() {
        return langKey;
    }

    public Boolean getManager() {
        return manager;
    }

    public String getMaskPhone() {
        return maskPhone;
    }

    public String getInternalMaskPhone() {
        return internalMaskPhone;
    }


    /**
     * This class is not static, so each UserRole is tied to an enclosing GetAccountResponse and
     * cannot be created without one.
     */
    public class UserRole {
        private String name;

        public String getName() {
            return name;
        }
    }
}
