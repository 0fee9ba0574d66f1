/*
 * A snackbar effect run in a coroutine scope for one code-screen action.
 */
package auth.login

import androidx.compose.material.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

/**
 * Shows a CaptchaAction of the code screen (the server's message) in its snackbar.
 */
class LoginScreenEffect(
    private val snackbarHost: SnackbarHostState,
    private val action: LoginAction
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The action must be a CaptchaAction, because any other LoginAction makes this cast throw
        // ClassCastException before anything is shown.
        snackbarHost.showSnackbar((action as CaptchaAction).captchaText.toString())
    }
}
