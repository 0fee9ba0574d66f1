/*
 * Starts splash work as soon as the view model is created and exposes untyped one-off events
 * through a shared flow. navigateToListing launches a separate coroutine object.
 */
package com.brarorix.portal.presentation.ui.screens.splash

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import splashscreen.NavigateToListingCoroutine
import splashscreen.SplashInitCoroutine

@SuppressLint("MutableCollectionMutableState")
class SplashViewModel constructor(): ViewModel(){

    val _events: MutableSharedFlow<Any> = MutableSharedFlow()
    val events: SharedFlow<Any> = _events.asSharedFlow()

    /**
     * Runs once per instance in viewModelScope, so the work is cancelled when the view model is
     * cleared.
     */
    init {
        viewModelScope.launch { SplashInitCoroutine(this@SplashViewModel) }
    }


    fun navigateToListing(){
        viewModelScope.launch { NavigateToListingCoroutine(this@SplashViewModel) }
    }
}
