/*
 * Extends the map-utils cluster renderer so that, when ClusterManager draws a single
 * MyClusterItem, its marker options take the item's icon resource. Groups of items are still drawn
 * the default way by DefaultClusterRenderer.
 */
package com.brarorix.portal.utility.component.map;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

/**
 * Draws each listing's marker with the item's own icon; clusters keep the library's look.
 */
public class MarkerClusterRenderer extends DefaultClusterRenderer<MyClusterItem> {

    public MarkerClusterRenderer(Context context, GoogleMap map, ClusterManager<MyClusterItem> clusterManager) {
        super(context, map, clusterManager);
    }

    @Override
    protected void onBeforeClusterItemRendered(MyClusterItem item, MarkerOptions markerOptions) {
        // Called before each single item's marker is added. fromResource reads the drawable by id,
        // so iconRes must be a bitmap resource.
        markerOptions.icon(BitmapDescriptorFactory.fromResource(item.getIconRes()));
    }
}
