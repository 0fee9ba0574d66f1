/*
 * Handles the results of a notification-channel update. Success clears the UI state and asks the
 * view model to reload the saved-search list for the same name. Loading shows the loading state.
 * An error is both set as an error state and sent as a message event, then logged.
 */
package app.savedsearch

import kotlinx.coroutines.flow.FlowCollector

import com.brarorix.portal.presentation.ui.screens.savedsearch.SavedSearchViewModel

import core.result.ApiError
import core.result.ApiLoading
import core.result.Result
import core.result.Success
import uistate.ClearUiEvent
import uistate.ErrorMessageState
import uistate.LoadingState
import io.sentry.android.core.SentryLogcatAdapter

class UpdateNotificationChannelCollector(
    private val viewModel: SavedSearchViewModel,
    private val searchName: String
) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        handleResult(value)
    }

    private suspend fun handleResult(result: Result<*>) {
        when (result) {
            is Success -> {
                viewModel._saveSearchUiState.emit(ClearUiEvent)
                // The list is fetched again rather than changed in place, using the searchName
                // given to this collector.
                viewModel.requestGetListSavedSearch(searchName)

                SentryLogcatAdapter.e("CustomError", "updateNotificationChannel success  is : ${result.data} ")

            }

            is ApiLoading -> {
                viewModel._saveSearchUiState.emit(LoadingState)
            }

            is ApiError -> {
                // Every error shows a message, with no not.login exception, and a null msg becomes
                // the text "null".
                result.error.error?.msg.toString().run {
                    viewModel._saveSearchUiState.emit(ErrorMessageState(this))
                    viewModel._events.emit(ShowMessage(this))
                }

                SentryLogcatAdapter.e("CustomError", "updateNotificationChannel error is : ${result.error.error?.detail} ")
            }
        }
    }
}
