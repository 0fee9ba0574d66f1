package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for a suspended clear. The store's clear method keeps its progress in label and result.
 */
public final class ClearKeyContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferencesRepository store;

    public ClearKeyContinuation(PreferencesRepository store, Continuation continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells store.clear that this frame is being resumed, not called for the
        // first time.
        this.label |= Integer.MIN_VALUE;
        return this.store.clear(this);
    }
}
