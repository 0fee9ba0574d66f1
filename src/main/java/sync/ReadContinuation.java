package sync;

import continuations.ContinuationImpl;
import coroutines.Continuation;

// Continuation state for the suspending fetchContactInfo() of AdvertisementStore
public final class ReadContinuation extends ContinuationImpl {
    /**
     * The store whose fetchContactInfo() is re-entered on resumption.
     */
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
        // Setting the sign bit tells fetchContactInfo() this is a resumption, so it clears the bit and
        // continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchContactInfo(0, null, false, this);
    }
}
