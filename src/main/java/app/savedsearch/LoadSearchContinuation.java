/*
 * Continuation object for ListSavedSearchCollector.handleResult: when resumed it records the
 * incoming result, sets the top bit of label and calls handleResult again with a null first
 * argument and itself.
 */
package app.savedsearch;

import coroutineimpl.ContinuationBlock;

import results.Result2;

import coroutinebase.Continuation;

public final class LoadSearchContinuation extends ContinuationBlock {
    public ListSavedSearchCollector L$0;
    public Result2 L$1;
    public Object result;
    public final ListSavedSearchCollector this$0;
    public int label;

    public LoadSearchContinuation(ListSavedSearchCollector listSavedSearchCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = listSavedSearchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleResult(null, this);
    }
}
