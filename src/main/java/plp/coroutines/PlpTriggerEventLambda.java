/*
 * Coroutine body that sends the show-consultant event to the view model and completes without
 * suspending. create builds a fresh instance around the same view model for each launch, and
 * invoke runs it immediately with Unit, so the event fires once per invocation.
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

public final class PlpTriggerEventLambda extends SuspendLambda implements Function2 {

    public final PlpViewModel viewModel;

    public PlpTriggerEventLambda(PlpViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is not kept; only the view model is carried over.
        return (Continuation) (new PlpTriggerEventLambda(this.viewModel, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PlpTriggerEventLambda) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, and the event is then never sent.
        ResultUtils.throwOnFailure(result);
        this.viewModel.onTriggerEvent(ShowConsultantAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
