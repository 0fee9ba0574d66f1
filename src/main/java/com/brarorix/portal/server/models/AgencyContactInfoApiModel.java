/*
 * Holds contact details for an organization and a user as read-only values. Each field has a
 * getter, and nothing in the class assigns any field, so every getter returns null unless the
 * fields are filled from outside the class's own code.
 */
package com.brarorix.portal.server.models;

public class AgencyContactInfoApiModel {

    private Long orgId;
    private String userFirstName;
    private String userLastName;
    private String userMaskPhone;
    /**
     * This is a boxed Boolean, so it can be null, and unboxing a null value into a boolean throws
     * a NullPointerException.
     */
    private Boolean cardOwner;
    private String nameFa;
    private String nameLat;
    private String address;
    private String orgLogoUrl;
    private String userInternalMaskPhone;
    private String cityUrl;
    private String description;

    public Long getOrgId() {
        return orgId;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public String getUserMaskPhone() {
        return userMaskPhone;
    }

    public Boolean getCardOwner() {
        return cardOwner;
    }

    public String getNameFa() {
        return nameFa;
    }

    public String getNameLat() {
        return nameLat;
    }

    public String getAddress() {
        return address;
    }

    public String getOrgLogoUrl() {
        return orgLogoUrl;
    }

    public String getUserInternalMaskPhone() {
        return userInternalMaskPhone;
    }

    public String getCityUrl() {
        return cityUrl;
    }

    public String getDescription() {
        return description;
    }
}
