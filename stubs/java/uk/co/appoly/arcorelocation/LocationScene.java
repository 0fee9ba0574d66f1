/*
 * Stand-in for ARCore-Location's LocationScene (uk.co.appoly.arcorelocation, not served): places the
 * location markers the code adds in the AR scene. On each frame the camera tracks, it places every
 * marker not yet placed (a LocationNode holding the marker's node, added to the scene), works out
 * its distance from the device's location (the location manager's last fix) and calls the marker's
 * render event with its node. It renders nothing.
 */
package uk.co.appoly.arcorelocation;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.ar.core.Frame;
import com.google.ar.core.TrackingState;
import com.google.ar.sceneform.ArSceneView;

import java.util.ArrayList;

import uk.co.appoly.arcorelocation.rendering.LocationNode;

public class LocationScene {
    public ArrayList<LocationMarker> mLocationMarkers = new ArrayList<>();

    private final Context context;
    private final ArSceneView arSceneView;
    private boolean paused;

    public LocationScene(Context context, Activity activity, ArSceneView arSceneView) {
        this.context = context;
        this.arSceneView = arSceneView;
    }

    /** Markers are placed once and stay, so there is nothing to refresh. */
    public void setRefreshAnchorsAsLocationChanges(boolean refreshAnchorsAsLocationChanges) {
    }

    public void processFrame(Frame frame) {
        if (paused || frame == null || frame.getCamera().getTrackingState() != TrackingState.TRACKING)
            return;
        Location device = deviceLocation();
        for (LocationMarker marker : new ArrayList<>(mLocationMarkers)) {
            if (marker.anchorNode == null) {
                marker.anchorNode = new LocationNode(marker);
                arSceneView.getScene().addChild(marker.anchorNode);
            }
            if (device != null) {
                float[] results = new float[1];
                Location.distanceBetween(device.getLatitude(), device.getLongitude(), marker.latitude, marker.longitude, results);
                marker.anchorNode.setDistance(Math.round(results[0]));
            }
            if (marker.getRenderEvent() != null)
                marker.getRenderEvent().render(marker.anchorNode);
        }
    }

    public void clearMarkers() {
        for (LocationMarker marker : mLocationMarkers) {
            if (marker.anchorNode != null) {
                arSceneView.getScene().removeChild(marker.anchorNode);
                marker.anchorNode = null;
            }
        }
        mLocationMarkers = new ArrayList<>();
    }

    public void resume() {
        paused = false;
    }

    public void pause() {
        paused = true;
    }

    /** The device's latest location fix (GPS or network), or null. */
    private Location deviceLocation() {
        // Only the last known fix is read and no location updates are requested, unlike
        // ARCore-Location, which listens for location changes, so a device with no cached fix gets
        // no distances here.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime()))
                    best = location;
            }
        } catch (SecurityException e) {
            return null;
        }
        return best;
    }
}
