/*
 * Runs when the map becomes available. It stores the map in the shared holder, moves two ornament
 * views off screen and loads a remote style. It then adds a marker at the location and moves the
 * camera there at zoom 15. Later steps read the map back from mapRef rather than from the
 * parameter, so the holder must be assigned first. A null location or coordinate puts the marker
 * at 0.0 but centres the camera on fixed fallback coordinates, so the two can differ.
 */
package app.ui.map;

import android.widget.ImageView;

import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.d0_2;
import com.mapbox.mapboxsdk.maps.i0_2;
import com.mapbox.mapboxsdk.maps.z_2;

import java.util.List;

import checks.ResultUtils;

import camera.CameraPositionUpdate;

import geo.GeoPoint;

import internal.ValueHolder;

import style.StyleSpec;

public final class MapReadyCallback implements d0_2 {

    /**
     * Holder this callback fills with the map and then reads back for each later step.
     */
    public final ValueHolder mapRef;

    public final GeoPoint location;

    public MapReadyCallback(ValueHolder mapRef, GeoPoint location) {
        this.mapRef = mapRef;
        this.location = location;
    }

    @Override
    public final void a(z_2 map) {
        ValueHolder mapRef = this.mapRef;
        ResultUtils.checkParameter(mapRef, "$map");
        ResultUtils.checkParameter(map, "mapboxMap");
        mapRef.value = map;
        // Push both ornament views far off screen.
        i0_2 q = map.b;
        // Each ornament view is moved only if it exists; a null view is left as is.
        ImageView imageView = q.g;
        if (imageView != null) {
            i0_2.d(imageView, 10000, 0, 0, 0, q.h);
        }
        Object current = mapRef.value;
        ResultUtils.checkNotNull(current);
        i0_2 q2 = ((z_2) current).b;
        ImageView imageView2 = q2.e;
        if (imageView2 != null) {
            i0_2.d(imageView2, 10000, 0, 0, 0, q2.f);
        }
        Object styledMap = mapRef.value;
        ResultUtils.checkNotNull(styledMap);
        z_2 mapForStyle = (z_2) styledMap;
        // The style spec points at a remote JSON style and is applied to the map before the marker
        // is added.
        StyleSpec styleUrl = new StyleSpec(4);
        styleUrl.url = "https://map.portal.example/vector/styles/main/main_mobile_style.json";
        mapForStyle.d(styleUrl);
        MarkerOptions markerOptions = new MarkerOptions();
        GeoPoint point = location;
        Double markerLat;
        double markerLatitude;
        // Each coordinate falls back on its own, so a point with only latitude set gives a marker
        // at that latitude and longitude 0.0.
        if (point != null && (markerLat = point.latitude) != null) {
            markerLatitude = markerLat;
        } else {
            markerLatitude = 0.0;
        }
        Double markerLng;
        double markerLongitude;
        if (point != null && (markerLng = point.longitude) != null) {
            markerLongitude = markerLng;
        } else {
            markerLongitude = 0.0;
        }
        markerOptions.a = new LatLng(markerLatitude, markerLongitude);
        new LatLng(0.0, 0.0);
        Object markerMap = mapRef.value;
        ResultUtils.checkNotNull(markerMap);
        ((z_2) markerMap).a(markerOptions);
        Double cameraLat;
        double cameraLatitude;
        if (point != null && (cameraLat = point.latitude) != null) {
            cameraLatitude = cameraLat;
        } else {
            cameraLatitude = 35.74074;
        }
        Double cameraLng;
        double cameraLongitude;
        if (point != null && (cameraLng = point.longitude) != null) {
            cameraLongitude = cameraLng;
        } else {
            cameraLongitude = 51.33515;
        }
        LatLng cameraTarget = new LatLng(cameraLatitude, cameraLongitude);
        // Zoom 15 with -1.0 for bearing and tilt and null padding; these values are copied
        // unchanged into the update below.
        CameraPosition cameraPosition = new CameraPosition(cameraTarget, 15.0, -1.0, -1.0, null);
        Object cameraMapObject = mapRef.value;
        ResultUtils.checkNotNull(cameraMapObject);
        z_2 cameraMap = (z_2) cameraMapObject;
        double bearing = cameraPosition.bearing;
        LatLng target = cameraPosition.target;
        double tilt = cameraPosition.tilt;
        double zoom = cameraPosition.zoom;
        double[] padding = cameraPosition.padding;
        CameraPositionUpdate update = new CameraPositionUpdate(target, bearing, tilt, zoom, padding);
        for (com.mapbox.mapboxsdk.location.a_2 listener : (List<com.mapbox.mapboxsdk.location.a_2>) cameraMap.f) {
            listener.a.getClass();
        }
        // The update built from the position's own fields is applied through the map's d member,
        // together with the map itself.
        cameraMap.d.g(cameraMap, update);
    }
}
