/*
 * Continuation that records where a suspended fetchFilteredPlp call of its owner stopped and, on
 * resume, stores the value handed back and re-enters that method with itself as the continuation.
 */
package app.filter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper extends ContinuationImpl {

    public final PlpFilterFetcher owner;
    public int label;
    public Object result;

    public SuspendWrapper(PlpFilterFetcher plpFilterFetcher, Continuation continuation) {
        super(continuation);
        this.owner = plpFilterFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchFilteredPlp(0, null, this);
    }
}
