/*
 * Holds one search-result entry that can carry a list of listings, a single listing, a design type
 * string and an ad flag. It only stores values through getters and setters, so callers decide
 * which of content or listing is filled in.
 */
package com.brarorix.portal.dashboard.search;

import com.brarorix.portal.server.models.ListingContentApiModel;

import java.util.ArrayList;

public class ObjectListingList {
    private String designType;
    private ArrayList<ListingContentApiModel.Listing> content;
    private ListingContentApiModel.Listing listing;
    /**
     * Boxed Boolean, so it stays null until set, and unboxing it to a boolean would then throw.
     */
    private Boolean isAd;

    public String getDesignType() {
        return designType;
    }

    public void setDesignType(String designType) {
        this.designType = designType;
    }

    public ArrayList<ListingContentApiModel.Listing> getContent() {
        return content;
    }

    public void setContent(ArrayList<ListingContentApiModel.Listing> content) {
        this.content = content;
    }

    public ListingContentApiModel.Listing getListing() {
        return listing;
    }

    public void setListing(ListingContentApiModel.Listing listing) {
        this.listing = listing;
    }

    public Boolean getIsAd() {
        return isAd;
    }

    public void setIsAd(Boolean isAd) {
        this.isAd = isAd;
    }
}
