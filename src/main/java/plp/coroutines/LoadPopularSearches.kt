/*
 * Publishes a loading state for popular searches, then collects the popular use case's flow with
 * PopularCitySearchCollector.
 */
package plp.coroutines

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel
import uistate.LoadingState

suspend fun LoadPopularSearches(viewModel: PlpViewModel) {
        viewModel.searchPopularUiState.emit(LoadingState)
        viewModel.popularUseCase.load().collect(PopularCitySearchCollector(viewModel))
    }
