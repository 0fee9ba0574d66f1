package app.settings;

import v3.v_2;

/**
 * Resume state for a suspended clear. The store's b method keeps its progress in label and result.
 */
public final class ClearKeyContinuation extends bf.c_2 {
    public Object result;
    public int label;
    public final v_2 store;

    public ClearKeyContinuation(v_2 store, ze.e_2 continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells store.b that this frame is being resumed, not called for the
        // first time.
        this.label |= Integer.MIN_VALUE;
        return this.store.b(null, this);
    }
}
