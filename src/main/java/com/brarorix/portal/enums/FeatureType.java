/*
 * Holds listing feature ids as long constants in the nested Id class, fifteen of them numbered 1
 * through 15 without gaps.
 */
package com.brarorix.portal.enums;

/**
 * FeatureType has no members besides Id; a value is reached as FeatureType.Id.NAME, for example
 * FeatureType.Id.PARKING, which is 15.
 */
public class FeatureType {

    /**
     * These are long, not int, so they cannot be case labels in a switch, and comparing one with
     * an int id widens the int first.
     */
    public static class Id {
        /**
         * لابی
         */
        public static final long LABI = 1;
        /**
         * انباری
         */
        public static final long ANBARI = 2;
        /**
         * سالن ورزشی
         */
        public static final long SALON_VARZESH = 3;
        /**
         * نگهبان
         */
        public static final long NEGAHBAN = 4;
        /**
         * آسانسور
         */
        public static final long ASANSOR = 5;
        /**
         * بالکن
         */
        public static final long BALCON = 6;
        /**
         * استخر
         */
        public static final long ESTAKHR = 7;
        /**
         * سونا
         */
        public static final long SONA = 8;
        /**
         * تهویه مطبوع
         */
        public static final long TAHVIE_MATBOO = 9;
        /**
         * سالن اجتماعات
         */
        public static final long SALON_EJTEMAAT = 10;
        /**
         * روف گاردن
         */
        public static final long ROOF_GARDEN = 11;
        /**
         * درب ریموت دار
         */
        public static final long DARB_REMOTE = 12;
        /**
         * جکوزی
         */
        public static final long JAKOOZI = 13;
        /**
         * آنتن مرکزی
         */
        public static final long ANTEN_MARKAZI = 14;
        /**
         * پارکینگ
         */
        public static final long PARKING = 15;
    }
}
