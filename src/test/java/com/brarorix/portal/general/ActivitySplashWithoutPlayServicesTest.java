/*
 * Runs the splash without the PlayServicesPresent shadow that ActivitySplashTest installs, so the
 * splash shows a dialog instead of starting another screen. The test waits for the latest dialog
 * and checks that its content is the google_play_services_not_exist string. It also checks that no
 * activity was started, then taps the dialog's txtAction1 and expects the splash to be finishing.
 */
package com.brarorix.portal.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.brarorix.portal.R;
import com.brarorix.portal.Screens;
import com.brarorix.stub.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ActivitySplashWithoutPlayServicesTest {
    private Backend backend;
    private ActivityController<ActivitySplash> splash;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
        ActivitySplash.UPDATE_CANCELED = false;
    }

    @After
    public void stop() {
        splash.pause().stop().destroy();
        backend.stop();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void thePlayServicesDialogShowsInsteadOfTheDashboardAndCloseFinishes() throws Exception {
        splash = Robolectric.buildActivity(ActivitySplash.class).setup();
        // getLatestDialog returns null until the splash shows its dialog, so waitFor polls it
        // until one appears.
        Dialog dialog = Screens.waitFor(ShadowDialog::getLatestDialog);
        assertEquals(splash.get().getString(R.string.google_play_services_not_exist), ((TextView) dialog.findViewById(R.id.txtContent)).getText().toString());
        // A null next intent proves that the dialog replaced the move to the dashboard rather than
        // coming alongside it.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());

        // This click must finish the splash itself, not only dismiss the dialog.
        dialog.findViewById(R.id.txtAction1).performClick();
        assertTrue(splash.get().isFinishing());
    }
}
