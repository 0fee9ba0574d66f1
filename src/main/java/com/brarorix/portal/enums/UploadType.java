/*
 * Lowercase strings naming four upload kinds: kyc, profile, listing and logo.
 */
package com.brarorix.portal.enums;

public class UploadType {
    public static final String KYC= "kyc";
    public static final String PROFILE= "profile";
    public static final String LISTING= "listing";
    public static final String LOGO= "logo";
}
