/*
 * Stand-in for ARCore-Location's LocationNode (uk.co.appoly.arcorelocation.rendering, not served):
 * the placed node of a location marker; it knows its distance from the device in metres. The
 * scaling the code asks for is taken and not used, as nothing is drawn. It renders nothing.
 */
package uk.co.appoly.arcorelocation.rendering;

import com.google.ar.sceneform.Node;

import uk.co.appoly.arcorelocation.LocationMarker;

public class LocationNode extends Node {
    private final LocationMarker locationMarker;
    private int distance;

    public LocationNode(LocationMarker locationMarker) {
        this.locationMarker = locationMarker;
    }

    public LocationMarker getLocationMarker() {
        return locationMarker;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setScalingMode(LocationMarker.ScalingMode scalingMode) {
    }

    public void setGradualScalingMinScale(float gradualScalingMinScale) {
    }

    public void setGradualScalingMaxScale(float gradualScalingMaxScale) {
    }
}
