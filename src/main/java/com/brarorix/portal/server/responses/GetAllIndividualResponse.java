/*
 * Holds one page of listings together with its paging counters, all read-only through getters.
 */
package com.brarorix.portal.server.responses;

import com.brarorix.portal.server.models.ListingContentApiModel;

import java.util.ArrayList;

public class GetAllIndividualResponse {
    private ArrayList<ListingContentApiModel.Listing> content;
    /**
     * The counters are separate fields, and nothing here checks them against each other or against
     * content, so numberOfElements need not equal content.size().
     */
    private Integer size;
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
