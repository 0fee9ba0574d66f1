/*
 * Opens a bottom sheet on the PLP view model as a one-shot coroutine body. The constructor
 * captures the requested destination and view model, create copies them into a fresh instance
 * bound to the given completion, and invokeSuspend picks the sheet size. Region search gets the
 * full-screen sheet and every other destination gets the half-screen sheet. The body never
 * suspends, so it finishes in one pass and returns Unit.
 */
package plp.coroutines;

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;
import results.ResultUtils;
import intrinsics.CoroutineSingletons;
import coroutineimpl.SuspendLambda;
import functions.Function2;
import plp.filter.ScreenDestination;
import kotlincore.Unit;
import continuations.Continuation;
import coroutinecore.CoroutineScope;

public final class PlpBottomSheetEffect extends SuspendLambda
        implements Function2 {

    public final ScreenDestination sheetType;
    public final PlpViewModel viewModel;

    public PlpBottomSheetEffect(ScreenDestination sheetType, PlpViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.sheetType = sheetType;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is ignored; only the captured destination and view model are carried
        // into the new instance.
        return (Continuation) (new PlpBottomSheetEffect(sheetType, viewModel, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PlpBottomSheetEffect) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any view model call is
        // made.
        ResultUtils.throwOnFailure(result);

        // A null sheetType throws NullPointerException here, because a switch on an enum
        // dereferences its value.
        switch (this.sheetType) {
            case LOCATION_REGION_SEARCH:
                this.viewModel.setFullScreenActiveBottomSheet(this.sheetType);
                break;
            default:
                this.viewModel.setHalfScreenActiveBottomSheet(this.sheetType);

        }
        return Unit.INSTANCE;
    }

}
