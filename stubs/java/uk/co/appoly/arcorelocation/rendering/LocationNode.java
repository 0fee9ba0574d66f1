/*
 * Stand-in for ARCore-Location's LocationNode (uk.co.appoly.arcorelocation.rendering, not served):
 * the placed node of a location marker; it knows its distance from the device in metres and the
 * scaling the code asks for. It renders nothing.
 */
package uk.co.appoly.arcorelocation.rendering;

import com.google.ar.sceneform.Node;

import uk.co.appoly.arcorelocation.LocationMarker;
import uk.co.appoly.arcorelocation.LocationScene;

public class LocationNode extends Node {
    private final LocationMarker locationMarker;
    private final LocationScene locationScene;
    private int distance;
    private LocationMarker.ScalingMode scalingMode = LocationMarker.ScalingMode.FIXED_SIZE_ON_SCREEN;
    private float gradualScalingMinScale = 0.8f;
    private float gradualScalingMaxScale = 1.4f;

    public LocationNode(LocationMarker locationMarker, LocationScene locationScene) {
        this.locationMarker = locationMarker;
        this.locationScene = locationScene;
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

    public LocationMarker.ScalingMode getScalingMode() {
        return scalingMode;
    }

    public void setScalingMode(LocationMarker.ScalingMode scalingMode) {
        this.scalingMode = scalingMode;
    }

    public float getGradualScalingMinScale() {
        return gradualScalingMinScale;
    }

    public void setGradualScalingMinScale(float gradualScalingMinScale) {
        this.gradualScalingMinScale = gradualScalingMinScale;
    }

    public float getGradualScalingMaxScale() {
        return gradualScalingMaxScale;
    }

    public void setGradualScalingMaxScale(float gradualScalingMaxScale) {
        this.gradualScalingMaxScale = gradualScalingMaxScale;
    }
}
