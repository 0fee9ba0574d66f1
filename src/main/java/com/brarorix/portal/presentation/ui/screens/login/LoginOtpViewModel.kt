/*
 * Holds the state of the OTP entry step of login. The OTP field starts from the "otpNumber" entry
 * of SavedStateHandle, and the resend flag and the resend timer text (initially "02:00") are
 * Compose state. initTimer replaces any running resend countdown with a new ResendCountDownTimer
 * bound to this view model. OTP login and submit actions run on the IO dispatcher through runner
 * classes that receive this view model.
 */
package com.brarorix.portal.presentation.ui.screens.login

import android.content.Context
import android.os.CountDownTimer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.login.LoginAction
import auth.login.LoginSubmitEffect
import auth.login.OtpLoginRunner
import auth.login.ResendCountDownTimer
import coroutine.TokenRepository
import app.settings.PreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import uistate.Idle
import uistate.PlpUiState

class LoginOtpViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val loginWithOtpUseCase: TokenRepository,
    val dataStoreManager: PreferencesRepository
) : ViewModel() {

    val _tokenUiState: MutableStateFlow<PlpUiState> = MutableStateFlow(Idle)
    val tokenUiState : StateFlow<PlpUiState>
        get() = _tokenUiState

    private var _resendCode by mutableStateOf(false)

    var resendCode:Boolean
        get() = _resendCode
        set(value) {
            _resendCode = value
        }

    private var _resendTimer: String by mutableStateOf("02:00")
    var resendTimer: String
        get() = _resendTimer
        set(value) {
            _resendTimer = value
        }
    /**
     * If the saved-state key is missing this is null, so the OTP button starts disabled.
     */
    private var _otpNumber: String? by mutableStateOf(savedStateHandle["otpNumber"])
    var otpNumber: String?
        get() = _otpNumber
        set(value) {
            _otpNumber = value
        }

    private var timer: CountDownTimer? = null

    /**
     * Cancelling first keeps just one countdown referenced by this view model, and the resend flag
     * drops back to false on every restart.
     */
    fun initTimer(){
        timer?.cancel()
        _resendCode = false
        timer = ResendCountDownTimer(this).start()
    }

    fun requestLoginWithOtp(username:String, otpNumber:String, context: Context){
        viewModelScope.launch(Dispatchers.IO){
            OtpLoginRunner(this@LoginOtpViewModel, otpNumber, username, context).run()
        }
    }

    /**
     * Null and empty both count as invalid.
     */
    private fun otpLoginFieldsAreValid():Boolean{
        return !otpNumber.isNullOrEmpty()
    }

    val isOtpButtonEnable:Boolean
        get() = otpLoginFieldsAreValid()

    fun onTriggerEvent(loginEvent: LoginAction){
        viewModelScope.launch (Dispatchers.IO){
            // The effect is invoked with the launched coroutine's scope and with null for both
            // nullable arguments.
            LoginSubmitEffect(loginEvent, this@LoginOtpViewModel, null).invoke(this, null)
        }
    }

    val _events: MutableSharedFlow<Any> = MutableSharedFlow()
    val events = _events.asSharedFlow()

    /**
     * Setting an empty string instead of null still makes isOtpButtonEnable false.
     */
    fun resetState() {
        _otpNumber = ""
    }

}
