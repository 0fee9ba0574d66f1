/*
 * Turns each Result of an OTP flow into states on the captcha view model's _otpUiState and one-off
 * events on its _events, so the view model must expose both flows.
 */
package auth.login

import com.brarorix.portal.presentation.ui.screens.login.LoginCaptchaViewModel
import kotlinx.coroutines.flow.FlowCollector
import core.result.ApiError
import core.result.ApiLoading
import core.result.Result
import core.result.Success
import uistate.ClearUiEvent
import uistate.ErrorMessageState
import uistate.LoadingState

class OtpResultCollector(
    private val viewModel: LoginCaptchaViewModel
) : FlowCollector<Result<*>> {

    override suspend fun emit(value: Result<*>) {
        handleResult(value)
    }

    private suspend fun handleResult(result: Result<*>) {

        // Every result first sets LoadingState, and the branch below then replaces it; result
        // types not matched leave it in place.
        viewModel._otpUiState.emit(LoadingState)

        when (result) {
            is ApiError -> {
                // The same message feeds both the UI state and an OtpMessage event; an absent msg
                // becomes the text "null" through toString.
                viewModel._otpUiState.emit(
                    ErrorMessageState(
                        result.error.error?.msg.toString()
                    )
                )

                viewModel._events.emit(
                    OtpMessage(
                        result.error.error?.msg.toString()
                    )
                )
            }

            is ApiLoading -> {
                viewModel._otpUiState.emit(LoadingState)
            }

            is Success -> {
                // Success carries no data here; it only clears the state and sends OtpLoginAction.
                viewModel._otpUiState.emit(ClearUiEvent)
                viewModel._events.emit(OtpLoginAction.INSTANCE)
            }

            else -> {}
        }
    }
}
