/*
 * Holds the suspended state of AdvertisementDetailStore.sync, storing the step number and resumed
 * value so sync can continue where it stopped.
 */
package sync;

import continuations.ContinuationImpl;
import coroutines.Continuation;

// Continuation state for the suspending sync() of AdvertisementDetailStore
public final class SyncContinuation extends ContinuationImpl {
    public final AdvertisementDetailStore owner;
    public int label;
    public Object result;

    public SyncContinuation(AdvertisementDetailStore owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed frame; sync is then re-entered with this frame as its
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sync(0, this);
    }
}
