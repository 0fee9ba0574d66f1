package app.ui.about;

import androidx.navigation.NavController;

import functions.SuspendFunction2;

import coroutines.SuspendLambda;

import core.Unit;

import continuations.Continuation;

import util.ResultUtils;

import intrinsics.CoroutineSingletons;

/**
 * Runs on each emitted destination; when the destination equals the splash singleton, it navigates
 * to "plp".
 */
public final class CanPopCollector extends SuspendLambda implements SuspendFunction2 {
    public final NavController controller;
    public Object scope;

    public CanPopCollector(NavController controller, Continuation continuation) {
        this.controller = controller;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CanPopCollector collector = new CanPopCollector(this.controller, continuation);
        collector.scope = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance for every emission, so the scope field never carries over
        // between calls.
        CanPopCollector collector = (CanPopCollector) create((BaseDestination) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so it runs to completion here and Unit is returned straight
        // away.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The destination is compared for equality against the splash instance; a null scope
        // simply does not match.
        if (ResultUtils.areEqual((BaseDestination) this.scope, SplashDestination.instance)) {
            NavController.m(this.controller, "plp", null, 6);
        }
        return Unit.INSTANCE;
    }
}
