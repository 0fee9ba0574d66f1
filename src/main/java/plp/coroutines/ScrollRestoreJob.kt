/*
 * Restores the view model's saved scroll index and offset through the scroll controller and logs
 * the index, but only after the page has finished loading and the list has items.
 */
package plp.coroutines

import androidx.compose.runtime.State
import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel
import kotlinx.coroutines.delay
import timber.log.Timber
import uistate.ClearUiEvent
import uistate.PlpUiState
import app.lambdas2.j0_2

internal suspend fun scrollRestoreJob(
    scrollController: j0_2,
    viewModel: PlpViewModel,
    uiStateHolder: State<PlpUiState>,
    itemsHolder: State<List<*>>,
) {
    if (uiStateHolder.value != ClearUiEvent || itemsHolder.value.isEmpty()) return

    // The states are checked only before this 300 ms delay and are not checked again afterwards.
    delay(300L)

    scrollController.f(viewModel.savedScrollIndex, viewModel.savedScrollOffset)

    Timber.tag("pdptest")
    Timber.d("Restoring scroll index: ${viewModel.savedScrollIndex}")
}
