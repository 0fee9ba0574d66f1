/*
 * Handles a dismissal across two modal sheets: an open saved-search sheet is hidden first,
 * otherwise an open login sheet is hidden, and the screen is closed through closeScreen only when
 * both are hidden. Each hide first resets the sheet destination to NONE.
 */
package plp.coroutines

import android.content.Context
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel
import plp.filter.ScreenDestination
import util.closeScreen

@OptIn(ExperimentalMaterialApi::class)
private suspend fun ShowSearchSheetOrLogin(
    savedSearchState: ModalBottomSheetState,
    viewModel: PlpViewModel, loginState: ModalBottomSheetState, context: Context
) {
    if (savedSearchState.currentValue == ModalBottomSheetValue.Hidden) {
        if (loginState.currentValue != ModalBottomSheetValue.Hidden) {
            viewModel.showBottomSheet(ScreenDestination.NONE)
            loginState.hide()
        } else {
            closeScreen(context)
        }
    } else {
        viewModel.showBottomSheet(ScreenDestination.NONE)
        savedSearchState.hide()
    }
}
