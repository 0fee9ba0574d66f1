/*
 * Carries a suspended HomeRemoteDataSource.createAgencySaveSearch call: on resumption
 * invokeSuspend stores the outcome and calls createAgencySaveSearch again with this frame, which
 * goes on from the step recorded in label.
 */
package app.remote.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for createAgencySaveSearch; the label and result fields carry that suspend
 * call's state across suspension points.
 */
public final class CreateAgencySaveSearchContinuation extends ContinuationImpl {

    public Object result;
    public HomeRemoteDataSource service;
    public final HomeRemoteDataSource dataSource;
    /**
     * The step number sits in the low bits, and the sign-bit mark keeps them, e.g. step 1 reads
     * -2147483647 once marked.
     */
    public int label;

    public CreateAgencySaveSearchContinuation(HomeRemoteDataSource homeRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.dataSource = homeRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption of this frame.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.createAgencySaveSearch(null, null, this);
    }
}
