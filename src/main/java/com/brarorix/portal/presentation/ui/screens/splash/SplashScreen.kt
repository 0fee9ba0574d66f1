/*
 * Shows the installed app's version name centred on the screen while it collects the view model's
 * events. Each event is passed to CanPopCollector(navController, null), cast to a suspending
 * function of one argument, so what follows an event is decided there.
 */
package com.brarorix.portal.presentation.ui.screens.splash

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.ui.about.CanPopCollector

/** The splash route: the app's version until the view model says to go on to plp. */
@Composable
fun SplashScreen(navController: NavController, viewModel: SplashViewModel = viewModel()) {
    val context = LocalContext.current
    // Keyed to the view model, the collection starts once and is cancelled when the splash leaves
    // composition.
    LaunchedEffect(viewModel) {
        @Suppress("UNCHECKED_CAST")
        val goOn = CanPopCollector(navController, null) as suspend (Any) -> Unit
        viewModel.events.collect { goOn(it) }
    }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Reads the version from the app's own package info; a null versionName shows as empty
        // text.
        Text(context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "")
    }
}
