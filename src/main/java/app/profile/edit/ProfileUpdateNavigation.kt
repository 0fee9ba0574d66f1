/*
 * Sends every view-model event to a NavigationEventHandler built from the given navigation
 * controller, scope and context.
 */
package app.profile.edit

import android.content.Context
import androidx.navigation.NavController
import com.brarorix.portal.presentation.ui.screens.profile.EditProfileViewModel
import kotlinx.coroutines.CoroutineScope

class ProfileUpdateNavigation(
    private val viewModel: EditProfileViewModel,
    private val navController: NavController,
    private val scope: CoroutineScope,
    private val context: Context,
) {
    suspend fun run() {
        // collect suspends until the events flow completes or the calling coroutine is cancelled.
        viewModel.events.collect(
            NavigationEventHandler(
                navController = navController,
                scope = scope,
                context = context
            )
        )

    }
}
