/*
 * Hilt-injected activity that, on creation, sets its Compose content to the content held by
 * LoginScreen and does nothing else.
 */
package com.brarorix.portal.presentation.ui.screens.login

import android.os.Bundle

import androidx.activity.compose.setContent

import dagger.hilt.android.AndroidEntryPoint

import com.brarorix.portal.presentation.ui.screens.login.LoginScreen

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(content = LoginScreen.content)
    }
}
