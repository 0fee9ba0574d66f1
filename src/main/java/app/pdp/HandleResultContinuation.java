/*
 * Holds the suspended state of PdpDetailCollector.handleResult between resumptions: saved fields,
 * the resume result and a label. On resume it stores the result, sets the top bit of label and
 * re-enters handleResult with this continuation.
 */
package app.pdp;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import core.result.Result2;

public final class HandleResultContinuation extends ContinuationImpl {
    public PdpDetailCollector repository;
    public Result2 continuation;
    public Object result;
    public int label;
    public final PdpDetailCollector initialRepository;

    public HandleResultContinuation(PdpDetailCollector collector, Continuation completion) {
        super(completion);
        this.initialRepository = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return initialRepository.handleResult(null, this);
    }
}
