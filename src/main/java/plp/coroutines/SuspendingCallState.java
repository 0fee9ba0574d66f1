/*
 * Continuation state for PlpResultCollector.handlePlpResult. Between suspensions it keeps the
 * collector in L$0, a DataState in L$1, the resume label and the last result.
 */
package plp.coroutines;

import app.datastate.DataState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallState extends ContinuationImpl {

    public PlpResultCollector L$0;

    public DataState L$1;

    public int label;

    public final PlpResultCollector this$0;

    public Object result;

    public SuspendingCallState(PlpResultCollector $receiver, Continuation continuation) {
        super(continuation);
        this.this$0 = $receiver;
    }

    public final Object invokeSuspend(Object object) {
        this.result = object;
        // result is stored before the call, and the top bit of label (0x80000000) is set.
        // handlePlpResult is then re-entered with a null first argument and this object.
        this.label |= 0x80000000;
        return this.this$0.handlePlpResult(null, this);
    }
}
