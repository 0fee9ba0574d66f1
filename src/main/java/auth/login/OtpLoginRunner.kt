/*
 * Requests login tokens for an OTP code and request id, passing the device's ANDROID_ID along, and
 * hands every result to OtpTokenCollector.
 */
package auth.login

import android.content.Context
import android.provider.Settings
import com.brarorix.portal.presentation.ui.screens.login.LoginOtpViewModel

class OtpLoginRunner(
    private val viewModel: LoginOtpViewModel,
    private val otpCode: String,
    private val requestId: String,
    private val context: Context
) {
    suspend fun run() {
        val ssaID: String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

        // collect suspends until the token flow completes, so run returns only after every result
        // is handled.
        viewModel.loginWithOtpUseCase.fetchToken(
            otpCode,
            requestId,
            ssaID
        ).collect(OtpTokenCollector(viewModel))
    }
}
