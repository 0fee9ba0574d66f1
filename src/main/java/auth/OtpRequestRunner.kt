/*
 * Sends the code request through the view model's OTP use case and hands each reply to the
 * screen's result collector.
 */
package auth

import auth.login.OtpResultCollector
import com.brarorix.portal.presentation.ui.screens.login.LoginCaptchaViewModel

/**
 * Asks the server to send a one-time code to the number: the captcha id and the answer go with
 * it, the number as the text body.
 */
class OtpRequestRunner(
    private val viewModel: LoginCaptchaViewModel,
    private val phoneNumber: String?,
    private val captchaContent: String?
) {
    suspend fun run() {
        // A null answer or number goes out as an empty string, and the captcha id is whatever the
        // view model currently holds.
        viewModel.otpUseCase.sendText(
            viewModel.captchaId,
            captchaContent.orEmpty(),
            phoneNumber.orEmpty()
        ).collect(OtpResultCollector(viewModel))
    }
}
