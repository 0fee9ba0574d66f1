/*
 * Feeds a flow derived from the sheet host into the shared ids collector with kind 0, unlike the
 * bookmark path.
 */
package plp.coroutines

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel

internal class FilterObserverLambda(
    private val sheetHost: f0.w4_2,
    private val viewModel: PlpViewModel,
) {
    suspend operator fun invoke() {
        jf.j_2.O(SheetValueLambda(sheetHost, 1)).collect(SheetOrBookmarkIdsCollector(viewModel, kind = 0))
    }
}
