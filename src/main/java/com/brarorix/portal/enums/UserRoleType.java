/*
 * Holds the role names as plain string constants, each value spelled exactly like its constant
 * name, so role checks compare fixed strings instead of retyped literals.
 */
package com.brarorix.portal.enums;

public class UserRoleType {
    public static final String ROLE_PORTAL_USER = "ROLE_PORTAL_USER";

    public static final String ROLE_AGENCY_USER = "ROLE_AGENCY_USER";
    public static final String ROLE_AGENCY_MANAGER = "ROLE_AGENCY_MANAGER";
    public static final String ROLE_OWNER_USER = "ROLE_OWNER_USER";

    public static final String ROLE_BRARORIX_REP = "ROLE_BRARORIX_REP";
    public static final String ROLE_BRARORIX_SUPER = "ROLE_BRARORIX_SUPER";
}
