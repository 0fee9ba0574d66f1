/*
 * Suspend block that, when run, connects the view model's dataStoreManager.dataFlow to a
 * PlpDataStoreAction and returns at once without suspending. The flow passes through pi.d_2.z.
 * That result and the action go to pi.d_2.V, and its output goes to pi.d_2.S together with
 * androidx.lifecycle.u0_2.G(viewModel).
 */
package plp.coroutines;

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that launches collection of the data store flow in the view
 * model's scope.
 */
public final class PlpDataStoreCollector extends SuspendLambda implements Function2 {
    public final PlpViewModel viewModel;

    public PlpDataStoreCollector(PlpViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    /**
     * create ignores its value argument; only the view model is carried into the new instance
     * bound to the given continuation.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PlpDataStoreCollector(viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invocation runs on a fresh copy, so this instance's fields are never shared across
        // runs.
        return ((PlpDataStoreCollector) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ad.a_2.D1(result);

        PlpViewModel viewModel = this.viewModel;
        pi.d_2.S(
                pi.d_2.V(
                        pi.d_2.z(viewModel.dataStoreManager.dataFlow),
                        new PlpDataStoreAction(viewModel, null)),
                androidx.lifecycle.u0_2.G(viewModel));

        return Unit.INSTANCE;
    }
}
