/*
 * Continuation object for UpdateNotificationChannelCollector.handleResult: when resumed it stores
 * the incoming result, sets the top bit of label and re-enters handleResult with a null first
 * argument and itself.
 */
package app.savedsearch;

import coroutineimpl.ContinuationBlock;

import results.Result2;

import coroutinebase.Continuation;

public final class UpdateSearchContinuation extends ContinuationBlock {
    public Object L$0;
    public Result2 L$1;
    public Object result;
    public final UpdateNotificationChannelCollector this$0;
    public int label;

    public UpdateSearchContinuation(UpdateNotificationChannelCollector updateNotificationChannelCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = updateNotificationChannelCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleResult(null, this);
    }
}
