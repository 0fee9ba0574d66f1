/*
 * Coroutine body that sends the hide-dialog event to the view model and completes without
 * suspending. create makes a fresh instance that carries only the view model, and invoke runs it
 * immediately with Unit as the resume value.
 */
package plp.coroutines;

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;
import results.ResultUtils;
import intrinsics.CoroutineSingletons;
import coroutineimpl.SuspendLambda;
import functions.Function2;
import kotlincore.Unit;
import continuations.Continuation;
import coroutinecore.CoroutineScope;

public final class PlpRegionEventEffect extends SuspendLambda implements Function2 {

    public final PlpViewModel viewModel;

    public PlpRegionEventEffect(PlpViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation) (new PlpRegionEventEffect(this.viewModel, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PlpRegionEventEffect) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, and the event is then not sent.
        ResultUtils.throwOnFailure(result);
        // HideDialogAction is a shared singleton, so every run sends the same event instance.
        this.viewModel.onTriggerEvent(HideDialogAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
