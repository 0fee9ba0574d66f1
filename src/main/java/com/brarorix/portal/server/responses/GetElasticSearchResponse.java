/*
 * Wraps search results in a data holder that carries a list of type strings and a list of results.
 * Each result can hold child results of the same class, which forms a tree of any depth. Only data
 * has a setter; the nested fields have getters alone and stay null unless written directly.
 */
package com.brarorix.portal.server.responses;

import java.util.ArrayList;

public class GetElasticSearchResponse {
    /**
     * The only field with a setter. Null until setData is called, so getData() needs a null check.
     */
    private ElasticSeachData data;

    public static class ElasticSeachData {
        private ArrayList<String> types;
        /**
         * Kept separately from types. Nothing links a result's type to an entry in types.
         */
        private ArrayList<ElasticSearchResult> results;

        public ArrayList<String> getTypes() {
            return types;
        }

        public ArrayList<ElasticSearchResult> getResults() {
            return results;
        }
    }

    public static class ElasticSearchResult {
        private String type;
        private String bucket;
        private String toShow;
        private String location;
        private String cityName;
        private Long cityId;
        private Long locationId;
        private String nameFa;
        private String nameLat;
        /**
         * An Integer held independently of childs, so it need not equal childs.size().
         */
        private Integer numOfAreas;
        /**
         * Holds the same class, so code walking results must recurse and treat a null childs list
         * as a leaf.
         */
        private ArrayList<ElasticSearchResult> childs;

        public String getLocation() {
            return location;
        }

        public Long getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public String getType() {
            return type;
        }

        public String getToShow() {
            return toShow;
        }

        public String getBucket() {
            return bucket;
        }

        public Long getLocationId() {
            return locationId;
        }

        public String getNameFa() {
            return nameFa;
        }

        public String getNameLat() {
            return nameLat;
        }

        public Integer getNumOfAreas() {
            return numOfAreas;
        }

        public ArrayList<ElasticSearchResult> getChilds() {
            return childs;
        }
    }

    public void setData(ElasticSeachData data) {
        this.data = data;
    }

    public ElasticSeachData getData() {
        return data;
    }
}
