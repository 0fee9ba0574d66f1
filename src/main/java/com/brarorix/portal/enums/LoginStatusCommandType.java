/*
 * Int codes for the signed-in (1) and signed-out (2) login status commands.
 */
package com.brarorix.portal.enums;

public class LoginStatusCommandType {
    public static final int USER_SIGNED_IN = 1;
    public static final int USER_SIGNED_OUT = 2;
}
