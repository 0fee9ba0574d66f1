/*
 * Coroutine body that reacts to a destination value: when it equals the SplashDestination
 * instance, the NavController navigates to the "plp" route, and any other value does nothing.
 * create builds a fresh instance with the same controller and stores the value in scope, which
 * invokeSuspend then reads.
 */
package app.ui.about;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class CanPopCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavController controller;
    public Object scope;

    public CanPopCollector(NavController controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CanPopCollector collector = new CanPopCollector(this.controller, continuation);
        collector.scope = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Runs the body at once without suspending and returns Unit; the value must be a
        // BaseDestination or the cast fails.
        CanPopCollector collector = (CanPopCollector) create((BaseDestination) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // An equality check, so only the shared singleton triggers navigation.
        if (Intrinsics.areEqual((BaseDestination) this.scope, SplashDestination.instance)) {
            this.controller.navigate("plp");
        }
        return Unit.INSTANCE;
    }
}
