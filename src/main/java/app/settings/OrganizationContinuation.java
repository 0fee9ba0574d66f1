package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for the suspended organization call. The store's getOrganization method keeps its progress in
 * label and result.
 */
public final class OrganizationContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferencesRepository store;

    public OrganizationContinuation(PreferencesRepository store, Continuation continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells store.getOrganization that this frame is being resumed, not called for the
        // first time.
        this.label |= Integer.MIN_VALUE;
        return this.store.getOrganization(this);
    }
}
