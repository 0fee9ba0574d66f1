/*
 * Stand-in for the map renderer behind the AR view's small map (CustomArcMap, a play-services-maps
 * MapView): the real MapView's map needs the Google Play services app's map module and a GL surface,
 * which do not exist under Robolectric. activity_ar.xml names this CustomArcMap, whose getMapAsync
 * hands the caller a real GoogleMap over the plain in-memory map of StandInMap (camera, markers,
 * listeners). It renders nothing. Its lifecycle is MapView's (final methods, which put up a
 * Play-services text): the start command and the AR tests make it do nothing (StandInArcMapLifecycle).
 */
package com.brarorix.stub.map;

import android.content.Context;
import android.util.AttributeSet;

import com.brarorix.portal.utility.component.view.CustomArcMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public class StandInArcMap extends CustomArcMap {
    private final StandInMap map = new StandInMap();

    public StandInArcMap(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void getMapAsync(OnMapReadyCallback callback) {
        map.getMapAsync(callback);
    }

    /** The map this view hands out with getMapAsync. */
    public StandInMap getStandInMap() {
        return map;
    }
}
