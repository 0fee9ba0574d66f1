/*
 * Listens to the bookmarked-id results and writes each successful list into the view model's
 * _favoritesAllId state, replacing the list held before.
 */
package app.dispatch

import com.brarorix.portal.presentation.ui.screens.bookmarkadvertisement.BookmarkAdvertisementViewModel
import core.result.Result
import core.result.Success
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the ids of the user's bookmarked listings in the view model; errors are left to the list
 * request, which reports them.
 */
class BookmarkIdsCollector(
    private val viewModel: BookmarkAdvertisementViewModel
) : FlowCollector<Result<List<Int>>> {
    override suspend fun emit(value: Result<List<Int>>) {
        if (value is Success) {
            // Null data stores an empty list; any non-Success result is dropped and leaves the
            // state as it was.
            viewModel._favoritesAllId.value = value.data.orEmpty()
        }
    }
}
