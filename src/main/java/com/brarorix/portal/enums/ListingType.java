/*
 * Listing type ids with English and Persian names stored under matching constant names. Two
 * lookups map an id to one of those names.
 */
package com.brarorix.portal.enums;

public class ListingType {
    public static class Id {
        /**
         * فروش/پیش فروش
         */
        public static final int SALE = 1;
        /**
         * رهن/اجاره
         */
        public static final int RENT = 2;
    }

    public static class NameEn {
        public static final String SALE = "sale";
        public static final String RENT = "rent";
    }

    public static class NameFa {
        public static final String SALE = "\u0641\u0631\u0648\u0634/\u067e\u06cc\u0634 \u0641\u0631\u0648\u0634";
        public static final String RENT = "\u0631\u0647\u0646/\u0627\u062c\u0627\u0631\u0647";
    }

    /**
     * Instance method, so a ListingType object is needed to call it. 1 gives "sale", 2 gives
     * "rent", and any other id, such as 0 or 3, gives an empty string rather than null.
     */
    public String getNameEnFromId(int id) {
        switch (id) {
            // Id.SALE and Id.RENT are compile-time int constants, which is what lets them serve as
            // case labels.
            case Id.SALE: {
                return NameEn.SALE;
            }
            case Id.RENT: {
                return NameEn.RENT;
            }
            default:
                return "";
        }
    }

    /**
     * Same mapping as getNameEnFromId but returning the NameFa string; an unknown id also yields
     * an empty string.
     */
    public String getNameFaFromId(int id) {
        switch (id) {
            case Id.SALE: {
                return NameFa.SALE;
            }
            case Id.RENT: {
                return NameFa.RENT;
            }
            default:
                return "";
        }
    }
}
