package app.pdp

import androidx.navigation.q_2
import com.brarorix.portal.presentation.ui.screens.pdp.PdpViewModel
import app.runtime.w4_2
import io.sentry.android.core.SentryLogcatAdapter

class PdpBackPressHandler(
    private val viewModel: PdpViewModel,
    private val sheetState: w4_2,
    private val navController: q_2
) {
    /**
     * Back is handled in priority order: a selected image is cleared first, then an open sheet is
     * closed, and only then is navigation considered.
     */
    suspend fun onBack() {
        when {
            // -1 means no image is selected.
            viewModel.selectedImageIndex != -1 -> {
                viewModel.selectedImageIndex = -1
            }
            sheetState.e() -> {
                SentryLogcatAdapter.e("CustomError", "PdpScreen - onBack - closing bottom sheet")
                sheetState.d()
            }
            else -> {
                val previous = navController.i()
                val route = previous?.b?.h
                SentryLogcatAdapter.e("CustomError", "PdpScreen - previous route: $route")
                when {
                    // Coming back from an OTP login, navigation goes to plp rather than returning
                    // to the login screen.
                    route?.endsWith("otpLogin") == true -> {
                        navController.l("plp", PopUpToPlp(navController, 0))
                    }
                    // When popping fails, navigation falls back to plp; if popping succeeds,
                    // nothing else happens.
                    !navController.n() -> {
                        navController.l("plp", PopUpToPlp(navController, 1))
                    }
                }
            }
        }
    }
}
