/*
 * Opens the city search bottom sheet: the destination is set both as the shown sheet and as the
 * full-screen active sheet, and only then does the host open.
 */
package plp.coroutines

import app.runtime.ContactSheetHost
import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel
import plp.filter.ScreenDestination

class ShowLocationCitySearch(
    private val sheetOpener: ContactSheetHost,
    private val viewModel: PlpViewModel
) {
    suspend operator fun invoke() {
        viewModel.showBottomSheet(ScreenDestination.LOCATION_CITY_SEARCH)
        viewModel.setFullScreenActiveBottomSheet(ScreenDestination.LOCATION_CITY_SEARCH)
        sheetOpener.open()
    }
}
