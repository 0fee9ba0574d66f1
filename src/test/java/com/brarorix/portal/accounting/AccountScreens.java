/*
 * Base for the account tests. Each test gets a fresh backend, opens screens through open() or
 * follow(), which build them with Robolectric and record their controllers, and drives them with
 * type(), tap() and serverMessage(). The recorded list doubles as a back stack, so back() and
 * stop() both work on it in opening order. After each test, stop() dismisses any dialog, closes
 * every recorded screen, then stops the backend.
 */
package com.brarorix.portal.accounting;

import static com.brarorix.portal.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.SharedPreferencesHelper;
import com.brarorix.stub.Backend;
import com.brarorix.stub.OlderApi;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * What the sign-in tests and the signed-in ones share: the stand-in backend, the screens they open
 * (closed at the end), and a user's typing and tapping.
 */
public abstract class AccountScreens {
    /**
     * The seeded account's number: signedIn() asks the api for its token, and tests read the codes
     * sent to it.
     */
    protected static final String MOBILE = "09120000001";

    Backend backend;
    /**
     * Controllers in the order they were opened; the last one is the screen on top.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
    }

    @After
    public void stop() {
        // The dialog goes first, so none is still showing when its screen is closed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        for (ActivityController<?> controller : opened)
            controller.close();
        backend.stop();
        // Runs whatever closing posted to the main looper before the next test begins.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static OlderApi api() {
        return OlderApi.current();
    }

    /**
     * Opens the screen. The server answers its first calls once it is shown, as it does on a
     * device: the screens ask in onCreate but hear answers only from onStart on.
     */
    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller;
        // The api object's monitor is held across the whole of setup() (create, start, resume), so
        // anything else that locks the same object waits until the screen is resumed.
        synchronized (api()) {
            controller = Robolectric.buildActivity(screen, intent).setup();
        }
        opened.add(controller);
        return controller.get();
    }

    /** The screen that this one started, opened with its intent; this one goes to the background. */
    protected <T extends Activity> T follow(Activity from, Class<T> screen) throws InterruptedException {
        // The intent is taken from the shadow's queue of started activities and handed on
        // unchanged, so its extras reach the new screen.
        Intent intent = waitFor(() -> shadowOf(from).getNextStartedActivity());
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        for (ActivityController<?> controller : opened)
            if (controller.get() == from && !from.isDestroyed())
                controller.pause().stop();
        return open(screen, intent);
    }

    /** Back from the screen opened last: it closes, and the one under it comes back. */
    protected void back() {
        // Needs at least two open screens. The top one is removed and destroyed, then the one now
        // last, which follow() stopped earlier, is restarted and resumed.
        opened.remove(opened.size() - 1).pause().stop().destroy();
        opened.get(opened.size() - 1).restart().resume();
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        // Idling runs whatever the click posted, so the caller can assert on its effect at once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the server-message dialog once it shows; tapping its button closes it. */
    static String serverMessage() throws InterruptedException {
        // The lambda answers null until the latest dialog is showing. Clicking txtAction
        // afterwards leaves no dialog in the way of the next tap.
        Dialog dialog = waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
        String text = ((TextView) dialog.findViewById(R.id.txtContent)).getText().toString();
        dialog.findViewById(R.id.txtAction).performClick();
        return text;
    }

    /** Signs in as the seeded account the way the sign-in screen leaves it. */
    protected void signedIn() {
        // Skips the sign-in screens by storing the token the api issues for MOBILE.
        SharedPreferencesHelper.getInstance().saveToken(api().tokenFor(MOBILE));
    }
}
