/*
 * Robolectric tests that drive the property-valuation screens from user input to what each screen
 * shows. They cover a postcode search on the valuation tab leading to the detail screen, a
 * building marker on the AR view leading to its unit list and a unit's valuation, the ARCore
 * download path versus opening the AR screens, and the AR search map following GPS updates. Each
 * test opens screens through one AvmScreens instance, which setup creates and teardown stops.
 * Helpers such as waitFor poll until server responses reach the views, and the assertions check
 * both the intents passed between screens and the values rendered from the responses.
 */
package com.brarorix.portal.dashboard.avm;

import static com.brarorix.portal.dashboard.avm.AvmScreens.markerView;
import static com.brarorix.portal.dashboard.avm.AvmScreens.markers;
import static com.brarorix.portal.dashboard.avm.AvmScreens.nextStarted;
import static com.brarorix.portal.dashboard.avm.AvmScreens.row;
import static com.brarorix.portal.dashboard.avm.AvmScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarorix.portal.R;
import com.brarorix.portal.dashboard.search.ActivityAR;
import com.brarorix.portal.general.ActivityDownloader;
import com.brarorix.portal.general.ArCoreDevicePresent;
import com.brarorix.portal.general.MyApplication;
import com.brarorix.portal.utility.SharedPreferencesHelper;
import com.brarorix.portal.utility.Statics;
import com.brarorix.portal.utility.Utility;
import com.brarorix.start.Screen;
import com.brarorix.stub.OlderApi;
import com.brarorix.stub.map.StandInArcMap;
import com.brarorix.stub.map.StandInArcMapLifecycle;
import com.brarorix.stub.map.StandInMap;
import com.google.android.gms.maps.model.LatLng;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import uk.co.appoly.arcorelocation.rendering.LocationNode;

