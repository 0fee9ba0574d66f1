/*
 * Holds the suspended state of PdpDataSource.load between resumptions. On resume it stores the
 * result, sets the top bit of label and re-enters load with this continuation.
 */
package app.pdp;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import core.result.Result2;

public final class PdpStateContinuation extends ContinuationImpl {
    public PdpDataSource repository;
    public Result2 continuation;
    public Object result;
    public int label;
    public final PdpDataSource initialRepository;

    public PdpStateContinuation(PdpDataSource dataSource, Continuation completion) {
        super(completion);
        this.initialRepository = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return initialRepository.load(null, this);
    }
}
