package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for the suspended user-role call. The store's getUserRole method keeps its progress in label
 * and result.
 */
public final class UserRoleContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferencesRepository store;

    public UserRoleContinuation(PreferencesRepository store, Continuation continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells store.getUserRole that this frame is being resumed, not called for the
        // first time.
        this.label |= Integer.MIN_VALUE;
        return this.store.getUserRole(this);
    }
}
