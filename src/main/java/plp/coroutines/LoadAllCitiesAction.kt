/*
 * Marks the all-city search as loading, then collects the all-city use case into
 * CitySearchResultHandler, suspending until that flow completes.
 */
package plp.coroutines

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel
import uistate.LoadingState

class LoadAllCitiesAction(private val viewModel: PlpViewModel) {
    suspend operator fun invoke() {
        viewModel.searchAllCityUiState.emit(LoadingState)
        viewModel.allCityUseCase.execute()
            .collect(CitySearchResultHandler(viewModel))
    }
}
