/*
 * Only puts the region search UI state into loading and requests nothing itself.
 */
package plp.coroutines

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel
import uistate.LoadingState

class LoadSearchRegionState(private val viewModel: PlpViewModel) {
    suspend operator fun invoke() {
        viewModel.searchRegionUiState.emit(LoadingState)
    }
}
