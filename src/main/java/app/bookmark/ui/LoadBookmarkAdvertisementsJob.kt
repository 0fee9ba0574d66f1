package app.bookmark.ui

import com.brarorix.portal.presentation.ui.screens.bookmarkadvertisement.BookmarkAdvertisementViewModel
import io.sentry.android.core.SentryLogcatAdapter
import uistate.LoadingState

class LoadBookmarkAdvertisementsJob(
    private val viewModel: BookmarkAdvertisementViewModel,
    private val token: String
) {
    suspend operator fun invoke() {
        // Loading is emitted even when the token is blank, and nothing clears it in that case.
        viewModel._listBookmarkUiState.emit(LoadingState)
        // Without a token no bookmark request is made at all.
        if (token.isNotBlank()) {
            SentryLogcatAdapter.e("CustomError", "getBookmarkAdvertisement get token ")
            viewModel.getListBookmarkAdvertisementUseCase.loadBookmarks(token)
                .collect(
                    BookmarkListEventCollector(viewModel)
                )
        }
    }
}
