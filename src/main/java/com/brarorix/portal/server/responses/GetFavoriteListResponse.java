/*
 * Holds one page of favourite listings along with paging values. Only getters exist and nothing
 * assigns the fields, so each stays null unless written directly. Nothing here ties
 * numberOfElements or size to content.size(), nor totalPages to totalElements.
 */
package com.brarorix.portal.server.responses;

import com.brarorix.portal.server.models.ListingContentApiModel;

import java.util.ArrayList;

public class GetFavoriteListResponse {
    private ArrayList<ListingContentApiModel.Listing> content;
    private Integer size;
    /**
     * Boolean page-edge flags that are null when absent. Unboxing them without a check throws.
     */
    private Boolean first;
    private Boolean last;
    private Long totalElements;
    private Long totalPages;
    private Long numberOfElements;

    public ArrayList<ListingContentApiModel.Listing> getContent() {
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
}
