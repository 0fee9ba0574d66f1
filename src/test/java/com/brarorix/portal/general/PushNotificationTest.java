/*
 * Opens push messages through OneSignal.openNotification and checks the screen that the
 * application's handler starts. open takes the intent started on the application and requires it
 * to target ActivityShowPushNotification with FLAG_ACTIVITY_NEW_TASK. It then builds the activity
 * from that intent and keeps the controller in screen so teardown can destroy it. The tests check
 * that markup in the title and body is shown as plain words, that close finishes the screen, and
 * that a null title falls back to a default string.
 */
package com.brarorix.portal.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.brarorix.portal.R;
import com.brarorix.stub.Backend;
import com.onesignal.OneSignal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A push message the user opens, handed over as the push library hands it to the handler the
 * application registered at start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class PushNotificationTest {
    private Backend backend;
    private ActivityController<ActivityShowPushNotification> screen;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
    }

    @After
    public void stop() {
        // screen stays null if open fails before the activity is built, and a destroyed activity
        // must not be driven through its lifecycle again.
        if (screen != null && !screen.get().isDestroyed())
            screen.pause().stop().destroy();
        backend.stop();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ActivityShowPushNotification open(String title, String body) {
        OneSignal.openNotification(title, body);
        // The start is recorded on the application's shadow because it comes from the application
        // context. Android requires FLAG_ACTIVITY_NEW_TASK for a start from outside an activity,
        // which the next assertion checks.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityShowPushNotification.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        screen = Robolectric.buildActivity(ActivityShowPushNotification.class, intent).setup();
        return screen.get();
    }

    private static String text(ActivityShowPushNotification activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void anOpenedPushMessageShowsItsTitleAndText() {
        ActivityShowPushNotification activity = open("New listings in <b>Punak</b>", "3 new listings match <i>Rent in Punak</i>");
        // The bold and italic tags are rendered as styling, so the plain text returned by
        // getText().toString() contains only the words.
        assertEquals("New listings in Punak", text(activity, R.id.txtTitle));
        assertEquals("3 new listings match Rent in Punak", text(activity, R.id.txtBody));

        activity.findViewById(R.id.txtClose).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMessageWithoutTitleOrTextShowsTheDefaultTitleAndNoText() {
        // A null title is replaced by the show_push_notification_title string, while an empty body
        // is shown as it is.
        ActivityShowPushNotification activity = open(null, "");
        assertEquals(activity.getString(R.string.show_push_notification_title), text(activity, R.id.txtTitle));
        assertEquals("", text(activity, R.id.txtBody));
    }
}
