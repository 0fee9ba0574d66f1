/*
 * Filters the cached city list by the current query and publishes the result, with a loading state
 * before the work and a clear state after it.
 */
package plp.coroutines

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel
import uistate.ClearUiEvent
import uistate.LoadingState

internal class CitySearchLambda(private val viewModel: PlpViewModel) {
    suspend operator fun invoke() {
        viewModel.searchAllCityUiState.emit(LoadingState)
        val filteredCities = viewModel.searchAllCityPersist.filter { cityUiModel ->
            cityUiModel?.name?.run {
                // The match is case-sensitive, and cities with no name are always kept.
                this.contains(other = viewModel._locationSearchCityQuery.value, ignoreCase = false)
            } ?: true
        }
        viewModel.searchAllCityUiState.emit(ClearUiEvent)
        viewModel.searchAllCityResult.emit(filteredCities)
    }
}
