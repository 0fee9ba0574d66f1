/*
 * Collects the mobile number and, when the server requires one, a captcha answer, then asks
 * LoginCaptchaViewModel for a one-time code. Every keystroke goes to the view model through
 * CaptchaInputCallback: 0 from the number field and 1 from the captcha field. The button sends
 * OtpRequest with both values. Results arrive on viewModel.events, which go to CaptchaEventHandler
 * along with the navController, scope, snackbar host and the redirect arguments that carry on to
 * the next route.
 */
package com.brarorix.portal.presentation.ui.screens.login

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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.resources2.StringRes
import auth.login.CaptchaEventHandler
import auth.login.CaptchaInputCallback
import auth.login.OtpRequest
import auth.login.ResendCodeEffect

/**
 * The captchaLogin route: mobile number with its error, the captcha image and answer when the
 * server asks for one, and the button that requests the one-time code.
 */
@Composable
fun LoginCaptchaScreen(
    navController: NavController,
    viewModel: LoginCaptchaViewModel,
    redirectRoute: String?,
    action: String?,
    id: Int?,
    index: Int?
) {
    // Remembered so one host survives recomposition. It is shared with the event handler, so its
    // messages appear in this scaffold.
    val snackbarHost = remember { SnackbarHostState() }
    // Passed to the handler, so any work it launches ends when this screen leaves composition.
    val scope = rememberCoroutineScope()
    // Keyed on the view model, so it runs once per view model and is cancelled when the screen
    // leaves.
    LaunchedEffect(viewModel) {
        // Both calls share one coroutine, so collecting starts only after ResendCodeEffect
        // returns.
        ResendCodeEffect(viewModel, null).invoke(this, null)
        // collect suspends until the effect is cancelled, so events are handled for as long as the
        // screen is shown.
        viewModel.events.collect(
            CaptchaEventHandler(viewModel, redirectRoute, action, id, index, navController, scope, snackbarHost)
        )
    }
    Scaffold(snackbarHost = { SnackbarHost(snackbarHost) }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp)) {
            // The view model owns the text, so the field shows what it holds after
            // CaptchaInputCallback has applied the keystroke.
            OutlinedTextField(
                value = viewModel.mobileNumber,
                onValueChange = { CaptchaInputCallback(viewModel, 0).invoke(it) },
                label = { Text(stringResource(StringRes.phone_number)) },
                isError = viewModel.mobileNumberError != null
            )
            // The error is a string resource id. Null hides this line and clears isError above.
            viewModel.mobileNumberError?.let { Text(stringResource(it)) }
            // The image and answer field appear only while needCaptcha is true.
            if (viewModel.needCaptcha) {
                // Keyed on captchaImage, so the bytes are decoded once per new image rather than
                // on every recomposition.
                val image = remember(viewModel.captchaImage) {
                    val bytes = viewModel.getCaptchaImageArray()
                    // decodeByteArray returns null for bytes it cannot decode, such as an empty
                    // array, and then no image is drawn.
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap()
                }
                image?.let { Image(it, contentDescription = "captcha") }
                OutlinedTextField(
                    value = viewModel.captchaContent,
                    onValueChange = { CaptchaInputCallback(viewModel, 1).invoke(it) },
                    label = { Text(stringResource(StringRes.enter_captcha)) }
                )
            }
            // Disabled while isButtonEnable is false. When no captcha is shown, the request still
            // sends whatever captchaContent holds.
            Button(
                onClick = { viewModel.onTriggerEvent(OtpRequest(viewModel.captchaContent, viewModel.mobileNumber)) },
                enabled = viewModel.isButtonEnable
            ) {
                Text(stringResource(StringRes.login))
            }
        }
    }
}
