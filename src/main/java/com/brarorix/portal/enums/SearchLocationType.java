/*
 * Eight upper-case location kind strings for searches, each equal to its constant name.
 */
package com.brarorix.portal.enums;

public class SearchLocationType {
    public static final String ARBITRARY = "ARBITRARY";
    public static final String CIRCLE = "CIRCLE";
    public static final String AREA = "AREA";
    public static final String NEIGHBOURHOOD = "NEIGHBOURHOOD";
    public static final String REGION = "REGION";
    public static final String CITY = "CITY";
    public static final String TRANSPORT = "TRANSPORT";
    public static final String POSTCODE = "POSTCODE";
}
