/*
 * Bundles location parameters with search parameters for one search, both read and written through
 * plain getters and setters.
 */
package com.brarorix.portal.server.requests;

import com.brarorix.portal.server.models.LocationParamsApiModel;
import com.brarorix.portal.server.models.SearchParamsApiModel;

import java.util.ArrayList;

public class SearchRequest {
    private ArrayList<LocationParamsApiModel> locationParams;
    private SearchParamsApiModel searchParams;

    public ArrayList<LocationParamsApiModel> getLocationParams() {
        return locationParams;
    }

    /**
     * Keeps the caller's list by reference, so edits to that list after this call change the
     * request too.
     */
    public void setLocationParams(ArrayList<LocationParamsApiModel> locationParams) {
        this.locationParams = locationParams;
    }

    public SearchParamsApiModel getSearchParams() {
        return searchParams;
    }

    public void setSearchParams(SearchParamsApiModel searchParams) {
        this.searchParams = searchParams;
    }
}
