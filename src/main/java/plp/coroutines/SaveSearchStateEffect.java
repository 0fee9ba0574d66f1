/*
 * Runs a coroutine body that sends ClearSearchAction to the view model and then reacts to the
 * current ui state. An error state is logged, loading and clear-event states are left alone, and
 * any other state turns the view model's dialog flag off.
 */
package plp.coroutines;

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;

import io.sentry.android.core.SentryLogcatAdapter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import plpstate.ClearUiEvent;
import plpstate.ErrorMessageState;
import plpstate.LoadingState;
import plpstate.PlpUiState;

import runtime.State;

import shared.CoroutineScope;

import util.ResultUtils;

public final class SaveSearchStateEffect extends SuspendLambda implements Function2 {
    public final PlpViewModel $viewModel;
    public final State $uiState;

    public SaveSearchStateEffect(PlpViewModel viewModel, State uiState, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
        this.$uiState = uiState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the view model and the ui state carry over into each new run.
        return new SaveSearchStateEffect(this.$viewModel, this.$uiState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveSearchStateEffect saveSearchStateEffect = (SaveSearchStateEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveSearchStateEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        ClearSearchAction clearSearch = ClearSearchAction.INSTANCE;
        PlpViewModel viewModel = this.$viewModel;
        // The action is sent before the state is read, and the read takes whatever value uiState
        // holds at that moment.
        viewModel.onTriggerEvent(clearSearch);
        PlpUiState value = (PlpUiState) this.$uiState.getValue();
        if (value instanceof ErrorMessageState) {
            // Logged through SentryLogcatAdapter.e under the CustomError tag; the dialog flag is
            // left unchanged in this case.
            SentryLogcatAdapter.e("CustomError", " PlpScreen saveSearchUiState is Error");
        } else if (!(value instanceof ClearUiEvent) && !(value instanceof LoadingState)) {
            viewModel.setShowDialog(false);
        }
        return Unit.INSTANCE;
    }
}
