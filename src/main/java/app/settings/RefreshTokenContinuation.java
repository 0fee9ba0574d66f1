package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for the suspended refresh-token call. The store's getRefreshToken method keeps its progress in
 * label and result.
 */
public final class RefreshTokenContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PreferencesRepository store;

    public RefreshTokenContinuation(PreferencesRepository store, Continuation continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells store.getRefreshToken that this frame is being resumed, not called for the
        // first time.
        this.label |= Integer.MIN_VALUE;
        return this.store.getRefreshToken(this);
    }
}
