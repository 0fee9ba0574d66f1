package app.savedsearch

import com.brarorix.portal.presentation.ui.screens.savedsearch.SavedSearchViewModel

import uistate.LoadingState

suspend fun fetchSavedSearchCoroutine(viewModel: SavedSearchViewModel, searchName: String) {

    // A blank name makes no request, so loading is shown only when one is made.
    if (searchName.isNotEmpty() && !searchName.isBlank()) {
        viewModel._saveSearchUiState.emit(LoadingState)
        viewModel.listSaveSearchUseCase.listSavedSearches(searchName).collect(ListSavedSearchCollector(viewModel))
    }
}
