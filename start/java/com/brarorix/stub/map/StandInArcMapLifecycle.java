/*
 * A Robolectric shadow for MapView whose five lifecycle methods have empty bodies, so nothing of
 * MapView's own lifecycle runs when a host calls them. Start lists it among its shadows. Because
 * it extends ShadowViewGroup, MapView keeps the usual view-group shadow behaviour in everything
 * else.
 */
package com.brarorix.stub.map;

import android.os.Bundle;

import com.google.android.gms.maps.MapView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * StandInArcMap's lifecycle for the start command and the tests (a Robolectric shadow): MapView's
 * lifecycle methods are final, so the stand-in can't override them. Here the ones the AR view
 * calls do nothing, so MapView's own (whose Play-services check puts up a "won't run without
 * Google Play services" text) never runs.
 */
@Implements(MapView.class)
public class StandInArcMapLifecycle extends ShadowViewGroup {
    @Implementation
    protected void onCreate(Bundle savedInstanceState) {
    }

    @Implementation
    protected void onResume() {
    }

    @Implementation
    protected void onPause() {
    }

    @Implementation
    protected void onDestroy() {
    }

    @Implementation
    protected void onLowMemory() {
    }
}
