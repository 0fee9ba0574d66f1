/*
 * Marks the all-city search as loading by emitting LoadingState to its UI state.
 */
package plp.coroutines

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel
import uistate.LoadingState

internal suspend fun allCityRefreshJob(viewModel: PlpViewModel) {
    viewModel.searchAllCityUiState.emit(LoadingState)
}
