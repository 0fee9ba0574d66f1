/*
 * Handles back on the listing detail screen in priority order: an open image is closed first, then
 * a visible bottom sheet, and only after that does navigation change.
 */
package app.pdp

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavController
import com.brarorix.portal.presentation.ui.screens.pdp.PdpViewModel
import io.sentry.android.core.SentryLogcatAdapter

@OptIn(ExperimentalMaterialApi::class)
class PdpBackPressHandler(
    private val viewModel: PdpViewModel,
    private val sheetState: ModalBottomSheetState,
    private val navController: NavController
) {
    suspend fun onBack() {
        when {
            viewModel.selectedImageIndex != -1 -> {
                viewModel.selectedImageIndex = -1
            }
            sheetState.isVisible -> {
                SentryLogcatAdapter.e("CustomError", "PdpScreen - onBack - closing bottom sheet")
                // hide suspends until the sheet has finished hiding.
                sheetState.hide()
            }
            else -> {
                val previous = navController.previousBackStackEntry
                val route = previous?.destination?.route
                SentryLogcatAdapter.e("CustomError", "PdpScreen - previous route: $route")
                when {
                    // A null route fails the == true check, so it falls through to the pop branch.
                    route?.endsWith("otpLogin") == true -> {
                        navController.navigate("plp") { PdpNavigator(navController, 0).configure(this) }
                    }
                    // popBackStack returns false when nothing was popped; only then is plp opened,
                    // with PdpNavigator setting 1 instead of 0.
                    !navController.popBackStack() -> {
                        navController.navigate("plp") { PdpNavigator(navController, 1).configure(this) }
                    }
                }
            }
        }
    }
}
