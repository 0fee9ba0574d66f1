/*
 * Returns two lists of the same Agency type, leads and orgs. Both are exposed only by getters that
 * return the stored list itself. Either list may be null, and an agency's type string is not
 * checked against the list that holds it.
 */
package com.brarorix.portal.server.responses;

import java.util.ArrayList;

public class GetIndividualAgenciesResponse {
    private ArrayList<Agency> leads;
    private ArrayList<Agency> orgs;

    public ArrayList<Agency> getOrgs() {
        return orgs;
    }

    public ArrayList<Agency> getLeads() {
        return leads;
    }

    /**
     * Read-only through getters. Every field is a wrapper type and stays null unless written
     * directly.
     */
    public static class Agency {
        private Long id;
        private Boolean active;
        /**
         * A Double with no unit or range given here. Comparing or sorting on it needs a null
         * check.
         */
        private Double distance;
        private String logoUrl;
        private String name;
        /**
         * A Long count, so unboxing it into a long throws when it is null.
         */
        private Long numOfFiles;
        private String type;

        public Long getId() {
            return id;
        }

        public Boolean getActive() {
            return active;
        }

        public Double getDistance() {
            return distance;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public String getName() {
            return name;
        }

        public Long getNumOfFiles() {
            return numOfFiles;
        }

        public String getType() {
            return type;
        }
    }
}
