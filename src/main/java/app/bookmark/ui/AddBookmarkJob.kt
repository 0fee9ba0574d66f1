/*
 * Adds one advertisement to the bookmarks. It first sets the bookmark state to loading, then, only
 * for a non-blank token, collects the add request's results into a BookmarkResultCollector. With a
 * blank token the state stays at loading.
 */
package app.bookmark.ui

import com.brarorix.portal.presentation.ui.screens.bookmarkadvertisement.BookmarkAdvertisementViewModel
import uistate.LoadingState

class AddBookmarkJob(
    private val viewModel: BookmarkAdvertisementViewModel,
    private val token: String,
    private val advertisementId: Int
) {
    suspend operator fun invoke() {
        viewModel.bookMarkUIState.emit(LoadingState)
        if (token.isNotBlank()) {
            viewModel.getBookMarkUseCase.addBookmark(advertisementId, token).collect(
                BookmarkResultCollector(viewModel, token)
            )
        }
    }

}
