/*
 * A stateless FlingBehavior singleton that reports fling as disabled. performFling wraps the
 * velocity in an l2.p_2 and hands it to the scroll block. scrollBy wraps the long in a c1.c_2,
 * runs the block and returns the field a of the c1.c_2 it returns. The animation spec is the
 * shared x0.m_2.b.
 */
package app.ui.composables;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DefaultFlingBehavior implements FlingBehavior {
    public static final DefaultFlingBehavior INSTANCE = new DefaultFlingBehavior();

    @Override
    public final boolean isFlingEnabled() {
        return false;
    }

    public final Object performFling(long availableVelocity, u.m2_2 scrollBlock, Continuation completion) {
        l2.p_2 v = new l2.p_2(availableVelocity);
        Object res = scrollBlock.invoke(v, completion);
        // The suspension marker has to pass through unchanged so that the caller suspends. Any
        // other completed result becomes Unit.
        return res == CoroutineSingletons.COROUTINE_SUSPENDED ? res : Unit.INSTANCE;
    }

    public final x0.p_2 getAnimationSpec() {
        return x0.m_2.b;
    }

    public final long scrollBy(long durationMillis, int index, ScrollByBlock scrollByBlock) {
        // The block must return a c1.c_2; any other type fails this cast.
        return ((c1.c_2) scrollByBlock.invoke(new c1.c_2(durationMillis))).a;
    }
}
