/*
 * Builds on Screens. The constructor starts a Backend and grants camera and fine location; the
 * static helpers set device state or read the AR scene. Each instance must be stopped after use:
 * stop closes the opened screens, stops the backend, resets IS_AR_AVM_AVAILABLE and drains the
 * main looper, so no state carries into the next test.
 */
package com.brarorix.portal.dashboard.avm;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brarorix.portal.R;
import com.brarorix.portal.Screens;
import com.brarorix.portal.dashboard.ActivityDashboard;
import com.brarorix.portal.utility.Statics;
import com.brarorix.stub.Backend;
import com.google.ar.sceneform.ArSceneView;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.rendering.ViewRenderable;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import uk.co.appoly.arcorelocation.rendering.LocationNode;

/**
 * The valuation and AR screens against the stand-in backend, on a phone with an AR device
 * (ArCoreDevicePresent): opening screens as Android does, the device's location and ARCore's
 * install, and reading what the screens show.
 */
class AvmScreens extends Screens {
    private final Backend backend;

    AvmScreens() throws Exception {
        // A new backend starts for each instance, so each test gets its own.
        backend = Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted up front, so screens never stop at a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    void stop() {
        // Screens close before the backend stops, and the main looper is idled last so callbacks
        // queued by the teardown run out here.
        closeScreens();
        backend.stop();
        Statics.IS_AR_AVM_AVAILABLE = false;
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** ARCore installed on the phone (Play store's install). */
    static void installArCore() {
        // Registering a PackageInfo under ARCore's package name with the shadow package manager
        // makes the package look installed; no ARCore code is added.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.ar.core";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.google.ar.core";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** The phone's GPS fix. */
    static void placePhoneAt(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        // Only the GPS provider's last known location is set, stamped with the current time.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** The dashboard on its valuation tab. */
    FragmentAvm valuationTab() throws InterruptedException {
        ActivityDashboard dashboard = start(ActivityDashboard.class, new Intent(RuntimeEnvironment.getApplication(), ActivityDashboard.class));
        com.google.android.material.bottomnavigation.BottomNavigationView nav = dashboard.findViewById(R.id.bottomNav);
        // Selects the tab through the BottomNavigationView, then polls until a FragmentAvm is
        // resumed and has its view.
        nav.setSelectedItemId(R.id.navigationAvm);
        return waitFor(() -> {
            for (Fragment fragment : dashboard.getSupportFragmentManager().getFragments())
                if (fragment instanceof FragmentAvm && fragment.isResumed() && fragment.getView() != null)
                    return (FragmentAvm) fragment;
            return null;
        });
    }

    /** The markers the AR view placed, once there are the given number. */
    static List<LocationNode> markers(Activity arScreen, int count) throws InterruptedException {
        ArSceneView view = arScreen.findViewById(R.id.arSceneView);
        return waitFor(() -> {
            // Returns null until the scene has exactly count children, so waitFor keeps polling; a
            // scene that passes count never matches. Every child is cast to LocationNode, so any
            // other node type would throw ClassCastException.
            if (view.getScene().getChildren().size() != count)
                return null;
            List<LocationNode> nodes = new ArrayList<>();
            for (Node node : view.getScene().getChildren())
                nodes.add((LocationNode) node);
            return nodes;
        });
    }

    /** The marker's view (its price, floor area and distance). */
    static View markerView(LocationNode marker) {
        // The marker's renderable must be a ViewRenderable, or the cast throws.
        return ((ViewRenderable) marker.getLocationMarker().node.getRenderable()).getView();
    }

    static void touch(View view) {
        // A DOWN and an UP at 0,0 with time 0, so the view's touch handling sees a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }
}
