/*
 * Submits an agency saved search built from the view model's current filter when the query set is
 * non-blank, or else closes the consultant dialog and requests navigation to the captcha login
 * screen. The filter is copied into a UI content body, mapped to the domain body, and the use
 * case's result flow is collected by AgencySaveSearchResultHandler.
 */
package plp.coroutines

import com.brarorix.domain.model.savedsearch.AgencyCreateSaveSearchBodyDomainModel
import com.brarorix.domain.model.savedsearch.ContentBodyDomainModel
import com.brarorix.portal.presentation.model.savedsearch.ContentBodyUiModel
import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel
import app.model.LandUseType
import app.model.PropertyType
import app.searchfilter.toFilterDomainModel

suspend fun AgencySaveSearchRequest(querySet: String, viewModel: PlpViewModel) {

    when {
        // A string of only spaces fails this check and takes the login path below.
        querySet.isNotEmpty() && !querySet.isBlank() -> {
            // A land use or property type of ALL is sent as null, so the saved filter leaves that
            // field unset; sort is always empty and paging starts at page 0.
            val savedSearchBody = ContentBodyUiModel(
                filters = viewModel.filterManager.filter.copy(
                    landUseType = if (viewModel.filterManager.filter.landUseType != LandUseType.ALL) viewModel.filterManager.filter.landUseType else null,
                    propertyType = if (viewModel.filterManager.filter.propertyType != PropertyType.ALL) viewModel.filterManager.filter.propertyType else null
                ),
                sort = emptyList(),
                size = null,
                page = 0
            )
            viewModel.agencyCreateSaveSearchUseCase.createAgencySaveSearch(
                querySet, AgencyCreateSaveSearchBodyDomainModel(
                    null,
                    viewModel.titleAgencySaveSearch,
                    ContentBodyDomainModel(
                        savedSearchBody.filters.toFilterDomainModel(),
                        savedSearchBody.sort,
                        savedSearchBody.size,
                        savedSearchBody.page
                    ),
                    viewModel.selectedBudgetStatus?.nameEn,
                    viewModel.descriptionAgencySaveSearch,
                    "PLP"
                )
            ).collect(AgencySaveSearchResultHandler(viewModel))
        }

        else -> {
            viewModel.consultantDialog = false
            viewModel._events.emit(
                NavigateToCaptchaLoginScreen("AgencyCreateSaveSearch", 0, 0, 13)
            )
        }
    }
}
