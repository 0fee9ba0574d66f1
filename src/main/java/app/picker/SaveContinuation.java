/*
 * Suspension frame for ImageStore.save. On resumption it stores the result, sets the label's sign
 * bit, and calls save on its own store with a null first argument and itself.
 */
package app.picker;

import coroutines.Continuation;

import suspending.ContinuationFrame;

public final class SaveContinuation extends ContinuationFrame {
    public ImageStore L$0;
    public ImageRequest L$1;

    public Object result;
    public final ImageStore store;

    public int label;

    public SaveContinuation(ImageStore store, Continuation p1) {
        super(p1);

        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        // the sign bit marks a resumed call
        this.label |= 0x80000000;

        return this.store.save(null, this);
    }
}
