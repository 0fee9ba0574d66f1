/*
 * Turns the list request's results into saved-search screen state. On success it clears the UI
 * state and replaces the view model's saved-search list with items mapped field by field from the
 * domain model. On loading it shows the loading state. On error it shows an error state, logs the
 * detail and emits either a message event or an idle event. The collector keeps no state of its
 * own and writes only into the view model's _saveSearchUiState, _listSaveSearch and _events.
 */
package app.savedsearch

import kotlinx.coroutines.flow.FlowCollector

import com.brarorix.domain.model.savedsearch.ListSaveSearchDomainModel
import com.brarorix.portal.presentation.model.savedsearch.ContentUiModel
import com.brarorix.portal.presentation.ui.screens.savedsearch.SavedSearchViewModel

import core.result.ApiError
import core.result.ApiLoading
import core.result.Result
import core.result.Success
import com.brarorix.portal.presentation.model.savedsearch.ContentFilters
import com.brarorix.portal.presentation.model.savedsearch.SavedSearchItem
import io.sentry.android.core.SentryLogcatAdapter
import uistate.ClearUiEvent
import uistate.ErrorMessageState
import uistate.LoadingState
import app.savedsearch.IdleEvent
import app.savedsearch.ShowMessage

/**
 * Maps each Result emitted by the list request onto UI state, the saved-search list and one-off
 * events.
 */
class ListSavedSearchCollector(private val viewModel: SavedSearchViewModel) : FlowCollector<Result<*>> {
    /**
     * Values are handled in the order the flow emits them, so a Loading followed by a Success ends
     * with the cleared state.
     */
    override suspend fun emit(value: Result<*>) {
        handleResult(value)
    }

    private suspend fun handleResult(result: Result<*>) {
        when (result) {
            is Success -> {
                // The UI state is cleared before the list is set, so the loading state ends even
                // when the result list is empty or null.
                viewModel._saveSearchUiState.emit(ClearUiEvent)
                // The nullable cast and safe calls print null for missing data or a missing list,
                // but data of any other type would throw ClassCastException.
                SentryLogcatAdapter.e("CustomError", "requestGetListSavedSearch result is : ${(result.data as ListSaveSearchDomainModel?)?.result?.size} ")

                // The list is replaced whole, keeping order: three domain items give three
                // SavedSearchItems. When data or its result is null, the list value becomes null,
                // not empty.
                viewModel._listSaveSearch.value = (result.data as ListSaveSearchDomainModel?)?.result?.map {
                    SavedSearchItem(
                        id = it.id,
                        createdDate = it.createdDate,
                        lastModifiedDate = it.lastModifiedDate,
                        title = it.title,
                        content = it.content.run {
                            // Inside run, it still refers to the outer domain item, so it.content
                            // is the same object as the receiver. Null filters stay null, and each
                            // filter field is copied unchanged.
                            ContentUiModel(
                                filters = it.content.filters?.let { filters ->
                                    ContentFilters(
                                        sort = filters.sort,
                                        like = filters.like,
                                        agencyId = filters.agencyId,
                                        listingType = filters.listingType,
                                        landUseType = filters.landUseType,
                                        propertyType = filters.propertyType,
                                        agentId = filters.agentId,
                                        status = filters.status,
                                        createdDateStart = filters.createdDateStart,
                                        createdDateBetween = filters.createdDateBetween,
                                        createdDateEnd = filters.createdDateEnd,
                                        isFeatured = filters.isFeatured,
                                        isLadder = filters.isLadder,
                                        isExpired = filters.isExpired,
                                        unitPriceOrRentGe = filters.unitPriceOrRentGe,
                                        unitPriceOrRentLe = filters.unitPriceOrRentLe,
                                        priceOrDepositGe = filters.priceOrDepositGe,
                                        priceOrDepositLe = filters.priceOrDepositLe,
                                        city = filters.city,
                                        region = filters.region,
                                        minArea = filters.minArea,
                                        maxArea = filters.maxArea,
                                        floor = filters.floor,
                                        hasPicture = filters.hasPicture,
                                        minAge = filters.minAge,
                                        maxAge = filters.maxAge,
                                        minBeds = filters.minBeds,
                                        maxBeds = filters.maxBeds,
                                        minParkings = filters.minParkings,
                                        maxParkings = filters.maxParkings,
                                        features = filters.features,
                                        newBuild = filters.newBuild
                                    )
                                },
                                size = it.content.size,
                                sort = it.content.sort,
                                page = it.content.page
                            )
                        },
                        url = it.url,
                        notificationChannels = it.notificationChannels
                    )
                }
            }

            is ApiLoading -> {
                // A loading result shows the loading state again without touching the current
                // list.
                viewModel._saveSearchUiState.emit(LoadingState)
            }

            is ApiError -> {
                // The error state receives msg as is, which is null when the error has no inner
                // error object.
                viewModel._saveSearchUiState.emit(ErrorMessageState(result.error.error?.msg))

                SentryLogcatAdapter.e("CustomError", "requestGetListSavedSearch error is : ${result.error.error?.detail} ")

                // Only the code not.login suppresses the message and emits IdleEvent.instance
                // instead. A null inner error has a null code, which differs from not.login, so it
                // still shows a message.
                if (result.error.error?.code != "not.login")
                    // Calling toString on a null msg yields the text "null", so that text becomes
                    // the shown message.
                    result.error.error?.msg.toString().run {
                        viewModel._events.emit(ShowMessage(this))
                    }
                else viewModel._events.emit(IdleEvent.instance)
            }
        }
    }


}
