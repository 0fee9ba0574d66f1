/*
 * Toggles the bookmark for itemId with the query as token. A query with any non-whitespace
 * character runs the use case and hands its results to BookmarkResultCollector; otherwise login
 * navigation is emitted.
 */
package plp.coroutines

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel

class ToggleBookmarkFlow(
    private val viewModel: PlpViewModel,
    private val itemId: Int
) {
    suspend operator fun invoke(query: String) {
        // Without a token the user has to log in first
        if (query.isNotEmpty() && query.isNotBlank()) {
            viewModel.getBookMarkUseCase.execute(itemId, query)
                .collect(BookmarkResultCollector(viewModel))
        } else {
            viewModel._events.emit(NavigateToCaptchaLoginScreen("BookMarkToggle", 0, 0, 13))
        }
    }
}
