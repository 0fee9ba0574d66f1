/*
 * Suspend block that registers a do-nothing map-ready callback on a map view. It runs to
 * completion without suspending: invoke creates a fresh instance and runs invokeSuspend at once.
 * The callback is added to the view's list only while the view's d field is null; otherwise
 * nothing is registered.
 */
package app.ui.map;

import coroutinesupport.SuspendingBlock;

import com.mapbox.mapboxsdk.maps.v_2;

import functions.SuspendFunction2;

import core.Unit;

import continuations.Continuation;

import coroutines.TaskScope;

import checks.ResultUtils;

import coroutinestate.CoroutineSingletons;

public final class RegisterMapListener extends SuspendingBlock implements SuspendFunction2 {

    public final v_2 mapView;

    public RegisterMapListener(v_2 mapView, Continuation continuation) {
        super(2, continuation);
        this.mapView = mapView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped; only the map view carries over to the new instance.
        return new RegisterMapListener(this.mapView, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RegisterMapListener block = (RegisterMapListener) create((TaskScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        NoOpMapCallback callback = new NoOpMapCallback();
        v_2 mapView = this.mapView;
        if (mapView.d == null) {
            mapView.b.a_5.add(callback);
        }
        return Unit.INSTANCE;
    }
}
