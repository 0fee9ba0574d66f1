/*
 * Shows LoadingState before starting the detail use case, then hands every result for pdpId to
 * PdpDetailCollector.
 */
package app.pdp

import com.brarorix.portal.presentation.ui.screens.pdp.PdpViewModel
import uistate.LoadingState

class PdpDetailLoader(
    private val viewModel: PdpViewModel,
    private val pdpId: Int
) {
    suspend fun load() {
        viewModel.pdpDetailUiState.emit(LoadingState)
        viewModel.pdpGetDetailUseCase(pdpId).collect(PdpDetailCollector(viewModel))
    }
}
