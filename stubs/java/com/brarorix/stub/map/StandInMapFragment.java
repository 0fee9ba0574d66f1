/*
 * Stand-in for the map renderer behind Google's SupportMapFragment (play-services-maps): the real
 * map needs the Google Play services app's map module and a GL surface, which do not exist under
 * Robolectric. This fragment is a SupportMapFragment whose getMapAsync hands the caller a real
 * GoogleMap over a plain in-memory map (StandInMap): it keeps the camera, markers, circles,
 * polygons, polylines and overlays the code adds, answers projections with a flat Mercator grid,
 * reports the device location set with setMyLocation, and calls the camera listeners as the code
 * asked. It renders nothing.
 */
package com.brarorix.stub.map;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

public class StandInMapFragment extends SupportMapFragment {
    private static Location myLocation;
    private final StandInMap map = new StandInMap();

    /** The location the map reports as the device's (null: not known yet). */
    public static void setMyLocation(Location location) {
        myLocation = location;
    }

    static Location getMyLocation() {
        return myLocation;
    }

    /**
     * An empty frame, unlike SupportMapFragment, whose view holds a MapView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void getMapAsync(OnMapReadyCallback callback) {
        map.getMapAsync(callback);
    }

    /** The map this fragment hands out with getMapAsync. */
    public StandInMap getStandInMap() {
        return map;
    }
}
