package plp.coroutines

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel
import uistate.LoadingState

/**
 * Marks the region search as loading by emitting LoadingState to its UI state.
 */
internal suspend fun searchRegionRefreshJob(viewModel: PlpViewModel) {
    viewModel.searchRegionUiState.emit(LoadingState)
}
