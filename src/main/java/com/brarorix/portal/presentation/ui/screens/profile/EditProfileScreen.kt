/*
 * Shows the signed-in user's first name, last name and mobile from the view model, and sends edits
 * back to it. The first composition with a token asks the view model for the profile. A separate
 * effect, keyed to the view model, runs ProfileUpdateNavigation with the NavController, this
 * composition's scope and the context. Each field reads a view model property and passes every
 * keystroke to its own handler, and the button sends the update with the same token.
 */
package com.brarorix.portal.presentation.ui.screens.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.profile.edit.ProfileUpdateNavigation

/**
 * The editprofile route: first name, last name and mobile of the signed-in user, and the button
 * that saves the names.
 */
@Composable
fun EditProfileScreen(navController: NavController, viewModel: EditProfileViewModel, token: String) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    LaunchedEffect(token) { viewModel.requestEditProfile(token) }
    LaunchedEffect(viewModel) { ProfileUpdateNavigation(viewModel, navController, scope, context).run() }
    Column {
        TextField(value = viewModel.firstName, onValueChange = viewModel::nameChanged, label = { Text("First name") })
        TextField(value = viewModel.lastName, onValueChange = viewModel::familyChanged, label = { Text("Last name") })
        TextField(value = viewModel.mobileNumber, onValueChange = viewModel::mobileChanged, label = { Text("Mobile") })
        // mobileError is a string resource id, and null shows no error line.
        viewModel.mobileError?.let { Text(stringResource(it)) }
        Button(onClick = { viewModel.requestUpdateProfile(token) }, enabled = viewModel.isButtonEnable()) {
            Text("Update")
        }
    }
}
