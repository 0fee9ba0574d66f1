/*
 * Collects the view model's contact-agent sheet flow into a ContactAgentSheetAction built from the
 * view model, 3 and the sheet state, and logs any exception to logcat instead of rethrowing it.
 */
package app.pdp

import com.brarorix.portal.presentation.ui.screens.pdp.PdpViewModel
import app.runtime.w4_2
import io.sentry.android.core.SentryLogcatAdapter
import sheet.ContactAgentSheetAction

class ContactAgentSheetCollector(
    private val viewModel: PdpViewModel,
    private val sheetState: w4_2
) {
    suspend fun collect() {
        try {
            viewModel.showContactAgentSheet.collect(
                ContactAgentSheetAction(
                    viewModel,
                    3,
                    sheetState
                )
            )
        } catch (e: Exception) {
            SentryLogcatAdapter.e("CustomError", "Flow collection failed: ${e.message}")
        }
    }
}
