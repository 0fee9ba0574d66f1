/*
 * Feeds a flow derived from the sheet host into a ContactAgentSheetAction built with the view
 * model, code 4 and the sheet state.
 */
package plp.coroutines

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel
import sheet.ContactAgentSheetAction

internal class PlpFlowLambda(
    private val sheetHost: f0.w4_2,
    private val viewModel: PlpViewModel,
    private val sheetState: t1.u2_2,
) {
    suspend operator fun invoke() {
        jf.j_2.O(SheetValueLambda(sheetHost, 0)).collect(ContactAgentSheetAction(viewModel, 4, sheetState))
    }
}
