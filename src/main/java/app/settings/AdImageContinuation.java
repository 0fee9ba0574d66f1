package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for the suspended ad-image call. The store's getAdImage method keeps its progress in label
 * and result.
 */
public final class AdImageContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferencesRepository store;

    public AdImageContinuation(PreferencesRepository store, Continuation continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells store.getAdImage that this frame is being resumed, not called for the
        // first time.
        this.label |= Integer.MIN_VALUE;
        return this.store.getAdImage(this);
    }
}
