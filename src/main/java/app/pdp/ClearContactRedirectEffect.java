/*
 * One-shot effect that checks three things: the pending action is "ContactInformation", a contact
 * id is present, and the view model reports the contact sheet as not yet shown. When all hold, it
 * asks the view model for that contact's information with the access token. It then rewrites the
 * back stack entry's arguments to action "none" and id -1. All inputs are fixed at construction;
 * create copies them and ignores the scope value, and invoke runs the body synchronously.
 */
package app.pdp;

import android.os.BaseBundle;

import androidx.navigation.NavBackStackEntry;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import com.brarorix.portal.presentation.ui.screens.pdp.PdpViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ClearContactRedirectEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String postLoginAction;
    public final Integer contactId;
    public final PdpViewModel viewModel;
    public final String accessToken;
    public final NavBackStackEntry savedState;

    public ClearContactRedirectEffect(String str, Integer num, PdpViewModel pdpViewModel, String str2, NavBackStackEntry entry, Continuation continuation) {
        super(2, continuation);
        this.postLoginAction = str;
        this.contactId = num;
        this.viewModel = pdpViewModel;
        this.accessToken = str2;
        this.savedState = entry;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearContactRedirectEffect(this.postLoginAction, this.contactId, this.viewModel, this.accessToken, this.savedState, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ClearContactRedirectEffect clearContactRedirectEffect = (ClearContactRedirectEffect) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        clearContactRedirectEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (Intrinsics.areEqual(this.postLoginAction, "ContactInformation")) {
            Integer num = this.contactId;
            if (num != null) {
                PdpViewModel pdpViewModel = this.viewModel;
                // The hasShownContactSheet flag gates the request, so nothing is fetched while the
                // view model says the sheet was already shown; this code never sets that flag
                // itself.
                if (!((Boolean) pdpViewModel.getHasShownContactSheet().getValue()).booleanValue()) {
                    pdpViewModel.onTriggerEvent(new GetContactInformation(num.intValue(), this.accessToken));
                    // The arguments are overwritten only after the event is sent; a null entry or
                    // a null arguments bundle skips each write without error.
                    NavBackStackEntry entry = this.savedState;
                    if (entry != null) {
                        BaseBundle arguments = entry.getArguments();
                        if (arguments != null) {
                            // "none" and -1 replace the stored action and contact id, so anything
                            // reading these arguments later no longer sees a contact request.
                            arguments.putString("action", "none");
                        }
                    }
                    if (entry != null) {
                        BaseBundle arguments2 = entry.getArguments();
                        if (arguments2 != null) {
                            arguments2.putInt("id", -1);
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
