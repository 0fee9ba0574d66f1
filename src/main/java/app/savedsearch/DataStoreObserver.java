/*
 * Starts, each time this coroutine body runs, a collection of the data store's mobile number flow
 * that feeds PhoneNumberCollector. invoke builds a fresh instance through create and runs
 * invokeSuspend with Unit. launchIn returns at once, so invokeSuspend finishes immediately while
 * collection goes on in the view model's scope until that scope is cancelled. distinctUntilChanged
 * drops a value equal to the one before it, so the collector runs only on changes.
 */
package app.savedsearch;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

import com.brarorix.portal.presentation.ui.screens.savedsearch.SavedSearchViewModel;

public final class DataStoreObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SavedSearchViewModel viewModel;

    public DataStoreObserver(SavedSearchViewModel savedSearchViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = savedSearchViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is ignored; only the view model is carried over to the new instance.
        return new DataStoreObserver(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        DataStoreObserver dataStoreObserver = (DataStoreObserver) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        dataStoreObserver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SavedSearchViewModel savedSearchViewModel = this.viewModel;
        // collects stored phone numbers in the view model's scope
        FlowKt.launchIn(FlowKt.onEach(FlowKt.distinctUntilChanged(savedSearchViewModel.getDataStoreManager().mobileNumberFlow), new PhoneNumberCollector(savedSearchViewModel, null)), ViewModelKt.getViewModelScope(savedSearchViewModel));
        return Unit.INSTANCE;
    }
}
