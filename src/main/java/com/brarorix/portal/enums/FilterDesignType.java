/*
 * String keys for two filter designs, equal in value to ListingDesignType.PREMIUM and NEAR_ME.
 */
package com.brarorix.portal.enums;

public class FilterDesignType {
    public static final String PREMIUM = "premium";
    public static final String NEAR_ME = "nearMe";
}
