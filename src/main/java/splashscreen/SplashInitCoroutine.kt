/*
 * Waits 1500 ms and then calls navigateToListing, so the destination is sent after the screen has
 * had time to start collecting.
 */
package splashscreen

import com.brarorix.portal.presentation.ui.screens.splash.SplashViewModel
import kotlinx.coroutines.delay

/**
 * The splash's start-up: it shows for a moment (so its screen is collecting the events), then goes
 * on to the listings.
 */
suspend fun SplashInitCoroutine(viewModel: SplashViewModel) {
    delay(1500)
    viewModel.navigateToListing()
}
