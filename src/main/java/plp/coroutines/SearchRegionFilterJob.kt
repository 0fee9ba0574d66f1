/*
 * Rebuilds the region search list from the persisted regions. It emits LoadingState, then marks
 * the regions already chosen in the filter as selected, keeps those matching the current query,
 * and finally emits ClearUiEvent followed by the list.
 */
package plp.coroutines

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel
import uistate.ClearUiEvent
import uistate.LoadingState

internal suspend fun searchRegionFilterJob(viewModel: PlpViewModel) {
    viewModel.searchRegionUiState.emit(LoadingState)

    val selectedIds = viewModel.filterManager.filter.region.map { it.id }.toSet()
    // Null entries stay null and pass the filter. The name match is case-sensitive, and an empty
    // query keeps every named region.
    val filteredPersist =
        viewModel.searchRegionPersist.map { region ->
            region?.let {
                // Regions already chosen in the filter are shown as selected
                if (selectedIds.contains(it.id)) it.copy(isSelected = true) else it
            }
        }.filter { region ->
            region?.name?.contains(viewModel._locationSearchRegionQuery.value) ?: true
        }

    viewModel.searchRegionUiState.emit(ClearUiEvent)
    viewModel.searchRegionResult.emit(filteredPersist)
}
