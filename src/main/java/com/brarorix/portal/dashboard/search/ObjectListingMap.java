/*
 * Pairs a single listing with a design type string as a plain holder, read and written only
 * through its getters and setters, with no logic or shared state.
 */
package com.brarorix.portal.dashboard.search;

import com.brarorix.portal.server.models.ListingContentApiModel;

public class ObjectListingMap {
    private String designType;
    private ListingContentApiModel.Listing listing;

    public String getDesignType() {
        return designType;
    }

    public void setDesignType(String designType) {
        this.designType = designType;
    }

    public ListingContentApiModel.Listing getListing() {
        return listing;
    }

    public void setListing(ListingContentApiModel.Listing listing) {
        this.listing = listing;
    }
}
