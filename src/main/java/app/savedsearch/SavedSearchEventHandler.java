/*
 * Dispatches one SavedSearchEvent to the matching view-model request. GetListSaveSearch passes its
 * accessToken to requestGetListSavedSearch, and UpdateNotificationChannel passes id,
 * notificationChanelType and accessToken to requestUpdateNotificationChannel. DeleteSaveSearch
 * passes id and accessToken to requestDeleteSaveSearch. invoke builds a fresh instance through
 * create and runs it with Unit, so each call handles its event once.
 */
package app.savedsearch;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.brarorix.portal.presentation.ui.screens.savedsearch.SavedSearchViewModel;

public final class SavedSearchEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SavedSearchEvent event;
    public final SavedSearchViewModel viewModel;

    public SavedSearchEventHandler(SavedSearchEvent event, SavedSearchViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.event = event;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is ignored; the event and the view model are carried over.
        return new SavedSearchEventHandler(this.event, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SavedSearchEventHandler savedSearchEventHandler = (SavedSearchEventHandler) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        savedSearchEventHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Sits outside the try, so a failed result would propagate; with Unit from invoke it
        // passes.
        ResultKt.throwOnFailure(result);
        // catch (Exception) covers only the dispatch; an Error thrown by a request still
        // propagates.
        try {
            SavedSearchEvent savedSearchEvent = this.event;
            // An event that is none of the three types, including null, matches no branch, and the
            // body just returns Unit.
            boolean z = savedSearchEvent instanceof GetListSaveSearch;
            SavedSearchViewModel savedSearchViewModel = this.viewModel;
            if (z) {
                savedSearchViewModel.requestGetListSavedSearch(((GetListSaveSearch) savedSearchEvent).accessToken);
            } else if (savedSearchEvent instanceof UpdateNotificationChannel) {
                savedSearchViewModel.requestUpdateNotificationChannel(((UpdateNotificationChannel) savedSearchEvent).id, ((UpdateNotificationChannel) savedSearchEvent).notificationChanelType, ((UpdateNotificationChannel) savedSearchEvent).accessToken);
            } else if (savedSearchEvent instanceof DeleteSaveSearch) {
                savedSearchViewModel.requestDeleteSaveSearch(((DeleteSaveSearch) savedSearchEvent).id, ((DeleteSaveSearch) savedSearchEvent).accessToken);
            }
        } catch (Exception e) {
            // failures are ignored
        }
        return Unit.INSTANCE;
    }
}
