/*
 * Map-ready callback whose body does nothing when the map arrives.
 */
package app.ui.map;

import com.mapbox.mapboxsdk.maps.d0_2;
import com.mapbox.mapboxsdk.maps.z_2;

public final class NoOpMapCallback implements d0_2 {
    @Override
    public final void a(z_2 map) {
    }
}
