/*
 * Holds one user-type string constant whose value is the lowercase word admin.
 */
package com.brarorix.portal.enums;

public class UserType {
    public static final String ADMIN = "admin";

}
