/*
 * Holds the suspended state of AdvertisementDetailRepository.write, storing the step number and
 * resumed value so write can continue where it stopped.
 */
package sync;

import continuations.ContinuationImpl;
import coroutines.Continuation;

// Continuation state for the suspending write() of AdvertisementDetailRepository
public final class WriteContinuation extends ContinuationImpl {
    public final AdvertisementDetailRepository owner;
    public int label;
    public Object result;

    public WriteContinuation(AdvertisementDetailRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed frame; write is then re-entered with this frame as its
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.write(0, this);
    }
}
