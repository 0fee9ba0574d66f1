/*
 * A snackbar effect run in a coroutine scope for one captcha-screen event.
 */
package auth.login

import androidx.compose.material.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

/**
 * Shows an OtpMessage of the captcha screen in its snackbar.
 */
class CaptchaMessageEffect(
    private val snackbarHost: SnackbarHostState,
    private val event: LoginEvent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The event must be an OtpMessage, because any other LoginEvent makes this cast throw
        // ClassCastException.
        snackbarHost.showSnackbar((event as OtpMessage).message.toString())
    }
}
