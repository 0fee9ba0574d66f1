/*
 * With a non-blank query, creates a saved search from the current filter. With a blank query, it
 * closes both dialogs and navigates to the create-new screen instead. The save path builds a UI
 * body model from view-model state and converts it straight into the domain body. It passes that
 * body and the query to the create use case and collects the results in a
 * SaveSearchResultCollector.
 */
package plp.coroutines

import com.brarorix.domain.model.savedsearch.ContentBodyDomainModel
import com.brarorix.domain.model.savedsearch.CreateSavedSearchBodyDomainModel
import com.brarorix.portal.presentation.model.savedsearch.ContentBodyUiModel
import com.brarorix.portal.presentation.model.savedsearch.CreateSavedSearchBodyUiModel
import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel
import app.model.LandUseType
import app.model.PropertyType
import app.searchfilter.toFilterDomainModel

internal class SaveSearchLambda(private val viewModel: PlpViewModel) {
    suspend operator fun invoke(searchQuery: String) {
        // isBlank is also true for an empty string, so whitespace-only queries take the navigation
        // branch as well.
        if (searchQuery.isEmpty() || searchQuery.isBlank()) {
            viewModel.showDialog = false
            viewModel.consultantDialog = false
            viewModel._events.emit(NavigateEvent("CreateNewSaveSearch"))
        } else {
            // The query is passed to the use case as its own argument, separate from the body.
            viewModel.createSaveSearchUseCase.createSavedSearch(
                searchQuery, viewModel.run {
                    // The title falls back to titleSaveSearchDialog() when titleSaveSearch is
                    // empty. Property and land use types of ALL become null in the saved filter,
                    // sort is empty, size is null and the page is 0.
                    CreateSavedSearchBodyUiModel(
                        id = null,
                        title = titleSaveSearch.takeIf { it.isNotEmpty() }
                            ?: titleSaveSearchDialog(),
                        content = ContentBodyUiModel(
                            filters = filterManager.filter.copy(
                                propertyType = filterManager.filter.propertyType.takeIf { filterManager.filter.propertyType != PropertyType.ALL },
                                landUseType = filterManager.filter.landUseType.takeIf { filterManager.filter.landUseType != LandUseType.ALL }
                            ),
                            sort = emptyList(),
                            size = null,
                            page = 0
                        ),
                        notificationChannels = notifyChanel
                    ).let { uiModel ->
                        CreateSavedSearchBodyDomainModel(
                            uiModel.id,
                            uiModel.title,
                            uiModel.content.let { content ->
                                ContentBodyDomainModel(
                                    content.filters.toFilterDomainModel(),
                                    content.sort,
                                    content.size,
                                    content.page
                                )
                            },
                            uiModel.notificationChannels
                        )
                    }
                }
            ).collect(SaveSearchResultCollector(viewModel))
        }
    }
}
