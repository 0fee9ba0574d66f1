/*
 * Holds the resumable state of PressGestureNode.handlePress. When it is resumed, it stores the
 * result, sets the top bit of label and calls handlePress again with itself.
 */
package app.ui.composables;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PressContinuation extends ContinuationImpl {
    public final PressGestureNode owner;
    public PressGestureNode first;
    public v.i_2 second;
    public Object result;
    public int label;

    public PressContinuation(PressGestureNode target, Continuation continuation) {
        super(continuation);
        owner = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Same sign-bit convention as in FlingContinuation.
        this.label |= 0x80000000;
        return owner.handlePress(this);
    }
}
