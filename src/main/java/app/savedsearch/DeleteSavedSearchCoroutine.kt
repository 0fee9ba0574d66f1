/*
 * Calls fetchSavedSearch on the view model's deleteSaveSearchUseCase for a non-blank name,
 * collecting every result with DeleteSavedSearchCollector.
 */
package app.savedsearch

import com.brarorix.portal.presentation.ui.screens.savedsearch.SavedSearchViewModel

suspend fun deleteSavedSearchCoroutine (searchId : Int, viewModel: SavedSearchViewModel, searchName:String) {


    if (searchName.isNotEmpty() && !searchName.isBlank()) {

        viewModel.deleteSaveSearchUseCase.fetchSavedSearch(searchId,searchName).collect(DeleteSavedSearchCollector(viewModel, searchName))

    }

}
