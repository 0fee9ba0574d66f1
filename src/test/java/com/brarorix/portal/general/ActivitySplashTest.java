/*
 * Drives the splash screen under Robolectric against a Backend started before each test. Each test
 * edits the checkUpdate JSON that OlderApi.current() serves before the splash is built, which
 * selects one branch: no update, optional update, forced update, app unavailable, or a failed
 * check. startSplash sets up the activity and then waits on Screens.waitFor until an intent has
 * been started. ActivitySplash.UPDATE_CANCELED is a static flag shared by the splash and the
 * update dialog. It is reset before every test and is checked when the dialog hands control back
 * to the splash.
 */
package com.brarorix.portal.general;

import static com.brarorix.portal.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brarorix.portal.R;
import com.brarorix.stub.Backend;
import com.brarorix.stub.OlderApi;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = PlayServicesPresent.class,
        instrumentedPackages = "com.google.android.gms.common")
public class ActivitySplashTest {
    private static final String DASHBOARD = "com.brarorix.portal.dashboard.ActivityDashboard";

    private Backend backend;
    private ActivityController<ActivitySplash> splash;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
        // The flag is static and outlives each activity, so a value left true by one test would
        // change how the next test's splash behaves on resume.
        ActivitySplash.UPDATE_CANCELED = false;
    }

    @After
    public void stop() {
        // splash stays null if startSplash throws before assigning it, and an activity already
        // destroyed must not be driven through pause, stop and destroy a second time.
        if (splash != null && !splash.get().isDestroyed())
            splash.pause().stop().destroy();
        backend.stop();
        // Idling the main looper after the backend stops runs any callbacks that are still queued
        // before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JsonObject checkUpdate() {
        // This is the update-check response the backend serves. Tests change it before startSplash
        // so the first check sees the change. The maintenance test changes it again later and the
        // retry picks that up.
        return OlderApi.current().data().getAsJsonObject("checkUpdate");
    }

    private Intent startSplash() throws InterruptedException {
        splash = Robolectric.buildActivity(ActivitySplash.class).setup();
        // getNextStartedActivity returns null until the splash starts something, so waitFor polls
        // it until an intent appears. Each returned intent is taken off the shadow's queue.
        return waitFor(() -> shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void noUpdateAndAppAvailableOpensTheDashboardAndFinishes() throws Exception {
        Intent next = startSplash();
        assertEquals(DASHBOARD, next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void optionalUpdateShowsFeaturesUpdateOpensTheLinkAndIgnoreGoesOnToTheDashboard() throws Exception {
        // An update_version_code under android_b2c makes the splash open ActivityDialogUpdate as
        // an optional update.
        checkUpdate().getAsJsonObject("android_b2c").addProperty("update_version_code", "90");
        Intent next = startSplash();
        assertEquals(ActivityDialogUpdate.class.getName(), next.getComponent().getClassName());
        // The default is true, so a missing extra fails this assertion in the same way a forced
        // flag would.
        assertFalse(next.getBooleanExtra(ActivityDialogUpdate.ARG_IS_FORCE_UPDATE, true));

        // The dialog is built from the captured intent, so it receives exactly the extras the
        // splash put there.
        ActivityDialogUpdate dialog = Robolectric.buildActivity(ActivityDialogUpdate.class, next).setup().get();
        assertEquals("- Faster search on the map\n- Saved searches\n", ((TextView) dialog.findViewById(R.id.txtFeatures)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.txtUpdateFromMarket).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.txtUpdate).getVisibility());

        // The click starts the ACTION_VIEW intent at once, so it is read straight from the
        // dialog's shadow without waiting.
        dialog.findViewById(R.id.txtUpdate).performClick();
        Intent download = shadowOf(dialog).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://server.realestate.example/download/portal.apk", download.getDataString());

        // Ignore sets the static flag and finishes the dialog, but the splash only acts on the
        // flag when it resumes.
        dialog.findViewById(R.id.txtIgnore).performClick();
        assertTrue(ActivitySplash.UPDATE_CANCELED);
        assertTrue(dialog.isFinishing());

        // Pausing and resuming plays the return from the dialog. On resume the splash sees
        // UPDATE_CANCELED, opens the dashboard and sets the flag back to false.
        splash.pause().resume();
        assertEquals(DASHBOARD, shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(ActivitySplash.UPDATE_CANCELED);
    }

    @Test
    public void forcedUpdateCannotBeIgnoredNorLeftWithBack() throws Exception {
        // force_update_version_code selects the forced branch. The default here is false, so a
        // missing extra fails.
        checkUpdate().getAsJsonObject("android_b2c").addProperty("force_update_version_code", "95");
        Intent next = startSplash();
        assertTrue(next.getBooleanExtra(ActivityDialogUpdate.ARG_IS_FORCE_UPDATE, false));

        ActivityDialogUpdate dialog = Robolectric.buildActivity(ActivityDialogUpdate.class, next).setup().get();
        // In the forced case the market link is hidden and the forced wording replaces the
        // optional content text.
        assertEquals(View.GONE, dialog.findViewById(R.id.txtUpdateFromMarket).getVisibility());
        assertEquals(dialog.getString(R.string.dialog_check_update_force_content), ((TextView) dialog.findViewById(R.id.txtContent)).getText().toString());

        // Neither ignore nor back may close a forced dialog, and neither one sets the cancel flag.
        dialog.findViewById(R.id.txtIgnore).performClick();
        dialog.onBackPressed();
        assertFalse(dialog.isFinishing());
        assertFalse(ActivitySplash.UPDATE_CANCELED);
    }

    @Test
    public void maintenancePageRetriesUntilTheAppIsAvailable() throws Exception {
        // With isAppAvailable false under settings, the splash opens ActivityHttpError, which must
        // show its maintenance layout rather than the no-internet one.
        checkUpdate().getAsJsonObject("settings").addProperty("isAppAvailable", false);
        Intent next = startSplash();
        assertEquals(ActivityHttpError.class.getName(), next.getComponent().getClassName());
        // The splash is stopped, as it would be once the error screen covers it.
        splash.pause().stop();

        ActivityController<ActivityHttpError> error = Robolectric.buildActivity(ActivityHttpError.class, next).setup();
        assertEquals(View.VISIBLE, error.get().findViewById(R.id.llMaintenance).getVisibility());
        assertEquals(View.GONE, error.get().findViewById(R.id.llNoInternet).getVisibility());

        // The first retry runs while the app is still unavailable. The sleep and idle give the
        // request time to answer and its callback time to run, and the screen must still be open
        // afterwards.
        error.get().findViewById(R.id.txtRetry).performClick();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(error.get().isFinishing());

        // After the flag flips, the next retry finds the app available and the error screen
        // finishes. The lambda returns null until then, so waitFor keeps polling.
        checkUpdate().getAsJsonObject("settings").addProperty("isAppAvailable", true);
        error.get().findViewById(R.id.txtRetry).performClick();
        waitFor(() -> error.get().isFinishing() ? true : null);
        error.pause().stop().destroy();
    }

    @Test
    public void failedCheckCarriesOnToTheDashboard() throws Exception {
        // With the backend stopped the update check fails, and the splash still goes on to the
        // dashboard.
        backend.stop();
        Intent next = startSplash();
        assertEquals(DASHBOARD, next.getComponent().getClassName());
    }
}
