/*
 * Collects the view model's events flow with a CaptchaToastHandler built from the nav controller
 * and context, with null as its third argument.
 */
package app.savedsearch

import android.content.Context
import androidx.navigation.NavController
import com.brarorix.portal.presentation.ui.screens.savedsearch.SavedSearchViewModel
import app.flow.FlowUtils

suspend fun SavedSearchEventsCollector(viewModel: SavedSearchViewModel, navController: NavController, context: Context) {
    FlowUtils.collectWith(
        viewModel.events,
        CaptchaToastHandler(navController, context, null)
    )
}
