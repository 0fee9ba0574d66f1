/*
 * Holds one camera move (target, bearing, tilt, zoom and padding) with value-based equals,
 * hashCode and toString. The padding array is stored as passed, not copied, so later changes to
 * that array show up in this object's equality and hash.
 */
package camera;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class CameraPositionUpdate {
  public final double bearing;
  public final LatLng target;
  public final double tilt;
  public final double zoom;
  /**
   * May be null; Arrays.equals, Arrays.hashCode and Arrays.toString accept null and compare or
   * print element by element.
   */
  public final double[] padding;

  public CameraPositionUpdate(LatLng target, double bearing, double tilt, double zoom, double[] padding) {
    this.bearing = bearing;
    this.target = target;
    this.tilt = tilt;
    this.zoom = zoom;
    this.padding = padding;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    // Requires the exact class rather than instanceof, so null or any other type gives false.
    if (obj == null || !Intrinsics.areEqual(CameraPositionUpdate.class, obj.getClass())) {
      return false;
    }

    CameraPositionUpdate update = (CameraPositionUpdate) obj;
    // Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0, matching the
    // doubleToLongBits hashing below.
    if (Double.compare(update.bearing, bearing) != 0) {
      return false;
    }
    if (Double.compare(update.tilt, tilt) != 0) {
      return false;
    }
    if (Double.compare(update.zoom, zoom) != 0) {
      return false;
    }
    // A null target equals only a null target.
    if (target != null ? !Intrinsics.areEqual(target, update.target) : update.target != null) {
      return false;
    }
    return Arrays.equals(padding, update.padding);
  }

  @Override
  public final int hashCode() {
    int result;
    long temp;
    // Each double is hashed by its bit pattern, high half XOR low half, and the fields are folded
    // with 31 in the order bearing, target, tilt, zoom, padding.
    temp = Double.doubleToLongBits(bearing);
    result = (int) (temp ^ (temp >>> 32));
    result = 31 * result + (target != null ? target.hashCode() : 0);
    temp = Double.doubleToLongBits(tilt);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    temp = Double.doubleToLongBits(zoom);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    result = 31 * result + Arrays.hashCode(padding);
    return result;
  }

  @Override
  public final String toString() {
    // Padding prints element-wise, such as "[0.0, 10.0]".
    return "CameraPositionUpdate{"
      + "bearing=" + bearing
      + ", target=" + target
      + ", tilt=" + tilt
      + ", zoom=" + zoom
      + ", padding=" + Arrays.toString(padding)
      + '}';
  }
}
