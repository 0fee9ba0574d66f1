/*
 * Collects the count tracker use case flow for pdpId, handing each emission to
 * PdpCountTrackerCollector.
 */
package app.pdp

import com.brarorix.portal.presentation.ui.screens.pdp.PdpViewModel

class CountTrackerLoader(
    private val viewModel: PdpViewModel,
    private val pdpId: Int
) {
    suspend fun load() {
        viewModel.pdpCountTrackerUseCase(pdpId).collect(PdpCountTrackerCollector(viewModel, pdpId))
    }
}
