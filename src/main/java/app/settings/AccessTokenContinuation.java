package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for the suspended access-token call. The store's getAccessToken method keeps its progress in
 * label and result.
 */
public final class AccessTokenContinuation extends ContinuationImpl {
    public final PreferencesRepository store;
    public int label;
    public Object result;

    public AccessTokenContinuation(PreferencesRepository store, Continuation continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells store.getAccessToken that this frame is being resumed, not called for the
        // first time.
        this.label |= Integer.MIN_VALUE;
        return this.store.getAccessToken(this);
    }
}
