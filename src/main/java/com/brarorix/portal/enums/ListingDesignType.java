/*
 * String constants for listing designs, plus a nested ListingType holding upper-case listing
 * category names.
 */
package com.brarorix.portal.enums;

public class ListingDesignType {
    public static final String LISTING = "listing";
    public static final String PREMIUM = "premium";
    public static final String NEAR_ME = "nearMe";

    /**
     * These are upper-case, so "PREMIUM" here and the outer "premium" differ under equals; only
     * equalsIgnoreCase treats them as the same.
     */
    public static class ListingType {
        public static final String PREMIUM = "PREMIUM";
        public static final String EXTERNAL = "EXTERNAL";
        public static final String ORDINARY = "ORDINARY";
        public static final String FREELANCE_AGENT = "FREELANCE_AGENT";
        public static final String INDIVIDUAL = "INDIVIDUAL";
        public static final String NATIVE_AD = "NATIVE_AD";
    }
}
