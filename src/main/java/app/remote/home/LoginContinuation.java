/*
 * Resumes a suspended login call by calling login again on the same data source with this frame
 * once the awaited work has finished.
 */
package app.remote.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for login; the label and result fields hold that suspend call's state between
 * suspension points.
 */
public final class LoginContinuation extends ContinuationImpl {

    public Object result;
    public HomeRemoteDataSource service;
    public final HomeRemoteDataSource dataSource;
    public int label;

    public LoginContinuation(HomeRemoteDataSource service, Continuation continuation) {
        // The caller's continuation becomes this frame's completion, so login's final result flows
        // back to whoever started the call.
        super(continuation);
        this.dataSource = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption of this frame.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.login(null, null, null, this);
    }
}
