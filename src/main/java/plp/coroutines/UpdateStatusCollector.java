/*
 * Handles each update type emitted to it as a coroutine body. It logs the type and, for
 * INDICATED_UPDATE only, sets the view model's indicated-update flag to true. PlpScreenContent
 * reads that flag to show its animated update section.
 */
package plp.coroutines;

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.core.UpdateType;

import timber.log.Timber;

import kotlin.ResultKt;

/**
 * Handles each emitted update type. emittedType holds the emitted value set in create.
 */
public final class UpdateStatusCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object emittedType;
    public final PlpViewModel viewModel;

    public UpdateStatusCollector(PlpViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        UpdateStatusCollector updateStatusCollector = new UpdateStatusCollector(this.viewModel, continuation);
        updateStatusCollector.emittedType = value;
        return updateStatusCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The emitted value must be an UpdateType; anything else fails the cast before a run is
        // created.
        UpdateStatusCollector updateStatusCollector = (UpdateStatusCollector) create((UpdateType) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updateStatusCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Kotlin's Result check: a failure result is rethrown before the type is read.
        ResultKt.throwOnFailure(result);
        UpdateType updateType = (UpdateType) this.emittedType;
        Timber.Forest forest = Timber.Forest;
        // The tag applies to the next Timber log call, so it must stay directly before the debug
        // line.
        forest.tag("updateLogger");
        forest.d("updateStatus in main actvity: %s", updateType.toString());
        // Every other type is only logged, and the flag is never set back to false here. A null
        // emission would fail at toString before reaching the switch.
        switch (updateType) {
            case INDICATED_UPDATE:
                this.viewModel.setIndicatedUpdateAvailable(true);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
