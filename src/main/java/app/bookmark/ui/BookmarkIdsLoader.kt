package app.bookmark.ui

import app.dispatch.BookmarkIdsCollector
import com.brarorix.portal.presentation.ui.screens.bookmarkadvertisement.BookmarkAdvertisementViewModel

/**
 * Loads bookmark IDs when token is non-empty and not blank: collects the result of
 * getAllBookmarksIdUseCase with [BookmarkIdsCollector].
 */
class BookmarkIdsLoader(
    private val viewModel: BookmarkAdvertisementViewModel,
    private val token: String
) {
    suspend fun load() {
        // A blank token skips the fetch entirely, leaving bookmark IDs unchanged; isNotEmpty is
        // implied by the isBlank check.
        if (token.isNotEmpty() && !token.isBlank()) {
            val flow = viewModel.getAllBookmarksIdUseCase.fetchAllBookmarkIds(token = token)
            // Suspends until the flow completes.
            flow.collect(BookmarkIdsCollector(viewModel))
        }
    }
}
