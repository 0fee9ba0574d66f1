/*
 * Renders phone sign-in in two stages, switched by one remembered flag. The first stage takes the
 * mobile number, shows the captcha picture and takes its answer. The second stage, reached when
 * the view model reports a sent code, takes the code and shows either the resend countdown or the
 * resend button. One launched effect asks for a captcha and then collects the view model's events
 * for as long as the screen lives. All input values live on the view model, so the composable only
 * reads them and forwards edits and clicks. When the token state becomes ClearUiEvent, the hosting
 * activity is finished.
 */
package com.brarorix.portal.presentation.ui.screens.login

import android.app.Activity
import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.resources2.StringRes
import auth.login.CaptchaInitEvent
import auth.login.OtpLoginAction
import auth.login.OtpMessage
import auth.login.OtpRequest
import uistate.ClearUiEvent

/**
 * LoginActivity's screen over LoginViewModel: number and captcha, then the code with its resend
 * countdown; signed in, the activity finishes.
 */
object LoginScreen {
    /**
     * Resolves the view model from the nearest view model store owner, so every recomposition and
     * the effects below share one instance.
     */
    val content: @Composable () -> Unit = { Content(viewModel()) }

    @Composable
    private fun Content(viewModel: LoginViewModel) {
        val context = LocalContext.current
        val snackbarHost = remember { SnackbarHostState() }
        // Held with remember, not saved, so a recreated activity starts again at the number step
        // while the view model keeps its values.
        var codeSent by remember { mutableStateOf(false) }
        val tokenState by viewModel.tokenUiState.collectAsState()
        // Keyed on the view model, so recomposition neither repeats the captcha request nor
        // restarts the collection. Collecting never returns, so the captcha request has to come
        // before it.
        LaunchedEffect(viewModel) {
            viewModel.onTriggerEvent(CaptchaInitEvent)
            viewModel.events.collect { event ->
                when (event) {
                    is OtpLoginAction -> {
                        // A sent code moves to the code step and starts the countdown that
                        // resendTimer shows below.
                        codeSent = true
                        viewModel.initTimer()
                    }
                    is OtpMessage -> snackbarHost.showSnackbar(event.message.toString())
                }
            }
        }
        // Checked on every recomposition; the Unit key makes the finish run once while the state
        // stays ClearUiEvent. The cast needs the local context to be the Activity itself.
        if (tokenState == ClearUiEvent) LaunchedEffect(Unit) { (context as Activity).finish() }
        Scaffold(snackbarHost = { SnackbarHost(snackbarHost) }) { padding ->
            Column(Modifier.padding(padding).padding(16.dp)) {
                if (!codeSent) {
                    OutlinedTextField(
                        value = viewModel.mobileNumber.orEmpty(),
                        onValueChange = { viewModel.mobileNumberCheck(it) },
                        label = { Text(stringResource(StringRes.phone_number)) },
                        isError = viewModel.mobileNumberError != null
                    )
                    viewModel.mobileNumberError?.let { Text(stringResource(it)) }
                    // Keyed on captchaImage, so the bytes are decoded again only when a new
                    // captcha arrives, not on every keystroke. An array that does not decode gives
                    // null, and then no picture is drawn.
                    val image = remember(viewModel.captchaImage) {
                        val bytes = viewModel.getCaptchaImageArray()
                        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap()
                    }
                    image?.let { Image(it, contentDescription = "captcha") }
                    OutlinedTextField(
                        value = viewModel.captchaContent.orEmpty(),
                        onValueChange = { viewModel.captchaContent = it },
                        label = { Text(stringResource(StringRes.enter_captcha)) }
                    )
                    // Sends the typed answer and the number together; isButtonEnable on the view
                    // model decides when the button can be pressed.
                    Button(
                        onClick = { viewModel.onTriggerEvent(OtpRequest(viewModel.captchaContent, viewModel.mobileNumber)) },
                        enabled = viewModel.isButtonEnable()
                    ) {
                        Text(stringResource(StringRes.login))
                    }
                } else {
                    Text(viewModel.mobileNumber.orEmpty())
                    OutlinedTextField(
                        value = viewModel.otpNumber.orEmpty(),
                        onValueChange = { viewModel.otpNumber = it },
                        label = { Text(stringResource(StringRes.sms_code)) }
                    )
                    // While resendCode is false, the remaining time from resendTimer stands in
                    // place of the button.
                    if (viewModel.resendCode) {
                        // Resending goes back to the number step with the captcha answer cleared
                        // and a new captcha requested, because a code is only asked for through
                        // the captcha form.
                        TextButton(onClick = {
                            codeSent = false
                            viewModel.captchaContent = ""
                            viewModel.onTriggerEvent(CaptchaInitEvent)
                        }) {
                            Text(stringResource(StringRes.resend_code))
                        }
                    } else {
                        Text(viewModel.resendTimer.orEmpty())
                    }
                    // The context is passed on with the code and number. The activity finishes
                    // only when tokenUiState becomes ClearUiEvent, not directly from this click.
                    Button(
                        onClick = { viewModel.requestLoginWithOtp(viewModel.otpNumber.orEmpty(), viewModel.mobileNumber.orEmpty(), context) },
                        enabled = viewModel.isOtpButtonEnable()
                    ) {
                        Text(stringResource(StringRes.login))
                    }
                }
            }
        }
    }
}
