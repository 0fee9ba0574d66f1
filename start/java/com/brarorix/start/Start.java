/*
 * A JUnit test used as a launcher that asserts nothing. It starts Backend, picks an activity
 * through activityClass from the activity system property, builds it with Robolectric, settles and
 * prints Screen.lines and any activity it asked to start. It then runs the activity down and stops
 * the backend. instrumentedPackages lets Robolectric apply the listed shadows to those library
 * classes, which the shadows need in order to take effect.
 */
package com.brarorix.start;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import com.brarorix.stub.Backend;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The start command (see README): starts the stand-in backend, launches the manifest's launcher
 * activity, or the one named by -Dactivity=..., in Robolectric, and prints what the screen shows.
 * The host has Play services and an AR device, as a phone has them. A runner, not a test: it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {com.brarorix.portal.general.PlayServicesPresent.class, com.brarorix.portal.general.ArCoreDevicePresent.Apk.class,
        com.brarorix.portal.general.ArCoreDevicePresent.CameraSession.class, com.brarorix.stub.map.StandInArcMapLifecycle.class},
        instrumentedPackages = {"com.google.android.gms.common", "com.google.ar.core"})
public class Start {
    @Test
    public void start() throws Exception {
        Backend backend = Backend.start();
        // The empty default means the launcher activity.
        Class<? extends Activity> activity = activityClass(System.getProperty("activity", ""));
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activity).setup();
        // Thirty rounds of 16 ms give 480 ms of looper time for startup and the first network
        // answers.
        Screen.settle(30);
        System.out.println("== " + activity.getName());
        for (String line : Screen.lines(controller.get())) {
            System.out.println(line);
        }
        // peekNextStartedActivity leaves the intent queued, and only the next one is printed.
        Intent next = org.robolectric.Shadows.shadowOf(controller.get()).peekNextStartedActivity();
        if (next != null) {
            System.out.println("== started: " + next);
        }
        controller.pause().stop().destroy();
        // One round lets work posted by destroy run before the backend stops.
        Screen.settle(1);
        backend.stop();
    }

    /** The launcher activity, or the declared activity whose name is or ends with the given one. */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(String name) throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        if (name.isEmpty()) {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
            // The first resolved launcher is used. If the manifest has no launcher, get(0) throws.
            return (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
        }
        for (android.content.pm.ActivityInfo info : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_ACTIVITIES).activities) {
            // The "." keeps suffix matches to whole class names: "HomeActivity" matches
            // "a.b.HomeActivity" but not "a.b.MyHomeActivity". The first declared match wins.
            if (info.name.equals(name) || info.name.endsWith("." + name)) {
                return (Class<? extends Activity>) Class.forName(info.name);
            }
        }
        throw new IllegalArgumentException("no activity " + name + " in the manifest");
    }
}
