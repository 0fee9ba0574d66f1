package plp.coroutines

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel
import app.searchfilter.toFilterDomainModel
import uistate.ShowLoadingState

internal class ScrollPagingLambda(private val viewModel: PlpViewModel) {
    suspend operator fun invoke() {
        // Only load the next page once the list is scrolled past the items already loaded (23 per page)
        if ((viewModel.recipeListScrollPosition + 1) < (viewModel.page.intValue * 23)) return
        // With 23 items per page, a page value of 2 loads the next page once the scroll position
        // reaches 45.
        viewModel.incrementPage()
        // The page is checked after the increment, so a value still below 1 stops before any
        // request or loading state.
        if (viewModel.page.intValue < 1) return
        viewModel.sessionUiState.emit(ShowLoadingState)
        viewModel.searchPlpUseCase.fetchFilteredPlp(
            pageIndex = viewModel.page.intValue,
            filter = viewModel.filterManager.filter.toFilterDomainModel()
        ).collect(PlpPageCollector(viewModel))
    }
}
