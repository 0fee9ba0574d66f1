/*
 * Collects the custom update manager's update flow and hands each value to an
 * UpdateStatusCollector for the view model; collectLatest cancels unfinished handling when a newer
 * value arrives.
 */
package plp.coroutines

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun customUpdateJob(viewModel: PlpViewModel) {
    viewModel.customUpdateManager.updateFlow.collectLatest(UpdateStatusCollector(viewModel, null) as suspend (Any?) -> Unit)
}
