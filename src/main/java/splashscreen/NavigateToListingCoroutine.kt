/*
 * Sends the splash's only destination, SplashDestination.instance, into the view model's _events
 * for the screen to act on.
 */
package splashscreen

import app.ui.about.SplashDestination
import com.brarorix.portal.presentation.ui.screens.splash.SplashViewModel

/** Tells the splash screen to go on to the listings (plp). */
suspend fun NavigateToListingCoroutine(viewModel: SplashViewModel) {
    viewModel._events.emit(SplashDestination.instance)
}
