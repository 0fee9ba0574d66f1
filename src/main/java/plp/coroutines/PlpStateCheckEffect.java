/*
 * Coroutine body that sends the reset-filters event to the view model and then reads the current
 * PLP UI state, finishing without suspending. It is built with the view model and the Compose
 * state holder, create copies both into a fresh instance, and invoke runs that instance at once
 * with Unit. PlpLaunchAction launches it for any index other than 0.
 */
package plp.coroutines;

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;
import results.ResultUtils;
import intrinsics.CoroutineSingletons;
import coroutineimpl.SuspendLambda;
import functions.Function2;
import composestate.State;
import kotlincore.Unit;
import plpstate.ClearUiEvent;
import plpstate.ErrorMessageState;
import plpstate.LoadingState;
import plpstate.PlpUiState;
import continuations.Continuation;
import coroutinecore.CoroutineScope;

public final class PlpStateCheckEffect extends SuspendLambda
        implements Function2 {

    public final PlpViewModel viewModel;
    public final State stateFlow;

    public PlpStateCheckEffect(PlpViewModel viewModel, State stateFlow, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation) (new PlpStateCheckEffect(this.viewModel, this.stateFlow, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PlpStateCheckEffect) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);

        // The event is sent first, before the state holder is read.
        this.viewModel.onTriggerEvent(ResetFiltersAction.INSTANCE);


        // The held value must be a PlpUiState or the cast throws ClassCastException. A null value
        // passes the cast and fails every instanceof test below.
        PlpUiState state = (PlpUiState) this.stateFlow.getValue();

        if (!(state instanceof ErrorMessageState) && !(state instanceof ClearUiEvent)) {
            boolean loading = state instanceof LoadingState;
        }

        return Unit.INSTANCE;
    }

}
