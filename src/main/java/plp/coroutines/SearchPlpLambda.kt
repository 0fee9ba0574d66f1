package plp.coroutines

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel
import app.searchfilter.toFilterDomainModel

/**
 * Loading fragment that performs the PLP fetch workflow by pairing UI loading state emission, snapshot extraction, and flow collection.
 */
class SearchPlpLambda(private val viewModel: PlpViewModel) {
    suspend operator fun invoke() {
        viewModel.sessionUiState.emit(uistate.LoadingState)
        // Page and filter are read once when the call starts. Later changes do not affect this
        // request.
        val currentPage = viewModel.page.intValue
        val filter = viewModel.filterManager.filter.toFilterDomainModel()
        val flow = viewModel.searchPlpUseCase.fetchFilteredPlp(currentPage, filter)
        // Suspends until the fetch flow completes. Each emission goes to PlpResultCollector.
        flow.collect(PlpResultCollector(viewModel))
    }
}
