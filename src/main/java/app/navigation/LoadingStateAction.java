/*
 * Suspend lambda that, when run, sets the view model's loading state to true and then straight
 * back to false. create copies the captured view model and result into a fresh instance bound to a
 * new continuation, and invoke runs that copy once.
 */
package app.navigation;

import com.brarorix.portal.presentation.ui.app.BaseViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import core.result.Result;

import kotlin.ResultKt;

public final class LoadingStateAction extends SuspendLambda implements Function1<Object, Object> {
    public final BaseViewModel viewModel;
    public final Result dispatcher;

    public LoadingStateAction(BaseViewModel baseViewModel, Result result2, Continuation continuation) {
        super(1, continuation);
        this.viewModel = baseViewModel;
        this.dispatcher = result2;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new LoadingStateAction(this.viewModel, this.dispatcher, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        LoadingStateAction loadingStateAction = (LoadingStateAction) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so it finishes within this call, and Unit is returned
        // whatever invokeSuspend yields.
        loadingStateAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the exception when the value resumed with is a failed result.
        ResultKt.throwOnFailure(result);
        BaseViewModel baseViewModel = this.viewModel;
        MutableStateFlow mutableStateFlowImpl = (MutableStateFlow) baseViewModel.get_loadingState();
        Boolean TRUE = Boolean.TRUE;
        mutableStateFlowImpl.setValue(TRUE);
        ((MutableStateFlow) baseViewModel.get_loadingState()).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
