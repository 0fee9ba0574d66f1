/*
 * Coroutine body that sends a SendTrackerEvent to the view model for the captured product id
 * unless that id is 0. create copies the id and view model and ignores the scope value; invoke
 * runs the body at once and returns Unit.
 */
package app.pdp;

import kotlin.ResultKt;

import com.brarorix.portal.presentation.ui.screens.pdp.PdpViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TriggerTrackerEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Integer pdpId;
    public final PdpViewModel viewModel;

    public TriggerTrackerEffect(Integer num, PdpViewModel pdpViewModel, Continuation continuation) {
        super(2, continuation);
        this.pdpId = num;
        this.viewModel = pdpViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TriggerTrackerEffect(this.pdpId, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        TriggerTrackerEffect triggerTrackerEffect = (TriggerTrackerEffect) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        triggerTrackerEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Integer num = this.pdpId;
        // Only an id equal to 0 returns early, so for 42 the event is sent with id 42.
        if (num != null && num.intValue() == 0) {
            return Unit.INSTANCE;
        }
        // The Integer is unboxed into the int that the event constructor takes.
        this.viewModel.onTriggerEvent(new SendTrackerEvent(this.pdpId));
        return Unit.INSTANCE;
    }
}
