/*
 * Holds one page of saved searches plus paging values in the same shape as
 * GetFavoriteListResponse. The page fields have getters only. Each SavedSearchContent can be
 * filled and edited through its setters, and it carries its search twice: as a SearchParameter and
 * as a SearchRequest. Nothing here keeps those two, or the page counts and the list, consistent
 * with each other.
 */
package com.brarorix.portal.server.responses;

import com.brarorix.portal.server.requests.SearchRequest;

import java.util.ArrayList;

public class GetSavedSearchResponse {
    /**
     * The getter returns the stored list itself, so changes made through it alter this response.
     */
    private ArrayList<SavedSearchContent> content;
    private Integer size;
    private Boolean first;
    private Boolean last;
    private Long totalElements;
    private Long totalPages;
    private Long numberOfElements;

    public ArrayList<SavedSearchContent> getContent() {
        return content;
    }

    public Integer getSize() {
        return size;
    }

    public Boolean getFirst() {
        return first;
    }

    public Boolean getLast() {
        return last;
    }

    public Long getTotalElements() {
        return totalElements;
    }

    public Long getTotalPages() {
        return totalPages;
    }

    public Long getNumberOfElements() {
        return numberOfElements;
    }

    /**
     * Unlike the outer class, this one has a setter for every field. Each setter overwrites its
     * value with no check, and passing null clears it.
     */
    public static class SavedSearchContent {
        private Long searchId;
        private String name;
        /**
         * A Long, unlike the String dates used elsewhere in these responses. Nothing here converts
         * it or says what it counts.
         */
        private Long date;
        /**
         * Three independent Boolean flags. Setting one does not change the others, and each may be
         * null.
         */
        private Boolean notif;
        private Boolean notifSms;
        private Boolean notifEmail;
        private String type;
        private String sort;
        private String subType;
        private String locationUrl;
        /**
         * An Integer with no range check, so the setter accepts any value, including null.
         */
        private Integer state;
        /**
         * Both this and listingSearchBodyDto describe the search. Setting one leaves the other as
         * it was, so a caller changing the search must update both.
         */
        private SearchParameter parameters;
        private SearchRequest listingSearchBodyDto;

        public Long getSearchId() {
            return searchId;
        }

        public void setSearchId(Long searchId) {
            this.searchId = searchId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Long getDate() {
            return date;
        }

        public void setDate(Long date) {
            this.date = date;
        }

        public Boolean getNotif() {
            return notif;
        }

        public void setNotif(Boolean notif) {
            this.notif = notif;
        }

        public Boolean getNotifSms() {
            return notifSms;
        }

        public void setNotifSms(Boolean notifSms) {
            this.notifSms = notifSms;
        }

        public Boolean getNotifEmail() {
            return notifEmail;
        }

        public void setNotifEmail(Boolean notifEmail) {
            this.notifEmail = notifEmail;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getSubType() {
            return subType;
        }

        public void setSubType(String subType) {
            this.subType = subType;
        }

        public String getLocationUrl() {
            return locationUrl;
        }

        public void setLocationUrl(String locationUrl) {
            this.locationUrl = locationUrl;
        }

        public Integer getState() {
            return state;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public SearchParameter getParameters() {
            return parameters;
        }

        public void setParameters(SearchParameter parameters) {
            this.parameters = parameters;
        }

        public SearchRequest getListingSearchBodyDto() {
            return listingSearchBodyDto;
        }

        public void setListingSearchBodyDto(SearchRequest listingSearchBodyDto) {
            this.listingSearchBodyDto = listingSearchBodyDto;
        }
    }

    /**
     * Read-only through getters. Every field stays null unless written directly.
     */
    public static class SearchParameter {
        private String point;
        private String type;
        /**
         * A Boolean exposed as getIsLanding(). Null means absent, so it needs a check before
         * unboxing.
         */
        private Boolean isLanding;
        private String designType;

        public String getPoint() {
            return point;
        }

        public String getType() {
            return type;
        }

        public Boolean getIsLanding() {
            return isLanding;
        }

        public String getDesignType() {
            return designType;
        }
    }
}
