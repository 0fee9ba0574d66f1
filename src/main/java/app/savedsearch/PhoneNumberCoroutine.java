/*
 * Suspend block whose body asks the view model for the phone number by calling getPhoneNumber
 * once. create makes a new instance with the same view model for each continuation. invoke builds
 * one and runs its body right away. The scope argument is cast to ScopeHandle but not otherwise
 * read.
 */
package app.savedsearch;

import coroutineimpl.SuspendBlock;

import functions.SuspendFunction2;

import scopes.ScopeHandle;

import basics.Unit;

import coroutinestate.CoroutineSingletons;

import checks.ResultUtils;

import coroutinebase.Continuation;

import com.brarorix.portal.presentation.ui.screens.savedsearch.SavedSearchViewModel;

public final class PhoneNumberCoroutine extends SuspendBlock implements SuspendFunction2 {
    public final SavedSearchViewModel $savedSearchViewModel;

    public PhoneNumberCoroutine(SavedSearchViewModel savedSearchViewModel, Continuation continuation) {
        super(2, continuation);
        this.$savedSearchViewModel = savedSearchViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PhoneNumberCoroutine(this.$savedSearchViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PhoneNumberCoroutine) create((ScopeHandle) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the view model is touched.
        ResultUtils.throwOnFailure(obj);
        this.$savedSearchViewModel.getPhoneNumber();
        return Unit.INSTANCE;
    }
}
