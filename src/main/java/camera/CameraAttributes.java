/*
 * Reads a map view's starting camera bearing, target, tilt and zoom from styled attributes.
 */
package camera;

import android.content.res.TypedArray;

import com.mapbox.mapboxsdk.R;
import com.mapbox.mapboxsdk.geometry.LatLng;

public final class CameraAttributes {

  public double bearing = -1;
  public LatLng target;
  public double tilt = -1;
  public double zoom = -1;

  public CameraAttributes(TypedArray typedArray) {
    // With no attribute array, bearing, tilt and zoom stay -1 and target stays null. Otherwise any
    // missing attribute reads as 0, so an unset target becomes (0, 0).
    if (typedArray != null) {
      bearing = typedArray.getFloat(R.styleable.maplibre_MapView_maplibre_cameraBearing, 0);

      double latitude = typedArray.getFloat(R.styleable.maplibre_MapView_maplibre_cameraTargetLat, 0);
      double longitude = typedArray.getFloat(R.styleable.maplibre_MapView_maplibre_cameraTargetLng, 0);
      target = new LatLng(latitude, longitude);

      tilt = typedArray.getFloat(R.styleable.maplibre_MapView_maplibre_cameraTilt, 0);
      zoom = typedArray.getFloat(R.styleable.maplibre_MapView_maplibre_cameraZoom, 0);
    }
  }
}
