/*
 * Turns each popular-city search Result into view model updates. Loading and error results set
 * searchPopularUiState, and a success clears that state and then publishes the results as city UI
 * models. Any other Result is ignored. emit only forwards to handleSearchPopularResult, so the
 * class can serve as a flow collector or be called directly.
 */
package plp.coroutines

import com.brarorix.domain.model.location.CitySearchDomainModel
import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel
import kotlinx.coroutines.flow.FlowCollector
import com.brarorix.portal.presentation.model.location.toCityUiModel
import core.result.ApiError
import core.result.ApiLoading
import core.result.Result
import core.result.Success
import uistate.ClearUiEvent
import uistate.ErrorMessageState
import uistate.LoadingState

class PopularCitySearchCollector(
    private val viewModel: PlpViewModel
) : FlowCollector<Result<CitySearchDomainModel>> {
    override suspend fun emit(result: Result<CitySearchDomainModel>) {
        handleSearchPopularResult(result)
    }

    suspend fun handleSearchPopularResult(result: Result<CitySearchDomainModel>) {
        when (result) {
            is ApiError -> {
                // isActiveJobRunning is true only while the error state is emitted, then it is set
                // back to false.
                viewModel.isActiveJobRunning.value = true
                viewModel.searchPopularUiState.emit(ErrorMessageState(result.error.error?.detail.toString()))
                viewModel.isActiveJobRunning.value = false
            }

            is ApiLoading -> viewModel.searchPopularUiState.emit(LoadingState)
            is Success -> {
                // ClearUiEvent is sent before the list so the UI leaves its loading state first.
                viewModel.searchPopularUiState.emit(ClearUiEvent)
                // If data or results is null, an empty list is published; null entries inside
                // results stay null.
                viewModel.searchPopularResult.emit(
                    result.data
                        ?.results
                        ?.map { it?.toCityUiModel() } ?: emptyList(),
                )
            }

            else -> Unit
        }
    }
}
