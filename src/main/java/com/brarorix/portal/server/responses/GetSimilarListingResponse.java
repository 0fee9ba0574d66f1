/*
 * Holds a list of comparable listings and a separate total count. Both are read-only, and nothing
 * ties totalComps to comps.size().
 */
package com.brarorix.portal.server.responses;

import com.brarorix.portal.server.models.ListingContentApiModel;

import java.util.ArrayList;

public class GetSimilarListingResponse {
    private Long totalComps;
    private ArrayList<ListingContentApiModel.Listing> comps;

    public ArrayList<ListingContentApiModel.Listing> getComps() {
        return comps;
    }

    public Long getTotalComps() {
        return totalComps;
    }
}
