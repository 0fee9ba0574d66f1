package plp.coroutines

import androidx.lifecycle.viewModelScope
import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import uistate.LoadingState

class ObserveBookmarkState(
    private val viewModel: PlpViewModel,
    private val sourceId: Int
) {
    /**
     * Each distinct query value retoggles the bookmark; mapLatest cancels a toggle still running
     * when a new query arrives.
     */
    suspend operator fun invoke() {
        viewModel.bookMarkUIState.emit(LoadingState)
        // The collection runs in viewModelScope, so it outlives this call and each invocation adds
        // one more collector.
        viewModel.dataStoreManager.queryFlow
            .distinctUntilChanged()
            .mapLatest { query ->
                ToggleBookmarkFlow(viewModel, sourceId).invoke(query)
            }
            .launchIn(viewModel.viewModelScope)
    }
}
