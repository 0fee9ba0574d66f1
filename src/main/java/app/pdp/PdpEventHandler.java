/*
 * Coroutine body that routes one PdpAction to the matching PdpViewModel request. create copies the
 * event and view model into a fresh instance for each start, invoke starts that instance with
 * Unit, and invokeSuspend checks the event type and makes at most one request call. Exceptions
 * thrown by a request are printed and swallowed, so a run that gets past the failure check ends
 * with Unit.
 */
package app.pdp;

import com.brarorix.portal.presentation.ui.screens.pdp.PdpViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PdpEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PdpAction event;
    public final PdpViewModel viewModel;

    public PdpEventHandler(PdpAction pdpEvent, PdpViewModel pdpViewModel, Continuation continuation) {
        super(2, continuation);
        this.event = pdpEvent;
        this.viewModel = pdpViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PdpEventHandler(this.event, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast to CoroutineScope, but create ignores it, so the body never uses the
        // scope.
        return ((PdpEventHandler) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, this rethrows it before any event is
        // handled.
        ResultKt.throwOnFailure(result);
        try {
            PdpAction pdpEvent = this.event;
            boolean isRecipeEvent = pdpEvent instanceof GetRecipeEvent;
            PdpViewModel pdpViewModel = this.viewModel;
            if (isRecipeEvent) {
                pdpViewModel.requestPdpDetail(((GetRecipeEvent) pdpEvent).recipeId);
            } else if (pdpEvent instanceof GetContactInformation) {
                pdpViewModel.requestContactInformation(((GetContactInformation) pdpEvent).contactId, ((GetContactInformation) pdpEvent).accessToken);
            } else if (pdpEvent instanceof SendTrackerEvent) {
                pdpViewModel.requestPdpTracker(((SendTrackerEvent) pdpEvent).id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
