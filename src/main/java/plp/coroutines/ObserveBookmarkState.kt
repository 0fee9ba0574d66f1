package plp.coroutines

import androidx.lifecycle.viewModelScope
import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.transformWhile
import uistate.LoadingState

class ObserveBookmarkState(
    private val viewModel: PlpViewModel,
    private val sourceId: Int
) {
    /**
     * Without a token the toggle waits for one; the first distinct query with a token toggles the
     * bookmark once, and the collection ends.
     */
    suspend operator fun invoke() {
        viewModel.bookMarkUIState.emit(LoadingState)
        // The collection runs in viewModelScope, so it outlives this call until the toggle is done.
        viewModel.dataStoreManager.queryFlow
            .distinctUntilChanged()
            .transformWhile<String, Unit> { query ->
                ToggleBookmarkFlow(viewModel, sourceId).invoke(query)
                query.isBlank()
            }
            .launchIn(viewModel.viewModelScope)
    }
}
