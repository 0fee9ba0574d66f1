/*
 * Streams a user's bookmarks into the shared ids collector with kind 1, and does nothing when the
 * user id is blank.
 */
package plp.coroutines

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel

internal class BookmarksLoadLambda(private val viewModel: PlpViewModel) {
    suspend operator fun invoke(userId: String) {
        if (userId.isNotEmpty() && !userId.isBlank()) {
            viewModel.getAllBookmarksUseCase(userId = userId)
                .collect(SheetOrBookmarkIdsCollector(viewModel, kind = 1))
        }
    }
}
