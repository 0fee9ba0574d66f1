/*
 * Suspend lambda that starts watching the view model's stored access token. It drops null
 * emissions, runs SaveAccessTokenAction for each remaining value and launches that collection in
 * the view model's scope. create does not use the incoming scope argument; only the view model is
 * carried over.
 */
package app.navigation;

import androidx.lifecycle.ViewModelKt;

import com.brarorix.portal.presentation.ui.app.MainViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class ObserveAccessTokenAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;

    public ObserveAccessTokenAction(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ObserveAccessTokenAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ObserveAccessTokenAction observeAccessTokenAction = (ObserveAccessTokenAction) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        observeAccessTokenAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MainViewModel mainViewModel = this.viewModel;
        // launchIn returns at once, so this body ends while collection keeps running until the
        // view model scope is cancelled; running it twice starts two collectors.
        FlowKt.launchIn(FlowKt.onEach(FlowKt.filterNotNull(mainViewModel.dataStoreManager.accessTokenFlow), new SaveAccessTokenAction(mainViewModel, null)), ViewModelKt.getViewModelScope(mainViewModel));
        return Unit.INSTANCE;
    }
}
