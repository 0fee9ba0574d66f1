/*
 * Takes the one-time code sent to mobileNumber and signs the user in through LoginOtpViewModel. On
 * entry it runs LoginOtpInitTimerEffect, then hands viewModel.events to LoginNavigationEffect with
 * the redirect arguments, so that signing in ends on the route captchaLogin was given. While the
 * timer runs, the remaining time is shown. Once resendCode is true, a button leads back to
 * captchaLogin with the same arguments.
 */
package com.brarorix.portal.presentation.ui.screens.login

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
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.resources2.StringRes
import auth.login.LoginNavigationEffect
import auth.login.LoginOtpInitTimerEffect
import auth.login.LoginOtpSubmitEffect
import auth.login.NavigationAction
import kotlinx.coroutines.launch

/**
 * The otpLogin route: the code field, the resend countdown (then the resend button, back to the
 * captcha) and the submit button; signed in, it goes on to the redirect route.
 */
@Composable
fun LoginOtpScreen(
    navController: NavController,
    mobileNumber: String?,
    viewModel: LoginOtpViewModel,
    redirectRoute: String?,
    action: String?,
    id: Int?,
    index: Int?
) {
    // Passed to the submit effect.
    val context = LocalContext.current
    // Remembered so one host survives recomposition and receives the messages from
    // LoginNavigationEffect.
    val snackbarHost = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // Keyed on the view model and cancelled when the screen leaves. The timer effect returns
    // before event collection starts, because both run in one coroutine.
    LaunchedEffect(viewModel) {
        LoginOtpInitTimerEffect(viewModel, null).invoke(this, null)
        viewModel.events.collect(
            LoginNavigationEffect(navController, redirectRoute, action, id, index, scope, snackbarHost)
        )
    }
    Scaffold(snackbarHost = { SnackbarHost(snackbarHost) }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp)) {
            // A null number shows as empty text.
            Text(mobileNumber.orEmpty())
            // Each keystroke is written straight into the view model. A null otpNumber shows as an
            // empty field.
            OutlinedTextField(
                value = viewModel.otpNumber.orEmpty(),
                onValueChange = { viewModel.otpNumber = it },
                label = { Text(stringResource(StringRes.sms_code)) }
            )
            // The resend button and the countdown take turns: exactly one of them is shown, chosen
            // by resendCode.
            if (viewModel.resendCode) {
                TextButton(onClick = {
                    navController.navigate("captchaLogin?redirectRoute=$redirectRoute&action=$action&id=${id ?: -1}&index=${index ?: -1}") {
                        // The back-stack options for this navigation come from
                        // NAVIGATE_CAPTCHA_LOGIN_RESTORE applied to the builder.
                        NavigationAction.NAVIGATE_CAPTCHA_LOGIN_RESTORE.invoke(this)
                    }
                }) {
                    Text(stringResource(StringRes.resend_code))
                }
            } else {
                // Shown exactly as the view model formats it.
                Text(viewModel.resendTimer)
            }
            Button(
                onClick = { scope.launch { LoginOtpSubmitEffect(viewModel, mobileNumber, context, null).invoke(this, null) } },
                enabled = viewModel.isOtpButtonEnable
            ) {
                Text(stringResource(StringRes.login))
            }
        }
    }
}
