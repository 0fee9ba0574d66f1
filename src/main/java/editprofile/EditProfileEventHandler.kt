/*
 * Holds one event and its view model. Nothing is emitted until run is called from a coroutine, and
 * each call to run emits the same event again.
 */
package editprofile

import com.brarorix.portal.presentation.ui.screens.profile.EditProfileViewModel

/**
 * Hands an event the screen triggers to the view model's events flow, where the screen's
 * collector reacts to it like to the view model's own events.
 */
class EditProfileEventHandler(
    private val event: EditProfileEvent,
    private val viewModel: EditProfileViewModel
) {
    suspend fun run() {
        viewModel._events.emit(event)
    }
}
