/*
 * Turns each Result from the all-bookmarks fetch into view model updates: a loading or cleared
 * list UI state, the mapped list stored in _listBookmarkAdvertisement, and one-shot events. On an
 * error it posts the error state first, then emits IdleAction for the not.login code or
 * ShowMessage otherwise. BookmarkAgencyLoader later reads items of the stored list by index.
 */
package app.bookmark.ui

import core.result.ApiError
import core.result.ApiLoading
import core.result.Result
import core.result.Success
import app.cache.singleton.ResultMapper
import com.brarorix.domain.model.bookmark.BookmarkAdvertisementsDomainModel
import com.brarorix.portal.presentation.model.bookmark.BookmarkAdvertisementUiModel
import com.brarorix.portal.presentation.ui.screens.bookmarkadvertisement.BookmarkAdvertisementViewModel
import kotlinx.coroutines.flow.FlowCollector
import io.sentry.android.core.SentryLogcatAdapter
import uistate.ClearUiEvent
import uistate.ErrorMessageState
import uistate.LoadingState

/**
 * Collects [Result] events for the all-bookmarks list and updates the view model.
 */
class BookmarkListEventCollector(
    private val viewModel: BookmarkAdvertisementViewModel
) : FlowCollector<Result<*>> {

    override suspend fun emit(value: Result<*>) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: Result<*>) {
        // Results matching none of the three branches change nothing.
        when (event) {
            is ApiLoading -> {
                viewModel._listBookmarkUiState.emit(LoadingState)
            }

            is Success -> {
                viewModel._listBookmarkUiState.emit(ClearUiEvent)
                // A null payload leaves both uiModel and the stored list null.
                val domain = event.data as BookmarkAdvertisementsDomainModel?
                val uiModel = domain?.let { data ->
                    BookmarkAdvertisementUiModel(
                        result = data.result.map { ResultMapper.toUiModel(domainModel = it) }
                    )
                }
                // uiModel is used only in this log line; the stored list is mapped again below.
                SentryLogcatAdapter.e("CustomError", "BookmarkAdvertisementViewModel all advertisement :" + uiModel + " ")
                viewModel._listBookmarkAdvertisement.value = domain?.result?.map { ResultMapper.toUiModel(domainModel = it) }
            }

            is ApiError -> {
                // A missing message becomes the text "null" through toString.
                viewModel._listBookmarkUiState.emit(ErrorMessageState(event.error.error?.msg.toString()))
                SentryLogcatAdapter.e("CustomError", "BookmarkAdvertisementViewModel error : " + event.error.error?.msg)
                // A null error or code takes the else branch.
                if (event.error.error?.code == "not.login") {
                    SentryLogcatAdapter.e("CustomError", "BookmarkAdvertisementViewModel - error - Launch Login}")
                    viewModel._events.emit(IdleAction.INSTANCE)
                } else {
                    viewModel._events.emit(ShowMessage(event.error.error?.msg.toString()))
                }
            }
        }
    }
}
