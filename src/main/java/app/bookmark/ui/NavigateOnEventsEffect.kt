/*
 * Passes every value of the view model's events flow to ShowCaptchaCoroutine, built with the
 * navigation controller and context; both event collectors emit IdleAction there on a not.login
 * error.
 */
package app.bookmark.ui

import android.content.Context
import androidx.navigation.NavController
import com.brarorix.portal.presentation.ui.screens.bookmarkadvertisement.BookmarkAdvertisementViewModel
import app.flow.FlowUtils

/**
 * Collects events from [viewModel] and invokes [ShowCaptchaCoroutine].
 */
class NavigateOnEventsEffect(
    private val viewModel: BookmarkAdvertisementViewModel,
    private val navController: NavController,
    private val context: Context
) {
    suspend fun run() {
        FlowUtils.collectWith(
            events = viewModel.events,
            action = ShowCaptchaCoroutine(navController, context, null)
        )
    }
}
