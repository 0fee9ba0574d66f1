/*
 * Suspend block that, when launched, hands the view model a DeleteSaveSearch event built from the
 * captured search id and access token. create ignores the scope argument and copies the three
 * captured values into a new instance tied to the given continuation. invoke does that and runs
 * the body straight away. The body does not suspend: it rethrows a failed result, triggers the
 * event once and returns Unit.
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

public final class DeleteSearchCoroutine extends SuspendBlock implements SuspendFunction2 {
    public final String $accessToken;
    public final SavedSearchViewModel $savedSearchViewModel;
    public final int $searchId;

    public DeleteSearchCoroutine(int searchId, SavedSearchViewModel savedSearchViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.$searchId = searchId;
        this.$savedSearchViewModel = savedSearchViewModel;
        this.$accessToken = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteSearchCoroutine(this.$searchId, this.$savedSearchViewModel, this.$accessToken, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a ScopeHandle or the cast throws ClassCastException.
        return ((DeleteSearchCoroutine) create((ScopeHandle) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        this.$savedSearchViewModel.onTriggerEvent(new DeleteSaveSearch(this.$searchId, this.$accessToken));
        return Unit.INSTANCE;
    }
}
