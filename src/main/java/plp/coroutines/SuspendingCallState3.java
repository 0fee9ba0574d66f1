/*
 * Continuation state for ResultCollector.handleResult. It keeps only the collector in L$0, plus
 * the resume label and the last result.
 */
package plp.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallState3 extends ContinuationImpl {

    public ResultCollector L$0;

    public int label;

    public final ResultCollector this$0;

    public Object result;

    public SuspendingCallState3(ResultCollector $receiver, Continuation continuation) {
        super(continuation);
        this.this$0 = $receiver;
    }

    public final Object invokeSuspend(Object object) {
        this.result = object;
        // result is stored first, and the top bit of label is set. handleResult is then re-entered
        // with a null first argument and this object.
        this.label |= 0x80000000;
        return this.this$0.handleResult(null, this);
    }
}
