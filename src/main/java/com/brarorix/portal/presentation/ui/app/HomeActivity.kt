/*
 * Hosts the home screen. onCreate sets HomeContent as the Compose content and passes it the
 * activity itself. It then starts the custom update check in lifecycleScope, so that check is
 * cancelled when the activity is destroyed. As a navigation listener, the activity checks each new
 * destination id against the main view model's bottom navigation screens. Hilt fills the injected
 * fields when super.onCreate runs.
 */
package com.brarorix.portal.presentation.ui.app

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.navigation.startCustomUpdate
import kotlinx.coroutines.launch
import app.settings.PreferencesRepository
import services.CustomUpdateManager
import app.settings2.AppSettings

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity(), NavController.OnDestinationChangedListener {
    /**
     * Created on first access and kept for this activity's lifetime, including across
     * configuration changes.
     */
    private val mainViewModel by viewModels<MainViewModel>()

    @Inject
    lateinit var dataStoreManager: PreferencesRepository

    @Inject
    lateinit var sessionManager: AppSettings

    @Inject
    lateinit var customUpdateManager: CustomUpdateManager

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContent {
            HomeContent(activity = this@HomeActivity)
        }


        lifecycleScope.launch { startCustomUpdate() }

    }


    override fun onDestinationChanged(
        controller: NavController, destination: NavDestination,
        arguments: Bundle?
    ) {
        // membership result is currently unused
        destination.id in mainViewModel.bottomNavigationScreens.map { it.navId }
    }


}
