/*
 * Contract for fling handling: an animation spec, the fling run as a suspend call, a scroll step,
 * and an enabled flag.
 */
package app.ui.composables;

import kotlin.coroutines.Continuation;

public interface FlingBehavior {
    x0.p_2 getAnimationSpec();

    Object performFling(long availableVelocity, u.m2_2 scrollBlock, Continuation completion);

    long scrollBy(long durationMillis, int index, ScrollByBlock scrollByBlock);

    boolean isFlingEnabled();
}
