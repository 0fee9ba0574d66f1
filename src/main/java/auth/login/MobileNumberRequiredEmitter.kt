/*
 * Emits one OtpMessage on the captcha view model's event stream; LoginEventRunner calls it when an
 * OTP request has a blank number.
 */
package auth.login

import com.brarorix.portal.presentation.ui.screens.login.LoginCaptchaViewModel

/**
 * Prompts the user to enter the mobile number.
 */
class MobileNumberRequiredEmitter(
    private val viewModel: LoginCaptchaViewModel
) {
    suspend fun run() {
        viewModel._events.emit(
            OtpMessage("لطفا شماره موبایل را وارد کنید ")
        )
    }
}
