/*
 * Clears the view model's sheet destination to NONE, then hides the modal bottom sheet, returning
 * only after hide() has finished animating it closed.
 */
package plp.coroutines

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel
import plp.filter.ScreenDestination

    @OptIn(ExperimentalMaterialApi::class)
    suspend fun ResetBottomSheetAndWait(bottomSheetFlow: ModalBottomSheetState, viewModel: PlpViewModel) {
        viewModel.showBottomSheet(ScreenDestination.NONE)
        bottomSheetFlow.hide()
    }
