/*
 * Only puts the all-city search UI state into loading; it starts no request itself.
 */
package plp.coroutines

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel
import uistate.LoadingState

class LoadSearchAllCityState(private val viewModel: PlpViewModel) {
    suspend operator fun invoke() {
        viewModel.searchAllCityUiState.emit(LoadingState)
    }
}
