/*
 * Opens the filter bottom sheet: the view model is set to the filter destination and told of a
 * half-screen sheet before the host's open is called.
 */
package plp.coroutines

import app.runtime.ContactSheetHost
import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel
import plp.filter.ScreenDestination

class ShowFilterSheet(
    private val sheetOpener: ContactSheetHost,
    private val viewModel: PlpViewModel
) {
    suspend operator fun invoke() {
        viewModel.showBottomSheet(ScreenDestination.FILTER)
        viewModel.onHalfScreenBottomSheetOpened()
        sheetOpener.open()
    }
}
