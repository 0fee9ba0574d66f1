/*
 * Search mode strings, equal in value to ListingType.NameEn.SALE and RENT.
 */
package com.brarorix.portal.enums;

public class SearchType {
    public static final String SALE = "sale";
    public static final String RENT = "rent";
}
