/*
 * Keeps the login screen's state and starts its background requests. Input fields are Compose
 * snapshot state behind public properties. Captcha, OTP and token request progress are StateFlows
 * starting at Idle, and LoginEvent values go through a shared flow. Each request method launches a
 * coroutine and passes this view model to a top-level function such as fetchCaptcha or sendOtp,
 * which works through its public fields and flows. Mobile number input is filtered and validated
 * as it is typed, and that result together with the captcha text decides whether an OTP request is
 * sent.
 */
package com.brarorix.portal.presentation.ui.screens.login

import android.content.Context
import android.os.CountDownTimer
import android.util.Base64

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import io.sentry.android.core.SentryLogcatAdapter

import java.util.regex.Pattern

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import coroutine.CaptchaRepository
import coroutine.TokenRepository
import coroutine.TextBodyRequest

import auth.login.LoginEvent
import auth.login.ResendTimer
import auth.login.fetchCaptcha
import auth.login.handleEvent
import auth.login.loginWithOtp
import auth.login.sendOtp

import app.resources2.StringRes

import app.settings.PreferencesRepository

import uistate.Idle
import uistate.PlpUiState
import com.brarorix.portal.presentation.model.login.CaptchaUiModel

@HiltViewModel
class LoginViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val captchaUseCase: CaptchaRepository,
    val otpUseCase: TextBodyRequest,
    val loginWithOtpUseCase: TokenRepository,
    val dataStoreManager: PreferencesRepository
) : ViewModel() {

    /**
     * Raw Base64 text of the captcha image; getCaptchaImageArray decodes it, and an empty value
     * gives an empty byte array.
     */
    private var captchaImageState by mutableStateOf("")

    var captchaImage: String
        get() = captchaImageState
        set(value) {
            captchaImageState = value
        }

    private var captchaIdState by mutableStateOf("")
    var captchaId: String
        get() = captchaIdState
        set(value) {
            captchaIdState = value
        }

    /**
     * Captcha request progress, starting at Idle; getCaptchaUiState exposes it as a read-only
     * StateFlow, as getOtpUiState does for the OTP flow.
     */
    var _captchaUiState = MutableStateFlow<PlpUiState>(Idle)
    val _otpUiState = MutableStateFlow<PlpUiState>(Idle)

    val _tokenUiState = MutableStateFlow<PlpUiState>(Idle)
    val tokenUiState: StateFlow<PlpUiState> get() = _tokenUiState

    private var _captcha = MutableStateFlow<CaptchaUiModel?>(null)
    val captcha: StateFlow<CaptchaUiModel?> get() = _captcha

    private var mobileNumberState by mutableStateOf<String?>("")
    var mobileNumber: String?
        get() = mobileNumberState
        set(value) {
            mobileNumberState = value
        }

    private var mobileNumberErrorState by mutableStateOf<Int?>(null)
    var mobileNumberError: Int?
        get() = mobileNumberErrorState
        private set(value) {
            mobileNumberErrorState = value
        }

    private var captchaContentState by mutableStateOf<String?>("")
    var captchaContent: String?
        get() = captchaContentState
        set(value) {
            captchaContentState = value
        }

    /**
     * Starts from the value saved under the key otpNumber, so a recreated view model keeps the
     * entered code; it is null when nothing was saved.
     */
    private var otpNumberState by mutableStateOf(savedStateHandle.get<String>("otpNumber"))
    var otpNumber: String?
        get() = otpNumberState
        set(value) {
            otpNumberState = value
        }

    private var resendCodeState by mutableStateOf(false)
    var resendCode: Boolean

        get() = resendCodeState
        set(value) {
            resendCodeState = value
        }
    private var timer: CountDownTimer? = null
    /**
     * Text for the resend countdown, starting at two minutes in mm:ss form.
     */
    private var resendTimerState by mutableStateOf<String?>("02:00")
    var resendTimer: String?
        get() = resendTimerState
        set(value) {
            resendTimerState = value
        }

    val _events = MutableSharedFlow<LoginEvent>()
    val events = _events.asSharedFlow()

    /**
     * True only when the captcha text is non-empty, the mobile number is non-empty and
     * phoneNumberCheck last reported no error.
     */
    private val loginFieldsAreValid: Boolean
        get() = captchaContent != null && captchaContent?.isNotEmpty() == true && mobileNumberError == null && mobileNumber != null && mobileNumber?.isNotEmpty() == true


    private val otpLoginFieldsAreValid: Boolean
        get() = otpNumber != null && otpNumber?.isNotEmpty() == true

    // Returns the error message resource for an invalid number, or null when it is valid.
    private fun phoneNumberCheck(mobileNumber: String): Int? {
        // Checks run in order and the first failure wins; for example, "0912" is all digits and
        // starts with 09, so it fails only on length, which must be exactly 11.
        return when {

            mobileNumber.isBlank() -> StringRes.enter_phone_numbeer
            !Pattern.compile("\\d+").matcher(mobileNumber)
                .matches() -> StringRes.phone_number_only_digits

            !mobileNumber.startsWith("09") -> StringRes.phone_number_must_start_09

            mobileNumber.length < 11 || mobileNumber.length > 11 -> StringRes.phone_number_length_invalid

            else -> null
        }
    }

    fun requestCaptcha() {
        // Runs on the IO dispatcher inside viewModelScope, so the work is cancelled when the view
        // model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            fetchCaptcha(this@LoginViewModel)
        }
    }

    fun requestLoginWithOtp(
        otpCode: String, mobileNumber: String, context: Context
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            loginWithOtp(this@LoginViewModel, mobileNumber, otpCode, context)
        }
    }

    fun requestOtp(
        mobileNumber: String, captchaCode: String
    ) {
        // When the fields are invalid, nothing is launched and no state changes; isButtonEnable
        // reports the same condition.
        if (loginFieldsAreValid) viewModelScope.launch(Dispatchers.IO) {
            sendOtp(this@LoginViewModel, mobileNumber, captchaCode)
        }
    }

    fun initTimer() {
        // Cancelling the old timer first keeps the replaced countdown from still running next to
        // the new one.
        timer?.cancel()
        resendCode = false
        timer = ResendTimer(this)
        timer?.start()
    }

    fun isButtonEnable(): Boolean {
        return loginFieldsAreValid
    }

    fun isOtpButtonEnable(): Boolean {
        return otpLoginFieldsAreValid
    }

    fun mobileNumberCheck(mobileNumber: String) {
        // Input is stored only if it is blank or all digits and at most 11 long; anything else,
        // such as "09a" or a 12-digit string, is dropped, and the previous number and error stay.
        if (mobileNumber.isBlank() ||
            (Pattern.compile("\\d+").matcher(mobileNumber)
                .matches() && mobileNumber.length < 12)
        ) {
            this.mobileNumber = mobileNumber
            mobileNumberError = phoneNumberCheck(mobileNumber)

        }
    }

    /**
     * Each event gets its own coroutine on a multi-threaded dispatcher, so events are not
     * guaranteed to finish in the order they were sent.
     */
    fun onTriggerEvent(event: LoginEvent) {
        viewModelScope.launch(Dispatchers.IO) {
            handleEvent(event, this@LoginViewModel)
        }
    }

    fun getCaptchaUiState(): StateFlow<PlpUiState> {
        return _captchaUiState
    }

    fun getOtpUiState(): StateFlow<PlpUiState> {
        return _otpUiState
    }

    /**
     * Returns an empty array both for a blank image and for text that is not valid Base64, logging
     * the latter, so callers never see the decode exception.
     */
    fun getCaptchaImageArray(): ByteArray {
        return try {
            if (captchaImage.isNotBlank()) {
                Base64.decode(
                    captchaImage, Base64.DEFAULT
                )
            } else {
                byteArrayOf()
            }
        } catch (e: IllegalArgumentException) {
            SentryLogcatAdapter.e("CustomError", "Base64Decode Failed to decode Base64 image: ${e.message}")
            byteArrayOf()
        }
    }
}
