package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for the suspended postpone call. The store's getLongValueFromDatastore method keeps its progress in label
 * and result.
 */
public final class PostponeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PreferencesRepository store;
    // The call's arguments, kept for its resumption.
    public Object key;
    public Object block;

    public PostponeContinuation(PreferencesRepository store, Continuation continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells store.getLongValueFromDatastore that this frame is being resumed, not called for the
        // first time.
        this.label |= Integer.MIN_VALUE;
        return this.store.getLongValueFromDatastore(null, null, this);
    }
}
