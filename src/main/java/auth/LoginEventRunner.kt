/*
 * Dispatches one captcha-screen event to LoginCaptchaViewModel and checks an OTP request before it
 * reaches the network.
 */
package auth

import auth.login.CaptchaInitEvent
import auth.login.InputRequiredEmitter
import auth.login.LoginEvent
import auth.login.OtpRequest
import auth.login.MobileNumberRequiredEmitter
import com.brarorix.portal.presentation.ui.screens.login.LoginCaptchaViewModel

/**
 * Handles what the captcha screen asks: CaptchaInitEvent loads the captcha; OtpRequest asks for
 * the code, or for the missing number or captcha answer first.
 */
class LoginEventRunner(
    private val event: LoginEvent,
    private val viewModel: LoginCaptchaViewModel
) {
    suspend fun run() {
        when (event) {
            is CaptchaInitEvent -> viewModel.requestCaptcha()
            is OtpRequest -> when {
                // This check comes first, so a blank number is reported even when the captcha
                // answer is also missing.
                event.phoneNumber.isNullOrBlank() -> MobileNumberRequiredEmitter(viewModel).run()
                // An answer is required only while the view model says a captcha is needed;
                // otherwise a blank answer goes on to requestOtp.
                viewModel.needCaptcha && event.captchaText.isNullOrBlank() -> InputRequiredEmitter(viewModel).run()
                else -> viewModel.requestOtp(event.phoneNumber, event.captchaText)
            }
        }
    }
}
