/*
 * Holds a suspended createSavedSearch call on HomeRemoteDataSource; invokeSuspend saves what the
 * awaited work resumed with and re-enters createSavedSearch through this frame to continue from
 * the saved step.
 */
package app.remote.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for createSavedSearch; the label and result fields carry that suspend call's
 * state across suspension points.
 */
public final class CreateSavedSearchContinuation extends ContinuationImpl {

    public Object result;
    public HomeRemoteDataSource service;
    public final HomeRemoteDataSource dataSource;
    public int label;

    /**
     * super(continuation) chains the caller's continuation, which receives the call's final
     * result.
     */
    public CreateSavedSearchContinuation(HomeRemoteDataSource homeRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.dataSource = homeRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption of this frame.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.createSavedSearch(null, null, this);
    }
}
