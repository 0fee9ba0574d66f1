package app.navigation

import com.brarorix.portal.presentation.ui.app.HomeActivity
import pi.d_2

suspend fun HomeActivity.startCustomUpdate() {
    // Resets delayedSuccessInstall on the App context as part of this call.
    d_2.i(customUpdateManager.updateFlow) {
        (applicationContext as App).delayedSuccessInstall = false
    }
}
