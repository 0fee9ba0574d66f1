/*
 * Holds the state that the home and its routes share through one activity-scoped instance. Its
 * init starts two coroutines in viewModelScope: one runs ObserveAccessTokenAction for this view
 * model, the other runs checkAppUpdate.
 */
package com.brarorix.portal.presentation.ui.app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.ObserveAccessTokenAction
import app.navigation.checkAppUpdate
import app.settings.PreferencesRepository
import app.update.AppStatusProvider
import bottomnav.BottomNavItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import services.CustomUpdateManager

/**
 * The home's view model: the stored access token, the bottom navigation's tabs and the app-update
 * state.
 */
class MainViewModel(
    val appUpdateUseCase: AppStatusProvider,
    val customUpdateManager: CustomUpdateManager,
    @JvmField val dataStoreManager: PreferencesRepository,
) : ViewModel() {

    /** The last non-blank access token stored; empty while none is. */
    @JvmField
    val _accessToken = MutableStateFlow("")

    /**
     * Holds a MainViewState. LiveData hands its latest value to each observer that starts
     * observing.
     */
    val state = MutableLiveData<MainViewState>()

    /**
     * Tabs in display order. Each route must match a route registered in HomeContent for openTab
     * and tab selection to find it.
     */
    val bottomNavigationScreens = listOf(
        BottomNavItem(route = "plp", navId = 0, title = "Listings"),
        BottomNavItem(route = "bookmarked", navId = 1, title = "Bookmarks"),
        BottomNavItem(route = "savedSearch", navId = 2, title = "Saved searches"),
        BottomNavItem(route = "editprofile", navId = 3, title = "Profile"),
    )

    init {
        // Both jobs live until viewModelScope is cancelled when the view model is cleared, which
        // for this activity-scoped instance is the activity's end.
        viewModelScope.launch { ObserveAccessTokenAction(this@MainViewModel, null).invoke(this, null) }
        viewModelScope.launch { checkAppUpdate() }
    }
}
