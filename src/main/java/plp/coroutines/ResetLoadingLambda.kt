package plp.coroutines

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel
import kotlinx.coroutines.delay

/**
 * Short-lived loading fragment that waits briefly before clearing loading state and resetting the job flag.
 */
class ResetLoadingLambda(private val viewModel: PlpViewModel) {
    suspend operator fun invoke() {
        // Waits 1400 ms before clearing. If the coroutine is cancelled during the delay, neither
        // update runs.
        delay(1400L)
        viewModel.sessionUiState.emit(uistate.ClearUiEvent)
        viewModel.isActiveJobRunning.value = false
    }
}
