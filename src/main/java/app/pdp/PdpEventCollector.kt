/*
 * Passes each view model event to a fresh CaptchaLoginNavigator; collectLatest cancels handling of
 * an event still suspended when the next one arrives.
 */
package app.pdp

import androidx.navigation.NavController
import com.brarorix.portal.presentation.ui.screens.pdp.PdpViewModel
import kotlinx.coroutines.flow.collectLatest

class PdpEventCollector(
    private val viewModel: PdpViewModel,
    private val navController: NavController,
    private val id: Int?
) {
    suspend fun collect() {
        viewModel.events.collectLatest { CaptchaLoginNavigator(navController, id, null).invoke(it, null) }
    }
}
