/*
 * Marks region search as loading, then collects the search for regionId into a new
 * RegionResultCollector, whose results drive the region state.
 */
package plp.coroutines

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel
import uistate.LoadingState

class SearchLocationAction(
    private val viewModel: PlpViewModel,
    private val regionId: Long,
) {
    suspend operator fun invoke() {
        viewModel.searchRegionUiState.emit(LoadingState)
        viewModel.searchLocationCase.search(regionId)
            .collect(RegionResultCollector(viewModel))
    }
}
