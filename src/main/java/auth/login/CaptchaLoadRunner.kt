/*
 * Loads captcha data and mirrors it into the login captcha view model. Each result from the
 * captcha use case flow becomes a UI state on _captchaUiState. A success also writes needCaptcha,
 * captchaImage and captchaId on the view model.
 */
package auth.login

import androidx.lifecycle.viewModelScope
import com.brarorix.domain.model.login.CaptchaDomainModel
import com.brarorix.portal.presentation.ui.screens.login.LoginCaptchaViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import core.result.ApiError
import core.result.ApiLoading
import core.result.Success
import uistate.ClearUiEvent
import uistate.ErrorMessageState
import uistate.LoadingState

class CaptchaLoadRunner(
    private val viewModel: LoginCaptchaViewModel
) {
    /**
     * Returns as soon as collection is launched; the flow is then collected in viewModelScope, so
     * it stops when that scope is cancelled.
     */
    suspend fun run() {
        viewModel.captchaUseCase.fetchCaptcha().onEach {

            // LoadingState is emitted before every result, so the state set by the branch below
            // always follows a loading state.
            viewModel._captchaUiState.emit(LoadingState)
            when (it) {

                is Success -> {
                    viewModel._captchaUiState.emit(ClearUiEvent)

                    // Null data leaves needCaptcha false and the image and id as empty strings.
                    val model = it.data as CaptchaDomainModel?

                    viewModel.needCaptcha = model?.needCaptcha ?: false
                    viewModel.captchaImage = model?.image ?: ""
                    viewModel.captchaId = model?.id ?: ""
                }

                is ApiError -> {
                    viewModel._captchaUiState.emit(
                        ErrorMessageState(
                            it.error.error?.msg.toString()
                        )
                    )
                }

                is ApiLoading -> {
                    viewModel._captchaUiState.emit(LoadingState)
                }

                else -> {}
            }
        }.launchIn(viewModel.viewModelScope)
    }
}
