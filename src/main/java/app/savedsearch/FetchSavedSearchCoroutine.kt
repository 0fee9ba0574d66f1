package app.savedsearch

import com.brarorix.portal.presentation.ui.screens.savedsearch.SavedSearchViewModel

import uistate.LoadingState

suspend fun fetchSavedSearchCoroutine(viewModel: SavedSearchViewModel, searchName: String) {

    // Loading is emitted before the name check, so a blank name leaves the UI in LoadingState with
    // no request to clear it.
    viewModel._saveSearchUiState.emit(LoadingState)

    if (searchName.isNotEmpty() && !searchName.isBlank()) {
        viewModel.listSaveSearchUseCase.listSavedSearches(searchName).collect(ListSavedSearchCollector(viewModel))
    }
}
