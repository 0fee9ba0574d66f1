/*
 * Groups one page's listings by designType, each group with its own list. A caller walks content
 * and then each Item's content, and either list may be null when it is not sent.
 */
package com.brarorix.portal.server.responses;

import com.brarorix.portal.server.models.ListingContentApiModel;

import java.util.ArrayList;

/**
 * One page of a listing search: groups of listings by design type (premium, nearMe, listing), and
 * whether this is the last page.
 */
public class GetListingListResponse {
    private ArrayList<Item> content;
    private Boolean last;

    public ArrayList<Item> getContent() {
        return content;
    }

    /**
     * This is boxed, so test it with Boolean.TRUE.equals(last); unboxing a null would throw.
     */
    public Boolean getLast() {
        return last;
    }

    public static class Item {
        private String designType;
        private ArrayList<ListingContentApiModel.Listing> content;

        public String getDesignType() {
            return designType;
        }

        public ArrayList<ListingContentApiModel.Listing> getContent() {
            return content;
        }
    }
}
