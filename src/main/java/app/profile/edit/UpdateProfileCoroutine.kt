/*
 * Sends a profile update built from the view model's current first and last name, with email,
 * mobile and image left null. Results are handled by a flow launched in viewModelScope, so run
 * returns right after launching. The handling is tied to the view model rather than to the caller.
 * An error emits a message event. Loading sets LoadingState and _updatingState. Success emits a
 * fixed message and then ResetEvent.
 */
package app.profile.edit

import uistate.LoadingState
import core.result.ApiError
import core.result.ApiLoading
import core.result.Success
import androidx.lifecycle.viewModelScope
import com.brarorix.domain.model.profile.ProfileInformationDomainModel
import com.brarorix.portal.presentation.model.profile.ProfileInformationUiModel
import com.brarorix.portal.presentation.ui.screens.profile.EditProfileViewModel
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class UpdateProfileCoroutine(
    private val viewModel: EditProfileViewModel,
    private val userId: String
) {
    suspend fun run() {
        val uiModel = ProfileInformationUiModel(
            viewModel.firstName,
            viewModel.lastName,
            null,
            null,
            null
        )
        viewModel.updateProfileUseCase.updateProfile(
            userId, ProfileInformationDomainModel(
                uiModel.firstName,
                uiModel.lastName,
                uiModel.email,
                uiModel.mobile,
                uiModel.profileImage
            )
        ).onEach { result ->
            when (result) {
                is ApiError -> {
                    val errorModel = result.error.error
                    SentryLogcatAdapter.e(
                        "CustomError",
                        "requestUpdateProfile is in Error :${errorModel?.detail}"
                    )
                    // If msg is null, toString yields the text "null", so a message event is still
                    // emitted.
                    viewModel._events.emit(ShowMessageEvent(errorModel?.msg.toString()))
                }

                is ApiLoading -> {
                    SentryLogcatAdapter.e("CustomError", "requestUpdateProfile is in Loading")
                    viewModel._updateProfileUiState.emit(LoadingState)
                    // Only this branch sets _updatingState, and none of these handlers sets it
                    // back to false.
                    viewModel._updatingState = true

                }

                is Success -> {
                    SentryLogcatAdapter.e("CustomError", "requestUpdateProfile is in Success")
                    viewModel._events.emit(ShowMessageEvent("اطلاعات با موفقیت ثبت شد"))
                    // It is emitted after the success message, so collectors receive the message
                    // first.
                    viewModel._events.emit(ResetEvent)
                }
            }

        }.launchIn(viewModel.viewModelScope)
    }
}
