/*
 * Keeps a back-stack entry map in step with a navigation transition, as a coroutine body that runs
 * to completion without suspending. invoke builds a fresh copy through create and runs
 * invokeSuspend once. When the nav state's current state equals its target value, every entry in
 * the backStackFlow list is marked complete on the handler's state, and every key in entries that
 * differs from the target's f field is removed; otherwise nothing changes.
 */
package app.navigation2;

import app.cache2.LocationFilter;

import concurrency.ScopeHandle;

import continuations.SuspendLambdaBase;

import core.Unit;

import coroutines.Continuation;

import functions.SuspendFunction2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import runtime.MutableValue;
import runtime.State;

import support.ResultUtils;

import suspension.CoroutineSingletons;

public final class BackStackSyncCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final LocationFilter navState;
    public final Map entries;
    public final State backStackFlow;
    public final ScreenNavigator handler;

    public BackStackSyncCoroutine(LocationFilter navState, Map entries, State backStackFlow, ScreenNavigator handler, Continuation continuation) {
        super(2, continuation);

        this.navState = navState;
        this.entries = entries;
        this.backStackFlow = backStackFlow;
        this.handler = handler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BackStackSyncCoroutine(this.navState, this.entries, this.backStackFlow, this.handler, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BackStackSyncCoroutine coroutine = (BackStackSyncCoroutine) create((ScopeHandle) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before any state is read.
        ResultUtils.throwOnFailure(obj);
        LocationFilter navState = this.navState;
        Object currentState = navState.currentState();
        MutableValue targetState = navState.targetState;
        // Once the transition has settled, complete all entries and drop stale ones.
        if (ResultUtils.areEqual(currentState, targetState.getValue())) {
            for (androidx.navigation.k_2 backStackEntry : (List<androidx.navigation.k_2>) this.backStackFlow.getValue()) {
                this.handler.getState().markTransitionComplete(backStackEntry);
            }
            // Stale keys are gathered first and removed in a second pass, because removing from
            // entries while iterating its entrySet would break that iteration. Example: keys {A,
            // B} with a target whose f equals B collect {A}, leaving {B}.
            LinkedHashMap staleEntries = new LinkedHashMap<>();
            Map entries = this.entries;
            for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                if (!ResultUtils.areEqual(entry.getKey(), ((androidx.navigation.k_2) targetState.getValue()).f)) {
                    staleEntries.put(entry.getKey(), entry.getValue());
                }
            }
            for (Map.Entry entry : (Set<Map.Entry>) staleEntries.entrySet()) {
                entries.remove(entry.getKey());
            }
        }
        return Unit.INSTANCE;
    }
}
