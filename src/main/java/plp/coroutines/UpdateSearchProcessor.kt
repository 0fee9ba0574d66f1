/*
 * Feeds app status from the update use case to UpdateCheckCollector; collectLatest cancels work on
 * a status once a newer one arrives.
 */
package plp.coroutines

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun UpdateSearchProcessor(viewModel: PlpViewModel) {
    viewModel.updateUseCase.getAppStatus().collectLatest(UpdateCheckCollector(viewModel, null) as suspend (Any?) -> Unit)
}
