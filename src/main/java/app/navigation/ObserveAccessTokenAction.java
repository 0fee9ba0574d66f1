package app.navigation;

import androidx.lifecycle.u0_2;

import com.brarorix.portal.presentation.ui.app.MainViewModel;

import coroutines.CoroutineScope;

import extensions.CommonExtensions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import runtime.ResultUtils;

/**
 * Starts watching the stored access token for the view model.
 */
public final class ObserveAccessTokenAction extends SuspendLambda implements Function2 {
    public final MainViewModel viewModel;

    public ObserveAccessTokenAction(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ObserveAccessTokenAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ObserveAccessTokenAction observeAccessTokenAction = (ObserveAccessTokenAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        observeAccessTokenAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        MainViewModel mainViewModel = this.viewModel;
        // Nulls are filtered out before saving; the collection runs in the view model's scope, so
        // it stops when the view model is cleared.
        CommonExtensions.launchIn(CommonExtensions.onEach(CommonExtensions.filterNotNull(mainViewModel.dataStoreManager.accessTokenFlow), new SaveAccessTokenAction(mainViewModel, null)), u0_2.G(mainViewModel));
        return Unit.INSTANCE;
    }
}
