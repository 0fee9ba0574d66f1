/*
 * Collects the view model's events and hands each one to a PlpEventEffectHandler, which holds the
 * view model, scroll controller, navigation controller and context. Because collectLatest is used,
 * a new event cancels the handling of an earlier event that is still running.
 */
package plp.coroutines

import android.content.Context
import androidx.navigation.c0_2
import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel
import kotlinx.coroutines.flow.collectLatest
import app.lambdas2.j0_2

internal suspend fun eventsCollectJob(
    viewModel: PlpViewModel,
    scrollController: j0_2,
    navController: c0_2,
    context: Context,
) {
    viewModel.events.collectLatest(
        PlpEventEffectHandler(
            viewModel = viewModel,
            scrollController = scrollController,
            navController = navController,
            context = context,
        ),
    )
}
