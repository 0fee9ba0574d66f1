/*
 * Carries one saved-search entry from GetSavedSearchResponse. The reference is stored and returned
 * as given, and is null until set.
 */
package com.brarorix.portal.general;

import com.brarorix.portal.server.responses.GetSavedSearchResponse;

public class ObjectShowSavedSearchResult {

    private GetSavedSearchResponse.SavedSearchContent savedSearchContent;

    public GetSavedSearchResponse.SavedSearchContent getSavedSearchContent() {
        return savedSearchContent;
    }

    public void setSavedSearchContent(GetSavedSearchResponse.SavedSearchContent savedSearchContent) {
        this.savedSearchContent = savedSearchContent;
    }
}
