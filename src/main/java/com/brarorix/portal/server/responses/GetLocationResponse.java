/*
 * Holds one list of location entries and a total. The getter returns the stored list itself, and
 * no code here computes total from it.
 */
package com.brarorix.portal.server.responses;

import java.util.ArrayList;

public class GetLocationResponse {
    private ArrayList<LocationContent> content;
    /**
     * Independent of content.size(), so it can be larger than the entries actually returned.
     */
    private Long total;

    public ArrayList<LocationContent> getContent() {
        return content;
    }

    public Long getTotal() {
        return total;
    }

    public static class LocationContent {
        private Long locationId;
        private String nameFa;
        private String nameLat;
        private String type;
        /**
         * A separate string next to nameFa. Nothing here derives one from the other.
         */
        private String exactNameFa;

        public Long getLocationId() {
            return locationId;
        }

        public String getType() {
            return type;
        }

        public String getNameFa() {
            return nameFa;
        }

        public String getNameLat() {
            return nameLat;
        }

        public String getExactNameFa() {
            return exactNameFa;
        }
    }
}
