/*
 * Immutable map item handed to ClusterManager. The position is built once from latitude and
 * longitude, and getMarkerId lets a click handler map a marker back to its listing.
 */
package com.brarorix.portal.utility.component.map;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

/**
 * One listing on the map: markerId is the listing's index in the map's list, iconRes the marker
 * image.
 */
public class MyClusterItem implements ClusterItem {
    private final int markerId;
    private final int iconRes;
    private final LatLng position;

    public MyClusterItem(int markerId, int iconRes, double latitude, double longitude) {
        this.markerId = markerId;
        this.iconRes = iconRes;
        this.position = new LatLng(latitude, longitude);
    }

    public int getMarkerId() {
        return markerId;
    }

    public int getIconRes() {
        return iconRes;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    /**
     * No title or snippet, so the marker carries no info-window text.
     */
    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getSnippet() {
        return null;
    }
}
