/*
 * Holds the resumable state of FlingHandler.fling. When it is resumed, it stores the incoming
 * result, sets the top bit of label and calls fling again with itself. The fields owner and
 * timeMillis hold values that fling keeps across suspension.
 */
package app.ui.composables;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlingContinuation extends ContinuationImpl {
    public final FlingHandler target;
    public FlingHandler owner;
    public long timeMillis;
    public Object result;
    public int label;

    public FlingContinuation(FlingHandler behavior, Continuation completion) {
        super(completion);
        target = behavior;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int i = this.label;
        // Setting the sign bit follows the usual Kotlin state-machine convention. It tells fling
        // that this continuation is being resumed and is not a fresh caller's.
        this.label = i | Integer.MIN_VALUE;
        return target.fling(0L, null, this);
    }
}
