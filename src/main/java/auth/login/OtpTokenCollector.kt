/*
 * Handles token results from the OTP login flow. An error is shown and also sent as a
 * CaptchaAction event. A success stores the access token, refresh token and expiry in the view
 * model's dataStoreManager, then clears the UI state and asks for navigation through
 * NavigateToRoute.
 */
package auth.login

import app.settings.PreferenceKeys
import com.brarorix.domain.model.login.TokenDomainModel
import com.brarorix.portal.presentation.ui.screens.login.LoginOtpViewModel
import java.util.Calendar
import kotlinx.coroutines.flow.FlowCollector
import core.result.ApiError
import core.result.ApiLoading
import core.result.Result
import core.result.Success
import uistate.ClearUiEvent
import uistate.ErrorMessageState
import uistate.LoadingState

class OtpTokenCollector(
    private val viewModel: LoginOtpViewModel
) : FlowCollector<Result<*>> {

    override suspend fun emit(value: Result<*>) {
        handleResult(value)
    }

    private suspend fun handleResult(result: Result<*>) {

        // Unlike OtpResultCollector, no LoadingState is set up front; only ApiLoading results set
        // it.
        when (result) {
            is ApiError -> {
                viewModel._tokenUiState.emit(
                    ErrorMessageState(
                        result.error.error?.msg.toString()
                    )
                )

                viewModel._events.emit(CaptchaAction(result.error.error?.msg.toString()))
            }

            is ApiLoading -> {
                viewModel._tokenUiState.emit(LoadingState)
            }

            is Success -> {
                // Any exception from the cast or the store writes lands in the catch below, which
                // shows ex.message and skips navigation.
                try {
                    val tokenModel = result.data as TokenDomainModel?

                    if (tokenModel != null) {
                        viewModel.dataStoreManager.putValue(
                            PreferenceKeys.accessTokenKey,
                            tokenModel.accessToken
                        )

                        viewModel.dataStoreManager.putValue(
                            PreferenceKeys.refreshTokenKey,
                            tokenModel.refreshToken
                        )

                        // Expiry as epoch seconds, five seconds early; "0" if the duration is not a number
                        var expirationTime = "0"
                        try {
                            val calendar = Calendar.getInstance()
                            // Example: with the clock at 1,000,000 s since the epoch and expiresIn
                            // 3600, the stored value is 1,003,595.
                            calendar.add(Calendar.SECOND, tokenModel.expiresIn.toString().toInt())
                            expirationTime = (calendar.timeInMillis / 1000 - 5).toString()
                        } catch (e: Exception) {
                        }

                        // Written after both tokens, so if a token write throws, no expiry is
                        // stored.
                        viewModel.dataStoreManager.putValue(
                            PreferenceKeys.expirationTimeKey, expirationTime
                        )
                    }

                    viewModel._tokenUiState.emit(ClearUiEvent)
                    viewModel._events.emit(NavigateToRoute.INSTANCE)

                } catch (ex: Exception) {
                    viewModel._tokenUiState.emit(
                        ErrorMessageState(
                            ex.message.toString()
                        )
                    )
                }
            }

            else -> {}
        }
    }
}
