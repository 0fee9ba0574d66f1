/*
 * Integer land-use ids held in Id; the two values, 1 and 5, are not consecutive.
 */
package com.brarorix.portal.enums;

public class LanduseType {
    public static class Id {
        /**
         * مسکونی
         */
        public static final int RESEDINTIAL = 1;
        /**
         * تجاری
         */
        public static final int COMMERICAL = 5;
    }
}
