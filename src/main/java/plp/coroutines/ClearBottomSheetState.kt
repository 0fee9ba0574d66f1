/*
 * Resets the view model's sheet destination to NONE, then suspends in hide() until the modal
 * bottom sheet has animated closed.
 */
package plp.coroutines

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel
import plp.filter.ScreenDestination

    @OptIn(ExperimentalMaterialApi::class)
    suspend fun ClearBottomSheetState(bottomSheetFlow: ModalBottomSheetState, viewModel: PlpViewModel) {
        viewModel.showBottomSheet(ScreenDestination.NONE)
        bottomSheetFlow.hide()
    }
