package com.brarorix.portal.dashboard.search;

import static com.brarorix.portal.Screens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.brarorix.portal.R;
import com.brarorix.portal.Screens;
import com.brarorix.portal.dashboard.ActivityDashboard;
import com.brarorix.portal.general.MyApplication;
import com.brarorix.stub.Backend;
import com.brarorix.stub.OlderApi;
import com.brarorix.stub.map.StandInMap;
import com.brarorix.stub.map.StandInMapFragment;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;
import com.google.maps.android.heatmaps.HeatmapTileProvider;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.Supplier;

/**
 * The map's heat-map layer, loaded from the zip the stand-in backend serves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class HeatMapTest {
    private Backend backend;
    /**
     * Kept so stop() can tear the dashboard down in lifecycle order.
     */
    private ActivityController<ActivityDashboard> dashboard;
    private FragmentMap fragmentMap;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        // Static filter and paging fields are reset before each test so values left by another
        // test don't carry over; the sale filter matches the zip holding points for listings for
        // sale.
        ObjectFilter.FILTER_WHICH_TYPE = ObjectFilter.FILTER_TYPE_SALE;
        ObjectFilter.SORT_TYPE = "brarorix,desc";
        FragmentMap.map = null;
        FragmentHome.PAGE = 0;
    }

    @After
    public void stop() {
        // Null when a test failed before openMap built the dashboard.
        if (dashboard != null)
            dashboard.pause().stop().destroy();
        backend.stop();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void heatMapLayerLoadsThePointsFromTheZip() throws Exception {
        StandInMap map = openMap();

        fragmentMap.getView().findViewById(R.id.imgHeatMap).performClick();
        // Returns the provider once the overlay has been added, which happens after the zip is
        // fetched and read.
        HeatmapTileProvider heatMap = waitFor(() -> heatMap(map));
        assertEquals(View.VISIBLE, fragmentMap.getView().findViewById(R.id.rlColorSpectrum).getVisibility());
        // The zip held data.txt: one point per neighbourhood with listings for sale.
        String data = new String(Files.readAllBytes(new File(dashboard.get().getFilesDir(), "data.txt").toPath()), StandardCharsets.UTF_8);
        for (String name : new String[]{"Niavaran", "Pasdaran", "Saadat Abad", "Punak", "Gohardasht"})
            assertTrue(name, data.contains("\"" + name + "\""));
        // The layer has heat where the points are (Niavaran) and none far from them.
        int zoom = 10;
        assertNotEquals(TileProvider.NO_TILE, heatMap.getTile(tileX(51.47, zoom), tileY(35.81, zoom), zoom));
        assertEquals(TileProvider.NO_TILE, heatMap.getTile(tileX(10.0, zoom), tileY(50.0, zoom), zoom));

        // Off again: the layer is gone.
        fragmentMap.getView().findViewById(R.id.imgHeatMap).performClick();
        settle();
        // heatMap returns null once no heat overlay remains on the map.
        assertEquals(null, heatMap(map));
        assertEquals(View.GONE, fragmentMap.getView().findViewById(R.id.rlColorSpectrum).getVisibility());
    }

    @Test
    public void aZipYoungerThanADayIsReusedAndAnOlderOneIsFetchedAgain() throws Exception {
        StandInMap map = openMap();
        View button = fragmentMap.getView().findViewById(R.id.imgHeatMap);
        // Close enough that the tile holds Niavaran's point and no other.
        int zoom = 14;
        int x = tileX(51.47, zoom);
        int y = tileY(35.81, zoom);
        button.performClick();
        assertNotEquals(TileProvider.NO_TILE, waitFor(() -> heatMap(map)).getTile(x, y, zoom));
        button.performClick();
        settle();

        // Niavaran's listings leave the server: the zip of an hour ago still has them.
        JsonArray listings = OlderApi.current().data().getAsJsonArray("listings");
        // Walks backwards so each removal shifts only indices already visited.
        for (int i = listings.size() - 1; i >= 0; i--)
            if (listings.get(i).getAsJsonObject().get("title").getAsString().contains("Niavaran"))
                listings.remove(i);
        File zip = new File(dashboard.get().getFilesDir(), "data.zip");
        // setLastModified reports failure by returning false, hence the assert. An hour old is
        // under a day, so the saved zip is reused and Niavaran still has heat although the server
        // no longer lists it.
        assertTrue(zip.setLastModified(System.currentTimeMillis() - Duration.ofHours(1).toMillis()));
        button.performClick();
        assertNotEquals(TileProvider.NO_TILE, waitFor(() -> heatMap(map)).getTile(x, y, zoom));
        button.performClick();
        settle();

        // A day and an hour old: the server's zip, without Niavaran.
        assertTrue(zip.setLastModified(System.currentTimeMillis() - Duration.ofHours(25).toMillis()));
        button.performClick();
        assertEquals(TileProvider.NO_TILE, waitFor(() -> heatMap(map)).getTile(x, y, zoom));
    }

    /** The dashboard switched to its map page, once the map is ready. */
    private StandInMap openMap() throws InterruptedException {
        dashboard = Robolectric.buildActivity(ActivityDashboard.class).setup();
        dashboard.get().findViewById(R.id.txtPageType).performClick();
        // The map page is the second child fragment of the home fragment; the cast depends on that
        // order.
        fragmentMap = (FragmentMap) homeFragment().getChildFragmentManager().getFragments().get(1);
        return waitFor(() -> {
            StandInMapFragment mapFragment = (StandInMapFragment) fragmentMap.getChildFragmentManager().findFragmentById(R.id.mapFragment);
            // Waits for both the map fragment and isMapReady, because the heat-map button needs a
            // ready map.
            return mapFragment == null || !fragmentMap.isMapReady() ? null : mapFragment.getStandInMap();
        });
    }

    /**
     * Returns the first tile overlay whose provider is a heat map, or null when there is none.
     */
    private static HeatmapTileProvider heatMap(StandInMap map) {
        for (Object options : map.getShapeOptions())
            if (options instanceof TileOverlayOptions && ((TileOverlayOptions) options).getTileProvider() instanceof HeatmapTileProvider)
                return (HeatmapTileProvider) ((TileOverlayOptions) options).getTileProvider();
        return null;
    }

    private static int tileX(double longitude, int zoom) {
        // Web Mercator tile x: the longitude's share of 360 degrees times the number of tiles per
        // side, 2 to the power zoom.
        return (int) Math.floor((longitude + 180) / 360 * (1 << zoom));
    }

    private static int tileY(double latitude, int zoom) {
        double sin = Math.sin(Math.toRadians(latitude));
        // Web Mercator tile y: ln((1 + sin) / (1 − sin)) / 2 is the Mercator y, so dividing by 4π
        // maps it onto −0.5…0.5; subtracting from 0.5 counts from the top edge.
        return (int) Math.floor((0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * (1 << zoom));
    }

    private FragmentHome homeFragment() {
        return (FragmentHome) dashboard.get().getSupportFragmentManager().findFragmentByTag("tabHome");
    }

    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        // This class does not extend Screens, so it wraps the static Screens.waitFor.
        return Screens.waitFor(16, value);
    }
}
