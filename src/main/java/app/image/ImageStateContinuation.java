/*
 * Holds the result and label of a suspended ImageSource.load call and resumes it.
 */
package app.image;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import v3.ImageSource;

public final class ImageStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ImageSource source;

    public ImageStateContinuation(final ImageSource source, final Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label, keeping its lower bits, then re-enters load with null and
        // this same continuation.
        this.label |= Integer.MIN_VALUE;
        return this.source.load(null, this);
    }
}
