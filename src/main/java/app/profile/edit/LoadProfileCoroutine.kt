/*
 * Loads the profile for one user name and passes each emitted result to
 * LoadProfileResultCollector, suspending until the flow completes.
 */
package app.profile.edit

import com.brarorix.portal.presentation.ui.screens.profile.EditProfileViewModel

class LoadProfileCoroutine(
    private val viewModel: EditProfileViewModel,
    private val userName: String
) {
    suspend fun run() {
        viewModel.editProfileUseCase.loadProfile(userName).collect(LoadProfileResultCollector(viewModel))
    }
}
