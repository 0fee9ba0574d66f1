/*
 * Tests the dashboard's settings tab. Signed out, it shows the sign-in form; signing in through
 * that form swaps in the account page, and signing out swaps it back. Another test recreates the
 * dashboard and checks the bottom navigation still switches tabs. A third shows that a token the
 * server refuses makes the profile screen clear it and start sign-in.
 */
package com.brarorix.portal.accounting;

import static com.brarorix.portal.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.brarorix.portal.R;
import com.brarorix.portal.dashboard.ActivityDashboard;
import com.brarorix.portal.general.MyApplication;
import com.brarorix.portal.utility.SharedPreferencesHelper;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SettingsTest extends AccountScreens {

    /** The settings tab's view once it shows the page with this view. */
    private static View settingsShowing(ActivityDashboard dashboard, int id) throws InterruptedException {
        // Polls until the tab's fragment has a view in which the given view is shown. llMobile
        // marks the sign-in form and rlSignOut the account page, so the id picks which page the
        // caller waits for.
        return waitFor(() -> {
            View root = dashboard.getSupportFragmentManager().findFragmentByTag("tabSettings").getView();
            View view = root == null ? null : root.findViewById(id);
            return view != null && view.isShown() ? root : null;
        });
    }

    private static void selectTab(ActivityDashboard dashboard, int tab) {
        ((BottomNavigationView) dashboard.findViewById(R.id.bottomNav)).setSelectedItemId(tab);
    }

    @Test
    public void settingsShowsTheSignInFormOrTheAccountAndSignsOut() throws Exception {
        ActivityDashboard dashboard = open(ActivityDashboard.class, new Intent());
        selectTab(dashboard, R.id.navigationSettings);

        View settings = settingsShowing(dashboard, R.id.llMobile);
        type(settings, R.id.editMobile, MOBILE);
        tap(settings, R.id.txtLogin);
        waitFor(() -> settings.findViewById(R.id.llVerifyCode).isShown() ? true : null);
        type(settings, R.id.editVerifyCode, api().sentCode(MOBILE));
        tap(settings, R.id.txtVerifyCode);

        // Waiting for rlSignOut means the tab swapped to the account page after the code was
        // accepted.
        View account = settingsShowing(dashboard, R.id.rlSignOut);
        assertEquals("Sara", SharedPreferencesHelper.getInstance().getUserInfo().getFirstName());
        tap(account, R.id.rlSignOut);
        // The sign-out tap shows a confirmation dialog; txtAction1 confirms it.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.txtAction1).performClick();

        settingsShowing(dashboard, R.id.llMobile);
        // Back on the sign-in form, and the stored token is gone.
        assertNull(SharedPreferencesHelper.getInstance().getToken());
    }

    @Test
    public void theTabsStillSwitchAfterTheScreenIsRecreated() throws Exception {
        // Built here rather than through open(), so it is not in the base class's list; the
        // finally block destroys it.
        ActivityController<ActivityDashboard> controller = Robolectric.buildActivity(ActivityDashboard.class).setup();
        try {
            selectTab(controller.get(), R.id.navigationSettings);
            settingsShowing(controller.get(), R.id.llMobile);
            // recreate() replaces the activity instance, so controller.get() is read again after
            // it rather than kept in a variable.
            controller.recreate();
            selectTab(controller.get(), R.id.navigationHome);
            waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag("tabHome").getView().isShown() ? true : null);
            selectTab(controller.get(), R.id.navigationSettings);
            settingsShowing(controller.get(), R.id.llMobile);
        } finally {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void http401SignsOutAndOpensSignIn() throws Exception {
        // A token the server never issued. The profile screen's first request is refused, and the
        // test expects the token cleared and the sign-in screen started.
        SharedPreferencesHelper.getInstance().saveToken("a token the server never gave");
        ActivityEditProfile edit = open(ActivityEditProfile.class, new Intent());

        Intent next = waitFor(() -> shadowOf(edit).getNextStartedActivity());
        assertEquals(ActivityLogin.class.getName(), next.getComponent().getClassName());
        assertNull(SharedPreferencesHelper.getInstance().getToken());
    }
}
