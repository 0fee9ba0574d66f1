/*
 * State of a suspended getAgencyDetail call on HomeRemoteDataSource; invokeSuspend stores the
 * awaited outcome and re-enters getAgencyDetail with this frame, which picks up at the step saved
 * in label.
 */
package app.remote.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for getAgencyDetail; label and result hold that suspend call's state between
 * suspension points.
 */
public final class GetAgencyDetailContinuation extends ContinuationImpl {

    /**
     * The value or failure that the awaited step resumed with, read by getAgencyDetail when it
     * continues.
     */
    public Object result;
    public HomeRemoteDataSource service;
    public final HomeRemoteDataSource dataSource;
    public int label;

    public GetAgencyDetailContinuation(HomeRemoteDataSource service, Continuation continuation) {
        super(continuation);
        this.dataSource = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption of this frame.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.getAgencyDetail(0, this);
    }
}
