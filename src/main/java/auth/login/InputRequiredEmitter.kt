/*
 * Sends one OtpMessage with fixed text through the captcha view model's _events flow each time run
 * is called.
 */
package auth.login

import com.brarorix.portal.presentation.ui.screens.login.LoginCaptchaViewModel

class InputRequiredEmitter(
    private val viewModel: LoginCaptchaViewModel
) {
    suspend fun run() {
        viewModel._events.emit(
            OtpMessage("لطفا کپچا را وارد کنید")
        )
    }
}
