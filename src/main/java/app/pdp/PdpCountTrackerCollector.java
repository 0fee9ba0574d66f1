/*
 * Flow collector for one product's request results. An ApiError makes it call the view model's
 * count tracker use case with the product id, and any other result is ignored.
 */
package app.pdp;

import com.brarorix.portal.presentation.ui.screens.pdp.PdpViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import core.result.ApiError;
import core.result.ApiLoading;
import core.result.Result;
import core.result.Success;

public final class PdpCountTrackerCollector implements FlowCollector {
    public final PdpViewModel viewModel;
    public final int pdpId;

    public PdpCountTrackerCollector(PdpViewModel pdpViewModel, int i) {
        this.viewModel = pdpViewModel;
        this.pdpId = i;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        Result result2 = (Result) obj;
        if (result2 instanceof ApiError) {
            Object track = this.viewModel.pdpCountTrackerUseCase.track(this.pdpId, continuation);
            // If track suspends, the suspension marker is returned so the emitting flow waits for
            // it; otherwise emit returns Unit.
            return track == CoroutineSingletons.COROUTINE_SUSPENDED ? track : unit;
        }
        if (!(result2 instanceof ApiLoading)) {
            boolean z = result2 instanceof Success;
        }
        return unit;
    }
}
