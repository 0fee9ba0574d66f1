/*
 * Holds a listing id and whether that listing is bookmarked, as a mutable pair that defaults to 0
 * and false.
 */
package com.brarorix.portal.general;

public class ObjectBookmark {

    private long listingId;
    private boolean bookmark;

    public long getListingId() {
        return listingId;
    }

    public void setListingId(long listingId) {
        this.listingId = listingId;
    }

    public boolean isBookmark() {
        return bookmark;
    }

    public void setBookmark(boolean bookmark) {
        this.bookmark = bookmark;
    }
}
