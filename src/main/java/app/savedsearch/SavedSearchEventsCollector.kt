package app.savedsearch

import android.content.Context
import androidx.navigation.NavController as q_2
import com.brarorix.portal.presentation.ui.screens.savedsearch.SavedSearchViewModel
import app.flow.FlowUtils

suspend fun SavedSearchEventsCollector(viewModel: SavedSearchViewModel, navController: q_2, context: Context) {
    // Each event from viewModel.events goes to one CaptchaToastHandler, built with null as its
    // third argument.
    FlowUtils.collectWith(
        viewModel.events,
        CaptchaToastHandler(navController, context, null)
    )
}
