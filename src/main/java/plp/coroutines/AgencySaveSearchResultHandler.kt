package plp.coroutines

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel
import enums.BudgetStatus
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.flow.FlowCollector
import result.ApiError
import result.ApiLoading
import result.Result2
import result.Success
import uistate.ClearUiEvent
import uistate.ErrorMessageState
import uistate.LoadingState

/**
 * Maps each save-search result to dialog, UI state and event updates; it is collected from
 * agencyCreateSaveSearchUseCase.
 */
class AgencySaveSearchResultHandler(private val viewModel: PlpViewModel) : FlowCollector<Result2> {
    override suspend fun emit(value: Result2) {
        handleResult(value)
    }

    suspend fun handleResult(result: Result2) {

        when (result) {
            is ApiError -> {

                // The consultant dialog is closed on every outcome except loading.
                viewModel.setConsultantDialog(false)
                SentryLogcatAdapter.e(
                    "CustomError", "PlpViewModel requestAgencyCreateSaveSearch result is Error : ${
                        result.errorMessage.error?.msg
                    }"
                )
                SentryLogcatAdapter.e(
                    "CustomError", "PlpViewModel requestAgencyCreateSaveSearch result is Error : ${
                        result.errorMessage.error?.detail
                    }"
                )
                viewModel._agencySavedSearchUiState.emit(
                    ErrorMessageState(
                        result.errorMessage.error?.msg
                    )
                )
                // A null message becomes the text "null" through toString().
                viewModel._events.emit(PlpFilterKey(result.errorMessage.error?.msg.toString()))
                // The "not.login" error code also sends the user to captcha login, after the error
                // is shown.
                if (result.errorMessage.error?.code == "not.login") {
                    viewModel._events.emit(
                        NavigateToCaptchaLoginScreen("AgencyCreateSaveSearch")
                    )
                }
            }

            is Success -> {
                SentryLogcatAdapter.e(
                    "CustomError",
                    "PlpViewModel requestAgencyCreateSaveSearch result is :${
                        result.data
                    }"
                )

                viewModel.setConsultantDialog(false)
                viewModel._agencySavedSearchUiState.emit(ClearUiEvent)
                viewModel._events.emit(PlpFilterKey("ذخیره شد"))
                // After a successful save the budget status goes back to CASH.
                viewModel.setSelectedBudgetStatus(BudgetStatus.CASH)

            }

            is ApiLoading -> {
                viewModel._agencySavedSearchUiState.emit(LoadingState)
            }

            else -> {
                // Any other result type only closes the dialog, leaving the UI state as it was.
                viewModel.setConsultantDialog(false)
            }
        }
    }
}
