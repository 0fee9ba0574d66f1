/*
 * Turns each result of a bookmark request into view-model updates. An error sets an error state,
 * sends its message as an event and, for the "not.login" code, logs and sends one more event. A
 * loading result sets the loading state. A success clears the state, then reloads the bookmark ids
 * and the list with the token given at construction.
 */
package app.bookmark.ui

import com.brarorix.portal.presentation.ui.screens.bookmarkadvertisement.BookmarkAdvertisementViewModel
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.flow.FlowCollector
import core.result.ApiError
import core.result.ApiLoading
import core.result.Result
import core.result.Success
import uistate.ClearUiEvent
import uistate.ErrorMessageState
import uistate.LoadingState

class BookmarkResultCollector(
    private val viewModel: BookmarkAdvertisementViewModel,
    private val requestToken: String
) : FlowCollector<Result<*>> {

    override suspend fun emit(value: Result<*>) {
        handleResult(value)
    }

    private suspend fun handleResult(result: Result<*>) {
        when (result) {
            is ApiError -> {
                // The code is read through a nullable chain, so a missing inner error gives a null
                // code, which never matches the check below.
                val errorCode = result.error.error?.code
                val errorMessage = result.error.error?.msg.toString()
                viewModel.bookMarkUIState.emit(ErrorMessageState(errorMessage))

                viewModel._events.emit(
                    ShowMessage(errorMessage)
                )

                // Only this exact code leads to the extra event; every other error stops after the
                // message.
                if (errorCode == "not.login") {
                    SentryLogcatAdapter.e(
                        "CustomError",
                        "BookmarkAdvertisementViewModel - error - Launch Login}"
                    )
                    viewModel._events.emit(
                        IdleAction.INSTANCE
                    )
                }
            }
            is ApiLoading -> {
                viewModel.bookMarkUIState.emit(LoadingState)
            }

            is Success -> {
                viewModel.bookMarkUIState.emit(ClearUiEvent)
                viewModel.requestGetAllBookmarksId(requestToken)
                viewModel.getBookmarkAdvertisements(requestToken)
            }
        }
    }
}
