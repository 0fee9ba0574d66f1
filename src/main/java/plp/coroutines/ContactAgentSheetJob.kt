/*
 * Collects the view model's contact-agent sheet flow, passing each value to a
 * ContactAgentSheetAction built from the view model and host; the call suspends until that flow
 * completes.
 */
package plp.coroutines

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel
import app.runtime.w4_2
import kotlinx.coroutines.flow.collect
import sheet.ContactAgentSheetAction

internal suspend fun contactAgentSheetJob(host: w4_2, viewModel: PlpViewModel) {
    viewModel.showContactAgentSheet.collect(
        ContactAgentSheetAction(viewModel = viewModel, host = host),
    )
}
