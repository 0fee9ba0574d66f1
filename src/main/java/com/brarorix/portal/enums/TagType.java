/*
 * Tag ids as long constants in Id and Persian tag names as Unicode-escaped strings in NameFa. Both
 * use the same fourteen constant names. The class has no method mapping one to the other, so an id
 * and its name are paired only by constant name.
 */
package com.brarorix.portal.enums;

/**
 * Holds no state; values are reached as TagType.Id.X or TagType.NameFa.X.
 */
public class TagType {
    /**
     * Ids run 1 through 14 without gaps in declaration order. Like FeatureType.Id they are long,
     * so they cannot be switch case labels. PENT_HOUSE and REAL_STATE are 10 and 11 here but 18
     * and 13 in PropertyType.Id, so the owning class decides which scheme a number belongs to.
     */
    public static class Id {
        /**
         * مشارکتی
         */
        public static final long PARTICIPATION = 1;
        /**
         * معاوضه
         */
        public static final long EXCHANGE = 2;
        /**
         * قابل تبدیل
         */
        public static final long CHANGEABLE = 3;
        /**
         * رهن کامل
         */
        public static final long DEPOSIT_ONLY = 4;
        /**
         * پیش فروش
         */
        public static final long OFF_PLAN = 5;
        /**
         * موقعیت اداری
         */
        public static final long OFFICE_USE = 6;
        /**
         * وام دار
         */
        public static final long HAVE_LOAN = 7;
        /**
         * قیمت توافقی
         */
        public static final long AGREED_PRICE = 8;
        /**
         * نوساز
         */
        public static final long NEW_BUILT = 9;
        /**
         * پنت هاوس
         */
        public static final long PENT_HOUSE = 10;
        /**
         * مستغلات
         */
        public static final long REAL_STATE = 11;
        /**
         * قدرالسهم
         */
        public static final long SHARE_AMOUNT = 12;
        /**
         * پاساژ
         */
        public static final long PASSAGE = 13;
        /**
         * مال
         */
        public static final long MALL = 14;

    }

    /**
     * Each string pairs with the Id constant of the same name, for example NameFa.MALL with
     * Id.MALL (14).
     */
    public static class NameFa {
        /**
         * مشارکتی
         */
        public static final String PARTICIPATION = "\u0645\u0634\u0627\u0631\u06a9\u062a\u06cc";
        /**
         * معاوضه
         */
        public static final String EXCHANGE = "\u0645\u0639\u0627\u0648\u0636\u0647";
        /**
         * قابل تبدیل
         */
        public static final String CHANGEABLE = "\u0642\u0627\u0628\u0644 \u062a\u0628\u062f\u06cc\u0644";
        /**
         * رهن کامل
         */
        public static final String DEPOSIT_ONLY = "\u0631\u0647\u0646 \u06a9\u0627\u0645\u0644";
        /**
         * پیش فروش
         */
        public static final String OFF_PLAN = "\u067e\u06cc\u0634 \u0641\u0631\u0648\u0634";
        /**
         * موقعیت اداری
         */
        public static final String OFFICE_USE = "\u0645\u0648\u0642\u0639\u06cc\u062a \u0627\u062f\u0627\u0631\u06cc";
        /**
         * وام دار
         */
        public static final String HAVE_LOAN = "\u0648\u0627\u0645 \u062f\u0627\u0631";
        /**
         * قیمت توافقی
         */
        public static final String AGREED_PRICE = "\u0642\u06cc\u0645\u062a \u062a\u0648\u0627\u0641\u0642\u06cc";
        /**
         * نوساز
         */
        public static final String NEW_BUILT = "\u0646\u0648\u0633\u0627\u0632";
        /**
         * پنت هاوس
         */
        public static final String PENT_HOUSE = "\u067e\u0646\u062a \u0647\u0627\u0648\u0633";
        /**
         * مستغلات
         */
        public static final String REAL_STATE = "\u0645\u0633\u062a\u063a\u0644\u0627\u062a";
        /**
         * قدرالسهم
         */
        public static final String SHARE_AMOUNT = "\u0642\u062f\u0631\u0627\u0644\u0633\u0647\u0645";
        /**
         * پاساژ
         */
        public static final String PASSAGE = "\u067e\u0627\u0633\u0627\u0698";
        /**
         * مال
         */
        public static final String MALL = "\u0645\u0627\u0644";
    }
}
