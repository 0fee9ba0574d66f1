/*
 * Maps each Result of a region search onto the PLP view model. Success builds UI models from the
 * returned regions, marks those whose id is already in the filter, and publishes the list. An
 * error shows its detail text, and loading shows the loading state. Each branch returns, so one
 * value updates one path.
 */
package plp.coroutines

import core.result.ApiError
import core.result.ApiLoading
import core.result.Result
import core.result.Success
import com.brarorix.domain.model.location.RegionSearchDomainModel
import com.brarorix.portal.presentation.model.location.RegionUiModel
import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel
import kotlinx.coroutines.flow.FlowCollector
import uistate.ClearUiEvent
import uistate.ErrorMessageState
import uistate.LoadingState

class RegionResultCollector(private val viewModel: PlpViewModel) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        result(value)
    }

    suspend fun result(result: Result<*>) {
        if (result is Success) {
            // Regions already chosen in the filter stay marked as selected
            val viewSelectedIds = viewModel.filterManager.filter.region.map { it.id }.toSet()
            // Example: filter ids {3, 7} and results with ids 3 and 5 give region 3 selected,
            // while region 5 keeps the isSelected it arrived with; a null entry stays null, and
            // null results give an empty list.
            val newList =
                (result.data as RegionSearchDomainModel?)?.results
                    ?.map { model ->
                        model?.let {
                            RegionUiModel(
                                it.id,
                                it.municipalAreaNum,
                                it.name,
                                it.nameLat,
                                it.slug,
                                it.tags,
                                it.isSelected
                            )
                        }
                    }
                    ?.map { region ->
                        if (region != null && region.id in viewSelectedIds) {
                            region.copy(isSelected = true)
                        } else {
                            region
                        }
                    }
                    ?: emptyList()
            // The clear event goes out before the new list, and the same list is then kept in
            // searchRegionPersist.
            viewModel.searchRegionUiState.emit(ClearUiEvent)
            viewModel.searchRegionResult.emit(newList)
            viewModel.searchRegionPersist = newList
            return
        }

        if (result is ApiError) {
            // The flag is true only while the error state is emitted, then reset.
            viewModel.isActiveJobRunning.value = true
            viewModel.searchRegionUiState.emit(
                ErrorMessageState(result.error.error?.detail.toString())
            )
            viewModel.isActiveJobRunning.value = false
            return
        }

        if (result is ApiLoading) {
            viewModel.searchRegionUiState.emit(LoadingState)
        }
    }
}
