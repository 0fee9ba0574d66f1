/*
 * Carries a list of building estimates and a needRecaptcha flag. Each Building is a static nested,
 * getter-only record of a key, two estimates, floor area, age, unit, floor and property type.
 */
package com.brarorix.portal.server.responses;

import java.util.ArrayList;

public class GetAvmBuildingsResponse {
    private ArrayList<Building> content;
    private Boolean needRecaptcha;

    public ArrayList<Building> getContent() {
        return content;
    }

    public Boolean getNeedRecaptcha() {
        return needRecaptcha;
    }


    public static class Building {
        private String key;
        /**
         * Both estimates are stored as given, and nothing here computes the unit price from the
         * total and the floor area.
         */
        private Long estimatedPrice;
        private Long estimatedUnitPrice;
        private Double floorArea;
        private Integer age;
        private String unit;
        /**
         * Both floorNum and unit are stored as strings, not numbers.
         */
        private String floorNum;
        private String propertyType;

        public String getKey() {
            return key;
        }

        public Long getEstimatedPrice() {
            return estimatedPrice;
        }

        public Long getEstimatedUnitPrice() {
            return estimatedUnitPrice;
        }

        public Double getFloorArea() {
            return floorArea;
        }

        public Integer getAge() {
            return age;
        }

        public String getUnit() {
            return unit;
        }

        public String getFloorNum() {
            return floorNum;
        }

        public String getPropertyType() {
            return propertyType;
        }
    }
}
