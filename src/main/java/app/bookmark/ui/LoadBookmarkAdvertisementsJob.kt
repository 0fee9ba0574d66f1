package app.bookmark.ui

import com.brarorix.portal.presentation.ui.screens.bookmarkadvertisement.BookmarkAdvertisementViewModel
import io.sentry.android.core.SentryLogcatAdapter
import uistate.LoadingState

class LoadBookmarkAdvertisementsJob(
    private val viewModel: BookmarkAdvertisementViewModel,
    private val token: String
) {
    suspend operator fun invoke() {
        // Without a token no bookmark request is made at all, and the state stays as it was.
        if (token.isNotBlank()) {
            viewModel._listBookmarkUiState.emit(LoadingState)
            SentryLogcatAdapter.e("CustomError", "getBookmarkAdvertisement get token ")
            viewModel.getListBookmarkAdvertisementUseCase.loadBookmarks(token)
                .collect(
                    BookmarkListEventCollector(viewModel)
                )
        }
    }
}
