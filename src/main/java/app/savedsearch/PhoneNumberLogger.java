/*
 * Suspend block that writes the current phone number state to the log at error level, under the
 * tag CustomError, through SentryLogcatAdapter. create and invoke give each run a fresh instance
 * holding the same state object, and the body runs without suspending.
 */
package app.savedsearch;

import coroutineimpl.SuspendBlock;

import functions.SuspendFunction2;

import composition.State;

import scopes.ScopeHandle;

import basics.Unit;

import coroutinestate.CoroutineSingletons;

import checks.ResultUtils;

import coroutinebase.Continuation;

import io.sentry.android.core.SentryLogcatAdapter;

public final class PhoneNumberLogger extends SuspendBlock implements SuspendFunction2 {
    public final State $phoneNumberState;

    public PhoneNumberLogger(State state, Continuation continuation) {
        super(2, continuation);
        this.$phoneNumberState = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PhoneNumberLogger(this.$phoneNumberState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PhoneNumberLogger) create((ScopeHandle) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The value is read when the body runs, not when the block is created, so the log shows
        // whatever the state holds at that moment; a null value appears as the text null.
        String message = "savesearchtest getPhoneNumber is : " + this.$phoneNumberState.getValue();
        ResultUtils.checkNotNullParameter(message, "msg");
        SentryLogcatAdapter.e("CustomError", message);
        return Unit.INSTANCE;
    }
}
