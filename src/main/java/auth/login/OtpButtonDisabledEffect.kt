/*
 * Emits one CaptchaAction with a fixed text on LoginOtpViewModel's event stream, which
 * LoginScreenEffect then shows in the snackbar.
 */
package auth.login

import com.brarorix.portal.presentation.ui.screens.login.LoginOtpViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Submitting with no code entered: asks the user for the code.
 */
class OtpButtonDisabledEffect(
    private val viewModel: LoginOtpViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._events.emit(
            CaptchaAction("لطفا کد ارسال شده را وارد کنید")
        )
    }
}
