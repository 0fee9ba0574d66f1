/*
 * Maps each Result from save-search creation onto PlpViewModel state. It drives
 * _savedSearchUiState, closes the save dialog and sends one-shot _events: a PlpFilterKey message,
 * or a captcha login redirect. An error is logged twice to Sentry, once with msg and once with
 * detail. A Success opens the consultant dialog or sends a fixed saved message, then resets the
 * notify channel and clears the title.
 */
package plp.coroutines

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel
import core.result.ApiError
import core.result.ApiLoading
import core.result.Result
import core.result.Success
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.flow.FlowCollector

/**
 * Terminal collector for save-search creation results, reacting to loading, success, and error emissions.
 */
class SaveSearchResultCollector(
    private val viewModel: PlpViewModel
) : FlowCollector<Result<*>> {
     override suspend fun emit(value: Result<*>) {
        // Any Result other than these three only closes the dialog.
        when (value) {
            is ApiError -> {
                // The dialog is closed first, so every error path dismisses it, including
                // not.login.
                viewModel.showDialog = false
                SentryLogcatAdapter.e(
                    "CustomError",
                    "PlpViewModel requestCreateNewSaveSearch result is Error : ${value.error.error?.msg}"
                )
                SentryLogcatAdapter.e(
                    "CustomError",
                    "PlpViewModel requestCreateNewSaveSearch result is Error : ${value.error.error?.detail}"
                )
                // The UI state receives msg as it is, possibly null. The event below stringifies
                // it instead.
                viewModel._savedSearchUiState.emit(
                    uistate.ErrorMessageState(
                        value.error.error?.msg
                    )
                )
                // Kotlin's toString on a null msg gives the text "null", so this event is sent
                // even when msg is missing.
                viewModel._events.emit(
                    PlpFilterKey(value.error.error?.msg.toString())
                )
                // Only "not.login" opens captcha login, with request code 13: route plp, index and
                // id -1 because a saved search is not tied to a listing.
                when (value.error.error?.code) {
                    "not.login" -> {
                        viewModel._events.emit(
                            NavigateToCaptchaLoginScreen("CreateNewSaveSearch", 0, 0, 13)
                        )
                    }
                }
            }
            is ApiLoading -> {
                SentryLogcatAdapter.e(
                    "CustomError",
                    "PlpViewModel requestCreateNewSaveSearch result is Loading "
                )
                viewModel._savedSearchUiState.emit(uistate.LoadingState)
            }
            is Success -> {
                SentryLogcatAdapter.e(
                    "CustomError",
                    "PlpViewModel requestCreateNewSaveSearch result is :${value.data}"
                )
                viewModel._savedSearchUiState.emit(uistate.ClearUiEvent)
                viewModel.showDialog = false
                // When isConsultantChecked is true, the consultant dialog opens and no message is
                // sent. When it is false, that dialog stays closed and the fixed saved message is
                // emitted.
                if (viewModel.isConsultantChecked) viewModel.consultantDialog = true
                else {
                    viewModel.consultantDialog = false
                    viewModel._events.emit(PlpFilterKey("ذخیره شد"))
                }
               // These run after either branch, so the notify channel and title are cleared for
               // the next save.
               viewModel.resetNotifyChanel()
               viewModel.titleSaveSearch = ""
            }
            else -> {viewModel.showDialog = false}
        }
    }
}
