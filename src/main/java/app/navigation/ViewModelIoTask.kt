/*
 * Runs a suspend block on the view model's IO dispatcher, suspending the caller until it finishes.
 */
package app.navigation

import com.brarorix.portal.presentation.ui.app.BaseViewModel
import kotlinx.coroutines.withContext

suspend fun BaseViewModel.viewModelIoTask(block: suspend () -> Unit) {
    withContext(dispatchers.io) {
        block()
    }
}
