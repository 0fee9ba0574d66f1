/*
 * Turns each result of an agency saved-search request flow into view-model state and one-off
 * events. Loading publishes a loading state; an error closes the consultant dialog, logs the
 * message and detail, publishes an error state and a message event, and adds a captcha-login
 * navigation when the code is "not.login"; success closes the dialog, clears the UI state, emits a
 * fixed confirmation message and resets the budget status to CASH.
 */
package plp.coroutines

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel
import app.model.BudgetStatus
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.flow.FlowCollector
import core.result.ApiError
import core.result.ApiLoading
import core.result.Result
import core.result.Success
import uistate.ClearUiEvent
import uistate.ErrorMessageState
import uistate.LoadingState

class AgencySaveSearchResultHandler(private val viewModel: PlpViewModel) : FlowCollector<Result<*>> {
    /**
     * Every value the flow delivers goes through handleResult, so collecting the flow and calling
     * handleResult directly share one path.
     */
    override suspend fun emit(value: Result<*>) {
        handleResult(value)
    }

    suspend fun handleResult(result: Result<*>) {

        when (result) {
            is ApiError -> {

                viewModel.consultantDialog = false
                SentryLogcatAdapter.e(
                    "CustomError", "PlpViewModel requestAgencyCreateSaveSearch result is Error : ${
                        result.error.error?.msg
                    }"
                )
                SentryLogcatAdapter.e(
                    "CustomError", "PlpViewModel requestAgencyCreateSaveSearch result is Error : ${
                        result.error.error?.detail
                    }"
                )
                viewModel._agencySavedSearchUiState.emit(
                    ErrorMessageState(
                        result.error.error?.msg
                    )
                )
                // Calling toString on a null message yields the text "null", so a message event is
                // still emitted when the error carries no message.
                viewModel._events.emit(PlpFilterKey(result.error.error?.msg.toString()))
                if (result.error.error?.code == "not.login") {
                    viewModel._events.emit(
                        NavigateToCaptchaLoginScreen("AgencyCreateSaveSearch", 0, 0, 13)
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

                viewModel.consultantDialog = false
                viewModel._agencySavedSearchUiState.emit(ClearUiEvent)
                viewModel._events.emit(PlpFilterKey("ذخیره شد"))
                viewModel.selectedBudgetStatus = BudgetStatus.CASH

            }

            is ApiLoading -> {
                viewModel._agencySavedSearchUiState.emit(LoadingState)
            }

            else -> {
                viewModel.consultantDialog = false
            }
        }
    }
}
