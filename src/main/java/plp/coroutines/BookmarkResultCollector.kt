/*
 * Turns each Result of a bookmark request into PLP view-model updates; it is passed to collect, so
 * every emitted value goes through emit and then result. Success clears the bookmark UI state and
 * asks for the bookmarked ids again, loading shows the loading state, and an error shows its
 * message and then emits either a filter-key event or login navigation.
 */
package plp.coroutines

import core.result.ApiError
import core.result.ApiLoading
import core.result.Result
import core.result.Success
import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.flow.FlowCollector
import uistate.ClearUiEvent
import uistate.ErrorMessageState
import uistate.LoadingState

class BookmarkResultCollector(private val viewModel: PlpViewModel) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        result(value)
    }

    suspend fun result(result: Result<*>) {
        when (result) {
            is Success -> {
                viewModel.bookMarkUIState.emit(ClearUiEvent)
                // The id reload is requested only after the clear event has been emitted.
                viewModel.requestGetAllBookmarksId()
            }

            is ApiLoading -> {
                viewModel.bookMarkUIState.emit(LoadingState)
            }

            is ApiError -> {
                // A null msg becomes the text "null" through toString, and that text is what gets
                // shown.
                viewModel.bookMarkUIState.emit(ErrorMessageState(result.error.error?.msg.toString()))
                // A missing login sends the user to the login screen instead of showing the message
                if (result.error.error?.code != "not.login") {
                    viewModel._events.emit(
                        PlpFilterKey(result.error.error?.msg.toString())
                    )
                } else {
                    SentryLogcatAdapter.e("CustomError", "PlpviewModel - error - Launch Login}")
                    viewModel._events.emit(NavigateToCaptchaLoginScreen("BookMarkToggle", 0, 0, 13))
                }
            }
            else -> {}
        }
    }
}