/**
 * The listed shadows apply to every test in this class, and instrumentedPackages makes Robolectric
 * instrument com.google.ar.core so that shadows can take effect on classes in that package.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class,
        shadows = {ArCoreDevicePresent.Apk.class, ArCoreDevicePresent.CameraSession.class, StandInArcMapLifecycle.class},
        instrumentedPackages = "com.google.ar.core")
public class AvmJobsTest {
    // A new helper is created for each test and stopped after it, so no screen carries over from
    // one test to the next.
    private AvmScreens screens;

    @Before
    public void start() throws Exception {
        screens = new AvmScreens();
        // Saving the token before each test means every screen opens signed in with the token
        // OlderApi.current() issues for this fixed account string.
        SharedPreferencesHelper.getInstance().saveToken(OlderApi.current().tokenFor("09120000001"));
    }

    @After
    public void stop() {
        screens.stop();
    }

    // Casts without checking, so an id that is missing or not a TextView makes the test fail with
    // an exception instead of an assertion message.
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The valuation tab of the detail screen, once the server's valuation is on it. */
    private static FragmentAvmDetailInfo valuation(ActivityAvmDetail detail) throws InterruptedException {
        // The lambda returns null, which keeps waitFor polling, until a detail-info fragment
        // exists whose total-price view is bound and non-empty. The null check covers a fragment
        // that is attached before its views are created.
        return waitFor(() -> {
            for (androidx.fragment.app.Fragment fragment : detail.getSupportFragmentManager().getFragments())
                if (fragment instanceof FragmentAvmDetailInfo && ((FragmentAvmDetailInfo) fragment).txtTotalPrice != null
                        && ((FragmentAvmDetailInfo) fragment).txtTotalPrice.getText().length() > 0)
                    return (FragmentAvmDetailInfo) fragment;
            return null;
        });
    }

    @Test
    public void aPostcodeShowsItsValuationAndAWrongOneIsRefused() throws Exception {
        FragmentAvm tab = screens.valuationTab();

        // A nine-digit postcode must be refused with the validation toast and must start no
        // screen.
        tab.editPostalCode.setText("195383311");
        tab.txtSearch.performClick();
        assertEquals(Utility.getContext().getString(R.string.avm_postal_code_validation), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(tab.getActivity()).getNextStartedActivity());

        // Ten digits wrapped in spaces are accepted, so the input is trimmed before its length is
        // checked.
        tab.editPostalCode.setText(" 1953833111 ");
        tab.txtSearch.performClick();
        Intent intent = nextStarted(tab.getActivity());
        assertEquals(ActivityAvmDetail.class.getName(), intent.getComponent().getClassName());
        String key = intent.getStringExtra(ActivityAvmDetail.ARG_AVM_ENCRYPTED_POST_CODE);
        // The extra must not carry the plain postcode and must end in one of three fixed suffixes.
        // The key itself is the failure message, so a mismatch shows what was sent.
        assertTrue(key, !key.contains("1953833111") && key.matches(".*(72315|62148|95321)"));

        ActivityAvmDetail detail = screens.start(ActivityAvmDetail.class, intent);
        FragmentAvmDetailInfo info = valuation(detail);
        // Expected prices go through Utility.handlePrice, so the test follows the app's own number
        // formatting and does not hard-code formatted text.
        assertEquals(Utility.handlePrice(16800000000L), info.txtTotalPrice.getText().toString());
        assertEquals(Utility.handlePrice(140000000L), info.txtUnitPrice.getText().toString());
        assertEquals("Tehran, North Tehran, Niavaran", info.txtAddress.getText().toString());
        assertEquals(2, info.rcvHistoryAndSimilar.getAdapter().getItemCount());
        assertEquals(Utility.handlePrice(15000000000L), ((TextView) row(info.rcvHistoryAndSimilar, 0).findViewById(R.id.txtPrice)).getText().toString());
        assertEquals(4, info.rcvSimilarListings.getAdapter().getItemCount());
        FragmentAvmDetailSimilar similar = null;
        // No wait is needed here because valuation above already waited for the detail screen's
        // data, and the last matching fragment found is used.
        for (androidx.fragment.app.Fragment fragment : detail.getSupportFragmentManager().getFragments())
            if (fragment instanceof FragmentAvmDetailSimilar)
                similar = (FragmentAvmDetailSimilar) fragment;
        assertEquals(3, similar.rcv.getAdapter().getItemCount());

        // Security.encodePostcode builds the extra directly, which skips the search tab, for a
        // postcode the server has no valuation for.
        Intent unknown = new Intent(Utility.getContext(), ActivityAvmDetail.class)
                .putExtra(ActivityAvmDetail.ARG_AVM_ENCRYPTED_POST_CODE, Security.encodePostcode("1111111111"));
        ActivityAvmDetail refused = screens.start(ActivityAvmDetail.class, unknown);
        // The dialog is taken only once the latest one is showing, because the refusal arrives
        // after the server replies.
        Dialog dialog = waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
        assertEquals("No valuation was found for this postal code", ((TextView) dialog.findViewById(R.id.txtContent)).getText().toString());
        dialog.findViewById(R.id.txtAction).performClick();
        // The dialog's action button must close the whole detail screen, not just the dialog.
        assertTrue(refused.isFinishing());
    }

    @Test
    public void aBuildingsMarkerListsItsUnitsAndAUnitShowsItsValuation() throws Exception {
        // ARCore is installed and the phone is placed at the same coordinates the intent carries,
        // so the AR screen's markers are placed around that point.
        AvmScreens.installArCore();
        AvmScreens.placePhoneAt(35.8080, 51.4670);
        Intent intent = new Intent(Utility.getContext(), ActivityAvmAR.class)
                .putExtra("myLocationLat", 35.8080).putExtra("myLocationLong", 51.4670);
        ActivityAvmAR ar = screens.start(ActivityAvmAR.class, intent);
        LocationNode building = null;
        // Of the two markers, the one whose latitude is exactly 35.8085 is the building under
        // test.
        for (LocationNode marker : markers(ar, 2))
            if (marker.getLocationMarker().latitude == 35.8085)
                building = marker;

        // Touching the marker's view must open the building list with building id 501 and the
        // marker's own distance. The -1 default makes a missing distance extra fail the assertion.
        AvmScreens.touch(markerView(building));
        Intent buildingIntent = nextStarted(ar);
        assertEquals(ActivityAvmBuildings.class.getName(), buildingIntent.getComponent().getClassName());
        assertEquals(501L, buildingIntent.getLongExtra(ActivityAvmBuildings.ARG_AVM_BUILDING_ID, 0));
        assertEquals(building.getDistance(), buildingIntent.getIntExtra(ActivityAvmBuildings.ARG_AVM_BUILDING_DISTANCE, -1));

        ActivityAvmBuildings units = screens.start(ActivityAvmBuildings.class, buildingIntent);
        RecyclerView list = units.rcv;
        // Returning true rather than null ends the wait once the list has an adapter.
        waitFor(() -> list.getAdapter() != null ? true : null);
        assertEquals(String.format(units.getString(R.string.avm_buildings_unit_num), "3"), text(units, R.id.txtUnitNum));
        // Row 1 is the second unit, and its click below opens that unit's valuation.
        assertEquals("floor 2, unit 3", ((TextView) row(list, 1).findViewById(R.id.txtFloorNumAndUnit)).getText().toString());

        row(list, 1).findViewById(R.id.rlRow).performClick();
        Intent unitIntent = nextStarted(units);
        assertEquals(ActivityAvmDetail.class.getName(), unitIntent.getComponent().getClassName());
        ActivityAvmDetail detail = screens.start(ActivityAvmDetail.class, unitIntent);
        assertEquals(Utility.handlePrice(12825000000L), valuation(detail).txtTotalPrice.getText().toString());
    }

    @Test
    public void theArScreensPlaceOneMarkerPerPointOrOfferArCoresDownload() throws Exception {
        // With the AR flag set but ARCore not yet installed, the AR button must open the
        // downloader rather than an AR screen.
        Statics.IS_AR_AVM_AVAILABLE = true;
        FragmentAvm tab = screens.valuationTab();
        AvmScreens.placePhoneAt(35.7700, 51.4600);

        tab.imgAR.performClick();
        Intent download = nextStarted(tab.getActivity());
        assertEquals(ActivityDownloader.class.getName(), download.getComponent().getClassName());
        ActivityDownloader downloader = screens.start(ActivityDownloader.class, download);
        assertEquals(downloader.getString(R.string.dialog_downloader_arcore_title), text(downloader, R.id.txtTitle));
        downloader.findViewById(R.id.txtUpdate).performClick();
        Intent page = nextStarted(downloader);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The update button opens a view intent for an APK link, and the link is compared in lower
        // case so the extension matches in any case.
        assertTrue(page.getDataString(), page.getDataString().toLowerCase().endsWith(".apk"));

        // After the install, the same button must open the valuation AR screen, with one building
        // marker at the phone's latitude.
        AvmScreens.installArCore();
        tab.imgAR.performClick();
        Intent avmAr = nextStarted(tab.getActivity());
        assertEquals(ActivityAvmAR.class.getName(), avmAr.getComponent().getClassName());
        List<LocationNode> buildings = markers(screens.start(ActivityAvmAR.class, avmAr), 1);
        assertEquals(35.7700, buildings.get(0).getLocationMarker().latitude, 1e-9);

        Intent search = new Intent(Utility.getContext(), ActivityAR.class)
                .putExtra(ActivityAR.ARG_MY_LOCATION_LAT, 35.7700).putExtra(ActivityAR.ARG_MY_LOCATION_LONG, 51.4600);
        ActivityAR ar = screens.start(ActivityAR.class, search);
        // Screen.texts collects the AR search screen's texts, and the Play services text must not
        // appear among them.
        assertFalse(Screen.texts(ar).contains("Google Play services"));
        // The two sale markers must each render a price; switching to rent must leave one marker,
        // at latitude 35.772.
        List<LocationNode> sale = markers(ar, 2);
        String price = ((TextView) markerView(sale.get(0)).findViewById(R.id.txtPrice)).getText().toString();
        assertNotEquals("", price);
        ar.findViewById(R.id.txtTypeRent).performClick();
        assertEquals(35.772, markers(ar, 1).get(0).getLocationMarker().latitude, 1e-9);
    }

    @Test
    public void theArSearchMapFollowsThePhonesGpsFixes() throws Exception {
        AvmScreens.installArCore();
        AvmScreens.placePhoneAt(35.7700, 51.4600);
        // Gyroscope and rotation-vector sensors are registered before the screen starts, and the
        // rotation sensor is kept so an event can be sent through it later.
        SensorManager sensors = (SensorManager) Utility.getContext().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE));
        Sensor rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        shadowOf(sensors).addSensor(rotation);
        Intent search = new Intent(Utility.getContext(), ActivityAR.class)
                .putExtra(ActivityAR.ARG_MY_LOCATION_LAT, 35.7700).putExtra(ActivityAR.ARG_MY_LOCATION_LONG, 51.4600);
        ActivityAR ar = screens.start(ActivityAR.class, search);
        StandInMap map = ((StandInArcMap) ar.findViewById(R.id.arcMapView)).getStandInMap();
        // The wait lasts until the map camera centres on the starting latitude, so the later
        // assertion measures a move away from it.
        waitFor(() -> map.getCameraPosition() != null && map.getCameraPosition().target.latitude == 35.7700 ? true : null);

        // The new GPS location is 0.01 degrees north and 0.01 degrees east of the start point.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(35.7800);
        fix.setLongitude(51.4700);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) ar.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // Idling the main looper delivers the simulated location to the screen's listeners before
        // the sensor event is sent.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(rotation, new float[]{0, 0, 0, 1, 0}).build());
        // The camera target is checked only after both the location update and a rotation-vector
        // event have been delivered, and LatLng equality compares both coordinates exactly.
        assertEquals(new LatLng(35.7800, 51.4700), map.getCameraPosition().target);
    }
}
