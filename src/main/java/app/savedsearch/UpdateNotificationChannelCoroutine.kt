/*
 * Passes the search id, name and notification channels to the view model's update use case when
 * the name is not blank, collecting results with UpdateNotificationChannelCollector.
 */
package app.savedsearch

import com.brarorix.portal.presentation.ui.screens.savedsearch.SavedSearchViewModel

suspend fun updateNotificationChannelCoroutine (searchId : Int , viewModel: SavedSearchViewModel , searchName:String , notificationChannels: List<String>) {

    if (searchName.isNotEmpty() && !searchName.isBlank()) {
        viewModel.updateNotificationSaveSearchUseCase.updateSavedSearch(searchId,searchName,notificationChannels)
            .collect(UpdateNotificationChannelCollector(viewModel, searchName))
    }
}
