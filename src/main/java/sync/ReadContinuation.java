/*
 * Holds the suspended state of AdvertisementStore.read, storing the step number and resumed value
 * so read can continue where it stopped.
 */
package sync;

import continuations.ContinuationImpl;
import coroutines.Continuation;

// Continuation state for the suspending read() of AdvertisementStore
public final class ReadContinuation extends ContinuationImpl {
    public final AdvertisementStore owner;
    public int label;
    public Object result;

    public ReadContinuation(AdvertisementStore owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed frame; read is then re-entered with this frame as its
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.read(0, null, false, this);
    }
}
