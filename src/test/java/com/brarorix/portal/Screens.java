/*
 * Opens Robolectric activities one over another, keeping a controller for each so they can be
 * stopped and later destroyed. start stops every screen on show before building the next one, and
 * closeScreens has to be called at the end to destroy them all. waitFor, settle and row advance
 * the main looper's clock and sleep between tries, so that background threads can post their
 * results to the screens.
 */
package com.brarorix.portal;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * What the tests of the older (Android view) screens share: opening screens as Android does, one
 * over the other, and waiting on the main looper for what the screens show.
 */
public class Screens {
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /**
     * Screens already paused and stopped, kept so that none goes through pause and stop twice.
     */
    private final List<ActivityController<? extends Activity>> stopped = new ArrayList<>();

    /** Stops the screens on show, as Android does when another one starts over them. */
    private void stopScreens() {
        for (ActivityController<? extends Activity> screen : screens)
            if (!stopped.contains(screen)) {
                screen.pause().stop();
                stopped.add(screen);
            }
    }

    /** Starts the screen over the ones on show. */
    public <T extends Activity> T start(Class<T> type, Intent intent) {
        stopScreens();
        // setup takes the new activity through create, start and resume, and makes it visible.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** Stops and destroys every screen started. */
    public void closeScreens() {
        stopScreens();
        // Every screen is stopped by this point, so each one goes straight to destroy.
        for (ActivityController<? extends Activity> screen : screens)
            screen.destroy();
    }

    /** The value once {@code value} gives one, idling the main looper 10 ms between tries. */
    public static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        return waitFor(10, value);
    }

    /** The value once {@code value} gives one, idling the main looper {@code stepMillis} between tries. */
    public static <T> T waitFor(int stepMillis, Supplier<T> value) throws InterruptedException {
        // At most 1000 tries: with a 10 ms step, that is about 10 s of looper time plus about 10 s
        // of real sleep before the wait fails.
        for (int i = 0; i < 1000; i++) {
            // Advances the main looper's clock by the step and runs the tasks due by then.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMillis));
            T result = value.get();
            if (result != null)
                return result;
            // A real sleep, so work on other threads can finish and post to the main looper.
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /** Lets posted work and a few frames run. */
    public static void settle() throws InterruptedException {
        // Five 16 ms steps, about 80 ms of looper time or roughly five frames.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(5);
        }
    }

    public static Intent nextStarted(Activity activity) {
        // Takes the next activity the screen started, and fails if it started none.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** The row at the position, once the list has laid it out. */
    public static View row(RecyclerView list, int position) throws InterruptedException {
        // Measures and lays out the list at 1080 wide and at most 1920 high so it binds its rows;
        // without a layout no view holder exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // A null from the lookup keeps waitFor trying until the row is bound.
        return waitFor(() -> list.findViewHolderForAdapterPosition(position) == null ? null
                : list.findViewHolderForAdapterPosition(position).itemView);
    }
}
