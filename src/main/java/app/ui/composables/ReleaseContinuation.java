/*
 * Holds the resumable state of PressGestureNode.handleRelease. When it is resumed, it stores the
 * result, sets the top bit of label and calls handleRelease again with itself.
 */
package app.ui.composables;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReleaseContinuation extends ContinuationImpl {
    public final PressGestureNode owner;
    public PressGestureNode dispatcher;
    public Object result;
    public int label;

    public ReleaseContinuation(PressGestureNode target, Continuation continuation) {
        super(continuation);
        owner = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.handleRelease(this);
    }
}
