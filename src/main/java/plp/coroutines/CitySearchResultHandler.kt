/*
 * Collects a city search result flow and publishes it to the view model: loading and error become
 * UI states, while success clears the UI state, emits the mapped city list and stores the same
 * list in searchAllCityPersist. Error text comes from the error detail.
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

class CitySearchResultHandler(private val viewModel: PlpViewModel) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        handleResult(value)
    }

    suspend fun handleResult(result: Result<*>) {
        // This is the shared fallback when the data or its results are null, so subscribers get an
        // empty list rather than no emission.
        val empty = emptyList<Nothing>()

        when (result) {
            is ApiError -> {
                // isActiveJobRunning is true only while the error state is being emitted.
                viewModel.isActiveJobRunning.value = true
                viewModel.searchAllCityUiState.emit(ErrorMessageState(result.error.error?.detail.toString()))
                viewModel.isActiveJobRunning.value = false
            }

            is ApiLoading -> {
                viewModel.searchAllCityUiState.emit(LoadingState)
            }

            is Success -> {
                viewModel.searchAllCityUiState.emit(ClearUiEvent)
                viewModel.searchAllCityResult.emit((result.data as CitySearchDomainModel?)?.results?.map {
                    it?.toCityUiModel()
                } ?: empty)
                viewModel.searchAllCityPersist = (
                    (result.data as CitySearchDomainModel?)?.results?.map {
                        it?.toCityUiModel()
                    } ?: empty)
            }

            else -> Unit
        }
    }
}
