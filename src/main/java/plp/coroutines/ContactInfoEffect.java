/*
 * Runs a one-shot coroutine body for a contact-information request that carries a contact id. It
 * sends a SearchFilter event to the view model, then overwrites the action and id entries in the
 * navigation bundle. The six captured values are fixed at construction and copied by create into
 * each new run. Only invokeSuspend reads them, and it finishes without suspending.
 */
package plp.coroutines;

import android.os.BaseBundle;

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import shared.CoroutineScope;

import util.ResultUtils;

public final class ContactInfoEffect extends SuspendLambda implements Function2 {
    public final String $type;
    public final Integer $contactId;
    public final PlpViewModel $viewModel;
    public final int $position;
    public final String $source;
    public final androidx.navigation.k_2 $navArgs;

    public ContactInfoEffect(String type, Integer contactId, PlpViewModel viewModel, int position, String source, androidx.navigation.k_2 navArgs, Continuation continuation) {
        super(2, continuation);
        this.$type = type;
        this.$contactId = contactId;
        this.$viewModel = viewModel;
        this.$position = position;
        this.$source = source;
        this.$navArgs = navArgs;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is not used; each run gets a fresh copy bound to the given
        // continuation.
        return new ContactInfoEffect(this.$type, this.$contactId, this.$viewModel, this.$position, this.$source, this.$navArgs, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument must be a CoroutineScope; the new copy runs to completion, and invoke
        // returns Unit whatever invokeSuspend yields.
        ContactInfoEffect contactInfoEffect = (ContactInfoEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        contactInfoEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // Worked case: type ContactInformation, contact id 7 and sheet flag false give
        // SearchFilter(7, position, source), then action becomes none and id becomes -1. Any other
        // type, or a null id, changes nothing.
        if (ResultUtils.areEqual(this.$type, "ContactInformation")) {
            Integer contactId = this.$contactId;
            if (contactId != null) {
                PlpViewModel viewModel = this.$viewModel;
                if (!(Boolean) viewModel.getHasShownContactSheet().getValue()) {
                    viewModel.onTriggerEvent(new SearchFilter(contactId, this.$position, this.$source));
                    androidx.navigation.k_2 navArgs = this.$navArgs;
                    if (navArgs != null) {
                        BaseBundle bundle = navArgs.c();
                        if (bundle != null) {
                            // Each write rechecks navArgs and the bundle read from it, so a null
                            // bundle skips just that entry.
                            bundle.putString("action", "none");
                        }
                    }
                    if (navArgs != null) {
                        BaseBundle bundle = navArgs.c();
                        if (bundle != null) {
                            bundle.putInt("id", -1);
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
