package app.savedsearch;

import com.brarorix.portal.presentation.ui.screens.savedsearch.SavedSearchViewModel;

/**
 * Dispatches one SavedSearchEvent to the matching view model request.
 */
public final class SavedSearchEventHandler extends bf.i_2 implements if_.n_2 {
    public final SavedSearchEvent event;
    public final SavedSearchViewModel viewModel;

    public SavedSearchEventHandler(SavedSearchEvent event, SavedSearchViewModel viewModel, ze.e_2 continuation) {
        super(2, continuation);
        this.event = event;
        this.viewModel = viewModel;
    }

    @Override
    public final ze.e_2 create(Object obj, ze.e_2 continuation) {
        return new SavedSearchEventHandler(this.event, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SavedSearchEventHandler savedSearchEventHandler = (SavedSearchEventHandler) create((zh.b0_2) obj, (ze.e_2) obj2);
        ve.p_2 unit = ve.p_2.a;
        savedSearchEventHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ad.a_2.D1(obj);
        // Exceptions from the request calls are swallowed, so the caller gets no signal when a
        // request fails.
        try {
            SavedSearchEvent savedSearchEvent = this.event;
            // Any event type not listed here falls through and does nothing.
            boolean z = savedSearchEvent instanceof GetListSaveSearch;
            SavedSearchViewModel savedSearchViewModel = this.viewModel;
            if (z) {
                savedSearchViewModel.requestGetListSavedSearch(((GetListSaveSearch) savedSearchEvent).accessToken);
            } else if (savedSearchEvent instanceof UpdateNotificationChannel) {
                savedSearchViewModel.requestUpdateNotificationChannel(((UpdateNotificationChannel) savedSearchEvent).channelId, ((UpdateNotificationChannel) savedSearchEvent).channelTypes, ((UpdateNotificationChannel) savedSearchEvent).accessToken);
            } else if (savedSearchEvent instanceof DeleteSaveSearch) {
                savedSearchViewModel.requestDeleteSaveSearch(((DeleteSaveSearch) savedSearchEvent).searchId, ((DeleteSaveSearch) savedSearchEvent).accessToken);
            }
        } catch (Exception e) {
            // failures are ignored
        }
        return ve.p_2.a;
    }
}
