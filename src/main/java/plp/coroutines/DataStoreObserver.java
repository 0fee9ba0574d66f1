/*
 * Starts, from a coroutine body, a collection of the view model's data store status flow. The flow
 * passes through FlowUtils.distinctUntilChanged and then FlowUtils.onEach, with a
 * DataStoreUpdateHandler bound to the same view model. FlowUtils.launchIn then attaches it to the
 * scope that androidx.lifecycle.u0_2.G returns for that view model.
 */
package plp.coroutines;

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;

import flows.FlowUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import shared.CoroutineScope;

import util.ResultUtils;

public final class DataStoreObserver extends SuspendLambda implements Function2 {
    public final PlpViewModel $viewModel;

    public DataStoreObserver(PlpViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the view model carries over into the new run.
        return new DataStoreObserver(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DataStoreObserver dataStoreObserver = (DataStoreObserver) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dataStoreObserver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        PlpViewModel viewModel = this.$viewModel;
        // Each run of invoke builds and launches a separate pipeline over the same status flow.
        FlowUtils.launchIn(FlowUtils.onEach(FlowUtils.distinctUntilChanged(viewModel.dataStoreManager.statusFlow), new DataStoreUpdateHandler(viewModel, null)), androidx.lifecycle.u0_2.G(viewModel));
        return Unit.INSTANCE;
    }
}
