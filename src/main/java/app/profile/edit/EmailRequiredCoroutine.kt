/*
 * Emits one fixed Persian-language ShowMessageEvent into the view model's event stream when run.
 */
package app.profile.edit

import com.brarorix.portal.presentation.ui.screens.profile.EditProfileViewModel

class EmailRequiredCoroutine(private val viewModel: EditProfileViewModel) {
    suspend fun run() {
        viewModel._events.emit(ShowMessageEvent("لطفا فامیلی خود را وارد کنی "))
    }
}
