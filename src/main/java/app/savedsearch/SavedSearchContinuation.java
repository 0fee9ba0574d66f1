/*
 * Keeps resume state for DeleteSavedSearchCollector's suspending emit. invokeSuspend stores the
 * incoming result, sets the sign bit of label and calls emit again with this object as its
 * continuation.
 */
package app.savedsearch;

import result.Result2;

public final class SavedSearchContinuation extends bf.c_2 {
    public Object result;
    public DeleteSavedSearchCollector owner;
    public int label;
    public final DeleteSavedSearchCollector this$0;
    public Result2 flow;

    public SavedSearchContinuation(DeleteSavedSearchCollector this$0, ze.e_2 continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
