/*
 * Coroutine body that reads a contact id from phoneState and, if one is held, asks the view model
 * for that contact's information, passing the stored phone string as the access token. create
 * copies the captured state, view model and string and ignores the scope value. invoke runs the
 * body at once, with no suspension.
 */
package app.pdp;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;

import com.brarorix.portal.presentation.ui.screens.pdp.PdpViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SubmitContactRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState phoneState;
    public final PdpViewModel viewModel;
    public final String phone;

    public SubmitContactRequest(MutableState mutableState, PdpViewModel pdpViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.phoneState = mutableState;
        this.viewModel = pdpViewModel;
        this.phone = str;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PdpViewModel pdpViewModel = this.viewModel;
        return new SubmitContactRequest(this.phoneState, pdpViewModel, this.phone, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SubmitContactRequest submitContactRequest = (SubmitContactRequest) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        submitContactRequest.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The state is read when the body runs, so the value current at that moment is used; a
        // null id sends nothing.
        Integer num = (Integer) this.phoneState.getValue();
        if (num != null) {
            // GetContactInformation throws if phone is null, and that exception fails this
            // coroutine.
            this.viewModel.onTriggerEvent(new GetContactInformation(num.intValue(), this.phone));
        }
        return Unit.INSTANCE;
    }
}
