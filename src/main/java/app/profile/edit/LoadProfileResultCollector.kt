/*
 * Turns each profile-load result into view-model updates. An error pushes an ErrorMessageState and
 * a message event, and also a LaunchLoginEvent when the error code is not.login. Loading pushes
 * LoadingState. Success maps the domain model to LoadProfileUiModel, copies the mobile number and
 * names into the view model, stores the mobile number under phoneNumberAliasKey and then emits
 * ClearUiEvent.
 */
package app.profile.edit

import uistate.ClearUiEvent
import uistate.ErrorMessageState
import uistate.LoadingState
import core.result.ApiError
import core.result.ApiLoading
import core.result.Result
import core.result.Success
import app.settings.PreferenceKeys
import com.brarorix.domain.model.profile.LoadProfileDomainModel
import com.brarorix.portal.presentation.model.profile.LoadProfileUiModel
import com.brarorix.portal.presentation.ui.screens.profile.EditProfileViewModel
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.flow.FlowCollector

class LoadProfileResultCollector(private val viewModel: EditProfileViewModel) :
    FlowCollector<Result<LoadProfileDomainModel>> {
    override suspend fun emit(result: Result<LoadProfileDomainModel>) {
        when (result) {
            is ApiError -> {
                val error = result.error.error
                // If the error body or its message is missing, the text falls back to "Unknown
                // error", so the state and the event both carry text.
                val errorMessage = error?.msg ?: "Unknown error"
                SentryLogcatAdapter.e("CustomError", "EditProfileViewModel - error : ${result.error}")
                viewModel._editProfileUiState.emit(ErrorMessageState(errorMessage))
                viewModel._events.emit(ShowMessageEvent(errorMessage))
                // The session is no longer valid, so the user has to log in again.
                if (result.error.error?.code == "not.login") {
                    SentryLogcatAdapter.e(
                        "CustomError",
                        "EditProfileViewModel - error - Launch Login}"
                    )
                    viewModel._events.emit(LaunchLoginEvent)
                }

            }

            is ApiLoading -> {
                viewModel._editProfileUiState.emit(LoadingState)
            }

            is Success -> {

                val data = result.data?.let { data ->
                    LoadProfileUiModel(
                        firstName = data.firstName,
                        lastName = data.lastName,
                        email = data.email,
                        mobile = data.mobile,
                        mobileVerified = data.mobileVerified,
                        emailVerified = data.emailVerified,
                        havePassword = data.havePassword,
                        profileImage = data.profileImage
                    )
                }

                // When result.data is null, only an ErrorMessageState is emitted, and the view
                // model's fields and the stored value stay as they were.
                if (data == null) {
                    viewModel._editProfileUiState.emit(ErrorMessageState("Data is null"))
                    return
                }

                try {
                    // Null fields become empty strings, so mobileNumber, firstName and lastName
                    // never hold null afterwards. UpdateProfileCoroutine later reads firstName and
                    // lastName.
                    viewModel.mobileNumber = data.mobile ?: ""
                    viewModel.firstName = data.firstName ?: ""
                    viewModel.lastName = data.lastName ?: ""

                    // This runs after mobileNumber is assigned, so a profile without a mobile
                    // number stores an empty string.
                    viewModel.dataStoreManager.putValue(
                        PreferenceKeys.phoneNumberAliasKey,
                        viewModel.mobileNumber
                    )
                    // This runs only if the store write did not throw. Any exception instead
                    // becomes a message event plus an ErrorMessageState.
                    viewModel._editProfileUiState.emit(ClearUiEvent)

                } catch (e: Exception) {
                    val errorMessage = e.message ?: "Unknown exception"
                    viewModel._events.emit(ShowMessageEvent(errorMessage))
                    viewModel._editProfileUiState.emit(ErrorMessageState("{$errorMessage}"))
                }
            }
        }
    }
}
