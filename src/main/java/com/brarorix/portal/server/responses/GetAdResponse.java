/*
 * Holds one ad's content as read-only fields, plus the list row it is shown in. position is a
 * primitive int and has the only setter, so until setPosition is called the ad points at row 0.
 */
package com.brarorix.portal.server.responses;

/**
 * An ad for a place in the listing list. position is set on the client: the list row it fills.
 */
public class GetAdResponse {
    private Long adId;
    private String title;
    private String description;
    private String artworkUrl;
    private String destinationUrl;
    private int position;

    public Long getAdId() {
        return adId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getArtworkUrl() {
        return artworkUrl;
    }

    public String getDestinationUrl() {
        return destinationUrl;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
