/*
 * Holds the state of the phone-number and captcha login step and sends the actual work to runner
 * classes. Form fields are Compose state, and the captcha, captcha load and OTP request states are
 * StateFlows that start at Idle. Each request method starts its runner on the IO dispatcher and
 * passes in this view model, so the runner can read and write these fields directly. Input goes
 * through mobileNumberCheck, and it is stored only if the filter accepts it. phoneNumberCheck then
 * turns the number into an error resource id or null, and that result gates isButtonEnable and
 * requestOtp.
 */
package com.brarorix.portal.presentation.ui.screens.login

import android.util.Base64
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.login.CaptchaLoadRunner
import auth.login.LoginEvent
import auth.LoginEventRunner
import auth.OtpRequestRunner
import coroutine.CaptchaRepository
import coroutine.TextBodyRequest
import io.sentry.android.core.SentryLogcatAdapter
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.resources2.StringRes
import uistate.Idle
import uistate.PlpUiState
import com.brarorix.portal.presentation.model.login.CaptchaUiModel

class LoginCaptchaViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val captchaUseCase: CaptchaRepository,
    val otpUseCase: TextBodyRequest
) : ViewModel() {

    /**
     * When true, an empty captchaContent blocks the login button and OTP requests.
     */
    private var _needCaptcha by mutableStateOf(false)
    var needCaptcha: Boolean
        get() = _needCaptcha
        set(value) {
            _needCaptcha = value
        }

    private var _captcha: MutableStateFlow<CaptchaUiModel?> = MutableStateFlow(null)
    val captcha: StateFlow<CaptchaUiModel?>
        get() = _captcha

    private var _captchaImage by mutableStateOf("")
    var captchaImage: String
        get() = _captchaImage
        set(value) {
            _captchaImage = value
        }
    private var _captchaId: String by mutableStateOf("")
    var captchaId: String
        get() = _captchaId
        set(value) {
            _captchaId = value
        }

    /**
     * This backing flow is public and mutable, unlike _captcha, and starts at Idle.
     */
    var _captchaUiState: MutableStateFlow<PlpUiState> = MutableStateFlow(Idle)
    val captchaUiState: StateFlow<PlpUiState>
        get() = _captchaUiState

    /**
     * Decodes the base64 text held in _captchaImage. A blank string skips decoding, and an
     * IllegalArgumentException from the decoder is logged to Sentry instead of thrown.
     */
    fun getCaptchaImageArray(): ByteArray {
        _captchaImage.let { base64String ->
            try {
                if (!_captchaImage.isBlank())
                    return Base64.decode(base64String, Base64.DEFAULT)
            } catch (e: IllegalArgumentException) {
                SentryLogcatAdapter.e("CustomError", "Base64Decode Failed to decode Base64 image: ${e.message}")
            }
        }
        return byteArrayOf() // Empty when there is no image or decoding failed
    }

    private var _mobileNumber by mutableStateOf("")
    var mobileNumber: String
        get() = _mobileNumber
        set(value) {
            _mobileNumber = value
        }

    private var _mobileNumberError: Int? by mutableStateOf(null)
    var mobileNumberError: Int?
        get() = _mobileNumberError
        private set(value) {
            _mobileNumberError = value
        }

    private var _captchaContent by mutableStateOf("")
    var captchaContent: String
        get() = _captchaContent
        set(value) {
            _captchaContent = value
        }

    val isButtonEnable: Boolean
        get() = loginFieldsAreValid()


    /**
     * Example: with needCaptcha false, number "09123456789" and a null error, this returns true.
     * Setting needCaptcha true with empty captcha content makes it false whatever the number is.
     */
    private fun loginFieldsAreValid(): Boolean {
        if(needCaptcha && _captchaContent.isNullOrEmpty() ) return false
        if (_mobileNumberError == null && !_mobileNumber.isNullOrEmpty()) {
            return true
        }

        return false
    }

    /**
     * The rules run in order, and the first failure returns its string resource id. For example,
     * "9123" is all digits but fails the "09" prefix, and "0912" passes the prefix but fails the
     * length check.
     */
    private fun phoneNumberCheck(mobileNumberVal: String): Int? {

        if (mobileNumberVal.isBlank()) {
            return StringRes.enter_phone_numbeer
        }

        val pattern = Pattern.compile("\\d+")
        if (!pattern.matcher(mobileNumberVal).matches()) {
            return StringRes.phone_number_only_digits
        }

        if (!mobileNumberVal.startsWith("09", false)) {
            return StringRes.phone_number_must_start_09
        }

        // This accepts exactly 11 characters.
        if (mobileNumberVal.length < 11 || mobileNumberVal.length > 11) {
            return StringRes.phone_number_length_invalid
        }

        return null
    }

    /**
     * Filters input: non-blank text with a non-digit or with 12 or more characters is dropped, so
     * the stored number and error stay as they were. Blank input is accepted, which clears the
     * number and sets the error to enter_phone_numbeer.
     */
    fun mobileNumberCheck(mobileNumberVal: String) {
        if (!mobileNumberVal.isBlank()) {
            val pattern = Pattern.compile("\\d+")
            if (!pattern.matcher(mobileNumberVal).matches() || mobileNumberVal.length >= 12) {
                return
            }
        }

        _mobileNumber = mobileNumberVal
        _mobileNumberError = phoneNumberCheck(mobileNumberVal)
    }

    fun onTriggerEvent(loginEvent: LoginEvent) {
        viewModelScope.launch(Dispatchers.IO) {
            LoginEventRunner(loginEvent, this@LoginCaptchaViewModel).run()
        }
    }

    fun requestCaptcha() {
        viewModelScope.launch (Dispatchers.IO){
            CaptchaLoadRunner(this@LoginCaptchaViewModel).run()
        }
    }


    /**
     * The validity check reads the stored fields, not the arguments, and the runner receives the
     * arguments as given.
     */
    fun requestOtp(phoneNumberVal: String?, captchaContent: String?) {
        if (loginFieldsAreValid()) {
            viewModelScope.launch(Dispatchers.IO) {
                OtpRequestRunner(
                    this@LoginCaptchaViewModel,
                    phoneNumberVal,
                    captchaContent
                ).run()
            }
        }
    }

    /**
     * This flow has no replay or buffer, so a value emitted with no active collector is lost.
     */
    val _events: MutableSharedFlow<Any> = MutableSharedFlow()
    val events = _events.asSharedFlow()

    /**
     * Clears the form fields and the error. needCaptcha, captchaId and all the flows keep their
     * values.
     */
    fun resetState() {
        _mobileNumber = ""
        _captchaContent = ""
        _captchaImage = ""
        _mobileNumberError = null
    }

    /**
     * This public mutable backing flow starts at Idle and is exposed read-only through otpUiState.
     */
    val _otpUiState: MutableStateFlow<PlpUiState> = MutableStateFlow(Idle)
    val otpUiState: StateFlow<PlpUiState> = _otpUiState
}
