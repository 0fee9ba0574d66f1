/*
 * Listing state ids in Id, paired with Persian display strings in NameFa under the same constant
 * names.
 */
package com.brarorix.portal.enums;

public class ListingStateType {

    public static class Id {
        /**
         * The ids are 1, 2 and 4 with no 3, so a range check such as 1 to 3 would miss REJECT.
         */
        public static final int ACCEPT = 1;
        public static final int PENDING = 2;
        public static final int REJECT = 4;
    }

    public static class NameFa {
        public static final String ACCEPT = "\u0622\u06af\u0647\u06cc \u0641\u0639\u0627\u0644";
        public static final String PENDING = "\u0645\u0646\u062a\u0638\u0631 \u062a\u0627\u06cc\u06cc\u062f";
        public static final String REJECT = "\u0631\u062f \u0634\u062f\u0647";
    }
}
