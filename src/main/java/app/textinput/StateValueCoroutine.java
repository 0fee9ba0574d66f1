/*
 * Suspend block holding the attempt-count state. create copies that state into a new instance for
 * each continuation, and invoke runs the new instance at once. Its body rethrows a failed result,
 * casts the state's value to Number, throwing ClassCastException if it holds anything else, and
 * returns Unit without suspending.
 */
package app.textinput;

import basics.Unit;

import checks.ResultUtils;

import composition.MutableValue;

import coroutinebase.Continuation;

import coroutineimpl.SuspendBlock;

import coroutinestate.CoroutineSingletons;

import functions.SuspendFunction2;

import scopes.ScopeHandle;

public final class StateValueCoroutine extends SuspendBlock implements SuspendFunction2 {
    public final MutableValue $attemptState;

    public StateValueCoroutine(MutableValue attemptState, Continuation continuation) {
        super(2, continuation);
        this.$attemptState = attemptState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateValueCoroutine(this.$attemptState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a ScopeHandle or the cast throws.
        return ((StateValueCoroutine) create((ScopeHandle) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        ((Number) this.$attemptState.getValue()).intValue();
        return Unit.INSTANCE;
    }
}
