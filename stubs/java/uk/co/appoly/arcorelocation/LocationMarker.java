/*
 * Stand-in for ARCore-Location's LocationMarker (uk.co.appoly.arcorelocation, not served): a node to
 * be shown at a longitude and latitude; LocationScene places it (anchorNode) and calls its render
 * event.
 */
package uk.co.appoly.arcorelocation;

import com.google.ar.sceneform.Node;

import uk.co.appoly.arcorelocation.rendering.LocationNode;
import uk.co.appoly.arcorelocation.rendering.LocationNodeRender;

public class LocationMarker {
    public enum ScalingMode {
        GRADUAL_TO_MAX_RENDER_DISTANCE
    }

    public double longitude;
    public double latitude;
    public Node node;
    public LocationNode anchorNode;
    private LocationNodeRender renderEvent;

    public LocationMarker(double longitude, double latitude, Node node) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.node = node;
    }

    public LocationNodeRender getRenderEvent() {
        return renderEvent;
    }

    public void setRenderEvent(LocationNodeRender renderEvent) {
        this.renderEvent = renderEvent;
    }
}
