/*
 * Each step emits a loading state, takes the single result of a use-case flow, and then emits
 * either a clear event or an error message. sendOtp and loginWithOtp also push a one-off event for
 * the screen. fetchCaptcha has to run before sendOtp, since sendOtp sends the captchaId that
 * fetchCaptcha stores. ResendTimer rewrites the view model's countdown text every second.
 */
package auth.login

import android.content.Context
import android.os.CountDownTimer
import android.provider.Settings
import app.settings.PreferenceKeys
import com.brarorix.domain.model.login.CaptchaDomainModel
import com.brarorix.domain.model.login.TokenDomainModel
import com.brarorix.portal.presentation.ui.screens.login.LoginViewModel
import core.result.ApiError
import core.result.Result
import core.result.Success
import kotlinx.coroutines.flow.single
import java.util.Calendar
import uistate.ClearUiEvent
import uistate.ErrorMessageState
import uistate.LoadingState

/*
 * The steps of LoginViewModel, the one-view-model form of the sign-in (LoginCaptchaViewModel and
 * LoginOtpViewModel with their runners above are the two-screen form): captcha, code request,
 * token grant, and the events its screen sends.
 */

/** Loads the captcha: whether one is needed, its image (base64) and its id. */
suspend fun fetchCaptcha(viewModel: LoginViewModel) {
    // Loading goes out first so the screen shows progress while the use case runs, and the later
    // ClearUiEvent or ErrorMessageState ends it.
    viewModel._captchaUiState.emit(LoadingState)
    // single() waits for exactly one emission and throws if the flow emits none or more than one.
    when (val result = viewModel.captchaUseCase.fetchCaptcha().single()) {
        is Success -> {
            val model = result.data as CaptchaDomainModel?
            viewModel.captchaImage = model?.image ?: ""
            // A missing model leaves both the image and the id empty, so a later sendOtp sends an
            // empty captcha id.
            viewModel.captchaId = model?.id ?: ""
            viewModel._captchaUiState.emit(ClearUiEvent)
        }
        is ApiError -> viewModel._captchaUiState.emit(ErrorMessageState(result.error.error?.msg.toString()))
        else -> {}
    }
}

/** Asks for the one-time code: the captcha id and answer go with it, the number as the body. */
suspend fun sendOtp(viewModel: LoginViewModel, mobileNumber: String, captchaCode: String) {
    viewModel._otpUiState.emit(LoadingState)
    when (val result = viewModel.otpUseCase.sendText(viewModel.captchaId, captchaCode, mobileNumber).single()) {
        is Success -> {
            viewModel._otpUiState.emit(ClearUiEvent)
            // The state is cleared before the event is sent, so the screen has already left
            // loading when it reacts to OtpLoginAction.
            viewModel._events.emit(OtpLoginAction.INSTANCE)
        }
        is ApiError -> {
            viewModel._otpUiState.emit(ErrorMessageState(result.error.error?.msg.toString()))
            // The same text goes to the UI state and, as an OtpMessage, to the event stream; when
            // the backend error or its msg is null, toString gives the text "null".
            viewModel._events.emit(OtpMessage(result.error.error?.msg.toString()))
        }
        else -> {}
    }
}

/**
 * Trades the code for tokens and stores access token, refresh token and expiry (epoch seconds,
 * five seconds early); an error keeps nothing and tells its message.
 */
suspend fun loginWithOtp(viewModel: LoginViewModel, mobileNumber: String, otpCode: String, context: Context) {
    // The device's ANDROID_ID goes with the token request as ssaID.
    val ssaID: String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    viewModel._tokenUiState.emit(LoadingState)
    val result: Result<TokenDomainModel> = viewModel.loginWithOtpUseCase.fetchToken(otpCode, mobileNumber, ssaID).single()
    when (result) {
        is Success -> {
            val token = result.data
            // The UI state clears only after all three values are written.
            viewModel.dataStoreManager.putValue(PreferenceKeys.accessTokenKey, token.accessToken)
            viewModel.dataStoreManager.putValue(PreferenceKeys.refreshTokenKey, token.refreshToken)
            val calendar = Calendar.getInstance()
            // expiresIn counts seconds from now, and toInt() keeps only the low 32 bits of the
            // Long.
            calendar.add(Calendar.SECOND, token.expiresIn.toInt())
            // For example, with now at 1,000,000 ms and expiresIn at 60, the clock reads 1,060,000
            // ms, which is 1060 s; minus 5 gives 1055, stored as text.
            viewModel.dataStoreManager.putValue(PreferenceKeys.expirationTimeKey, (calendar.timeInMillis / 1000 - 5).toString())
            viewModel._tokenUiState.emit(ClearUiEvent)
        }
        is ApiError -> {
            viewModel._tokenUiState.emit(ErrorMessageState(result.error.error?.msg.toString()))
            viewModel._events.emit(OtpMessage(result.error.error?.msg.toString()))
        }
        else -> {}
    }
}

/** CaptchaInitEvent loads the captcha; OtpRequest asks for the code. */
suspend fun handleEvent(event: LoginEvent, viewModel: LoginViewModel) {
    // Unlike LoginEventRunner, this checks no blank input: nulls become empty strings and go
    // straight to requestOtp, and other events do nothing.
    when (event) {
        is CaptchaInitEvent -> viewModel.requestCaptcha()
        is OtpRequest -> viewModel.requestOtp(event.phoneNumber.orEmpty(), event.captchaText.orEmpty())
    }
}

/** The two-minute resend countdown, shown as mm:ss; resending is allowed when it ends. */
class ResendTimer(private val viewModel: LoginViewModel) : CountDownTimer(120000L, 1000L) {
    /**
     * Called about once a second, matching the 1000 ms interval, across the 120,000 ms countdown.
     */
    override fun onTick(millisUntilFinished: Long) {
        // Integer division drops part seconds, so 119,500 ms shows as 01:59.
        val seconds = millisUntilFinished / 1000
        viewModel.resendTimer = "%02d:%02d".format(seconds / 60, seconds % 60)
    }

    override fun onFinish() {
        // Only the resend flag changes here; the countdown text keeps whatever the last tick set.
        viewModel.resendCode = true
    }
}
