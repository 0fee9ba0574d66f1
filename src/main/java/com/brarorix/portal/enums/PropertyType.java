/*
 * Property type ids in Id and Persian display names in NameFa, linked only by sharing constant
 * names, for example Id.TOWER and NameFa.TOWER. Unlike ListingType, the class has no method that
 * turns an id into its name.
 */
package com.brarorix.portal.enums;

/**
 * Holds no state; values are reached as PropertyType.Id.X or PropertyType.NameFa.X.
 */
public class PropertyType {
    /**
     * The ids are not contiguous: 1 to 6, then 11, 12, 13, 15, 16, 17 and 18, with 7 to 10 and 14
     * unused. They are not declared in numeric order either, so TOWER (11) comes after SUITE (12)
     * and REAL_STATE (13). Id.PENT_HOUSE is 18 here while TagType.Id.PENT_HOUSE is 10, so the two
     * numbering schemes cannot be compared.
     */
    public static class Id {
        /**
         * آپارتمان
         */
        public static final int APARTMENT = 1;
        /**
         * ویلایی
         */
        public static final int VILLA = 2;
        /**
         * زمین/کلنگی
         */
        public static final int LAND = 3;
        /**
         * باغ/باغچه
         */
        public static final int GARDEN = 4;
        /**
         * مغازه
         */
        public static final int STORE = 5;
        /**
         * سایر
         */
        public static final int OTHER = 6;
        /**
         * سوئیت
         */
        public static final int SUITE = 12;
        /**
         * مستغلات
         */
        public static final int REAL_STATE = 13;
        /**
         * برج
         */
        public static final int TOWER = 11;
        /**
         * پنت هاوس
         */
        public static final int PENT_HOUSE = 18;
        /**
         * کارخانه
         */
        public static final int FACTORY = 15;
        /**
         * انبار
         */
        public static final int STORAGE = 16;
        /**
         * کارگاه
         */
        public static final int WORKSHOP = 17;   }

    /**
     * The strings are written as Unicode escapes, which keeps the source ASCII-only; each of the
     * thirteen constant names matches one in Id.
     */
    public static class NameFa {
        /**
         * آپارتمان
         */
        public static final String APARTMENT = "\u0622\u067e\u0627\u0631\u062a\u0645\u0627\u0646";
        /**
         * ویلایی
         */
        public static final String VILLA = "\u0648\u06cc\u0644\u0627\u06cc\u06cc";
        /**
         * زمین/کلنگی
         */
        public static final String LAND = "\u0632\u0645\u06cc\u0646/\u06a9\u0644\u0646\u06af\u06cc";
        /**
         * باغ/باغچه
         */
        public static final String GARDEN = "\u0628\u0627\u063a/\u0628\u0627\u063a\u0686\u0647";
        /**
         * مغازه
         */
        public static final String STORE = "\u0645\u063a\u0627\u0632\u0647";
        /**
         * سایر
         */
        public static final String OTHER = "\u0633\u0627\u06cc\u0631";
        /**
         * سوئیت
         */
        public static final String SUITE = "\u0633\u0648\u06cc\u06cc\u062a";
        /**
         * مستغلات
         */
        public static final String REAL_STATE = "\u0645\u0633\u062a\u063a\u0644\u0627\u062a";
        /**
         * برج
         */
        public static final String TOWER = "\u0628\u0631\u062c";
        /**
         * پنت هاوس
         */
        public static final String PENT_HOUSE = "\u067e\u0646\u062a \u0647\u0627\u0648\u0633";
        /**
         * کارخانه
         */
        public static final String FACTORY = "\u06a9\u0627\u0631\u062e\u0627\u0646\u0647";
        /**
         * انبار
         */
        public static final String STORAGE = "\u0627\u0646\u0628\u0627\u0631/\u0633\u0648\u0644\u0647";
        /**
         * کارگاه
         */
        public static final String WORKSHOP = "\u06a9\u0627\u0631\u06af\u0627\u0647";
    }
}
