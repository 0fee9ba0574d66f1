/*
 * Keeps the listing search's state in one place: a SearchFilterState the screen edits, Compose
 * state for the dialogs and paging counters, and state flows for results, locations, bookmarks and
 * contact. onTriggerEvent routes each screen event by its type to one method here, and most
 * methods launch a plp.coroutines job of their own. A new search resets the page and the scroll
 * position before its job starts, while paging is skipped whenever isActiveJobRunning is true. The
 * fields are public and mutable because the jobs read and write them directly.
 */
package com.brarorix.portal.presentation.ui.screens.plp

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bookmark.AddBookmarkUseCase
import app.bookmark.AdvertisementRepository
import app.coroutine.state.AgencyCreateSaveSearchRepository
import app.coroutine.state.CreateSavedSearchRepository
import app.filter.PlpFilterFetcher
import app.listing.AllCityUseCase
import app.listing.ListingSortStore
import app.listing.ListingStore
import app.model.BudgetStatus
import app.model.FilterKey
import app.model.HomeFeature
import app.searchfilter.SearchFilterState
import app.settings.PreferencesRepository
import app.update.AppStatusProvider
import com.brarorix.domain.model.contact_info.ContactInformationDomainModel
import com.brarorix.portal.presentation.model.GeneralPurposeSemanticFilterV2RangeDTO
import com.brarorix.portal.presentation.model.location.CityUiModel
import com.brarorix.portal.presentation.model.location.RegionUiModel
import com.brarorix.portal.presentation.model.plp.PlpItemUiModel
import dialogs.DialogQueue
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import plp.coroutines.AgencySaveSearchRequest
import plp.coroutines.BookMark
import plp.coroutines.BookmarksLoadLambda
import plp.coroutines.CitySearchLambda
import plp.coroutines.ClearFiltersAction
import plp.coroutines.ClearSearchAction
import plp.coroutines.ContactInfoLoadLambda
import plp.coroutines.GetContactInformation
import plp.coroutines.HideDialogAction
import plp.coroutines.LoadAllCitiesAction
import plp.coroutines.LoadPopularSearches
import plp.coroutines.ObserveBookmarkState
import plp.coroutines.PlpEvent
import plp.coroutines.ResetFiltersAction
import plp.coroutines.SaveSearchLambda
import plp.coroutines.ScrollPagingLambda
import plp.coroutines.SearchLocationAction
import plp.coroutines.SearchPlpLambda
import plp.coroutines.ShareUrl
import plp.coroutines.ShowConsultantAction
import plp.coroutines.ShowFilterAction
import plp.coroutines.UpdateSearchProcessor
import plp.coroutines.customUpdateJob
import plp.coroutines.searchRegionFilterJob
import services.AppDispatchers
import services.CustomUpdateManager
import uistate.ClearUiEvent
import uistate.PlpUiState

/**
 * The listing search (plp route): the filter the screen edits, the result pages (23 a page, page
 * counted from 0), cities, popular cities and the chosen city's regions, bookmarks, the agency's
 * contact, saved searches and the consultant request. The jobs are the helper objects of
 * plp.coroutines, each handed this view model; they write back into the public flows.
 */
class PlpViewModel(
    val dispatchers: AppDispatchers,
    val searchPlpUseCase: PlpFilterFetcher,
    val popularUseCase: ListingStore,
    val allCityUseCase: AllCityUseCase,
    val searchLocationCase: ListingSortStore,
    val savedStateHandle: SavedStateHandle,
    val customUpdateManager: CustomUpdateManager,
    val updateUseCase: AppStatusProvider,
    val getUserContactUseCase: sync.AdvertisementStore,
    val getBookMarkUseCase: AddBookmarkUseCase,
    val dataStoreManager: PreferencesRepository,
    val getAllBookmarksUseCase: AdvertisementRepository,
    val createSaveSearchUseCase: CreateSavedSearchRepository,
    val agencyCreateSaveSearchUseCase: AgencyCreateSaveSearchRepository,
) : ViewModel() {

    /**
     * Created once and never replaced, so the screen's filterManager reference stays valid; only
     * its filter property is swapped, by copy, for city and region changes.
     */
    val filterManager = SearchFilterState()

    /**
     * No buffer or replay: emit waits for the screen's collector, and events sent while no
     * collector is active are dropped.
     */
    val _events = MutableSharedFlow<PlpEvent>()
    val events = _events.asSharedFlow()
    val dialogQueue = DialogQueue()

    // Results
    val sessionUiState = MutableStateFlow<PlpUiState>(ClearUiEvent)
    /**
     * Items may be null. appendRecipes builds a new list on each page, so collectors see the
     * change.
     */
    val _sessions = MutableStateFlow<List<PlpItemUiModel?>>(emptyList())
    /**
     * A state flow viewed as a shared flow still gives new collectors the latest list.
     */
    val sessions = _sessions.asSharedFlow()
    /**
     * Counted from 0; incrementPage and decrementPage let the paging jobs step it.
     */
    val page = mutableIntStateOf(0)
    val totalItems = mutableIntStateOf(0)
    val latestIndex = mutableIntStateOf(0)
    /**
     * nextPage checks this flag before paging; this file only reads it.
     */
    val isActiveJobRunning = MutableStateFlow(false)
    /**
     * A plain field, not state: newSearch resets it, and the screen's load-more click sets it.
     */
    var recipeListScrollPosition = 0

    // Cities and regions
    val searchAllCityUiState = MutableStateFlow<PlpUiState>(ClearUiEvent)
    val searchAllCityResult = MutableStateFlow<List<CityUiModel?>>(emptyList())
    var searchAllCityPersist: List<CityUiModel?> = emptyList()
    val _locationSearchCityQuery = MutableStateFlow("")
    val searchPopularUiState = MutableStateFlow<PlpUiState>(ClearUiEvent)
    val searchPopularResult = MutableStateFlow<List<CityUiModel?>>(emptyList())
    val searchRegionUiState = MutableStateFlow<PlpUiState>(ClearUiEvent)
    val searchRegionResult = MutableStateFlow<List<RegionUiModel?>>(emptyList())
    var searchRegionPersist: List<RegionUiModel?> = emptyList()
    val _locationSearchRegionQuery = MutableStateFlow("")

    // Bookmarks and contact
    val bookMarkUIState = MutableStateFlow<PlpUiState>(ClearUiEvent)
    val contactInformationUiState = MutableStateFlow<PlpUiState>(ClearUiEvent)
    val contactInformation = MutableStateFlow<ContactInformationDomainModel?>(null)
    // With an extra buffer of one, the sheet request is kept while no collector is active.
    val _showContactAgentSheet = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    val showContactAgentSheet = _showContactAgentSheet.asSharedFlow()
    val _hasShownContactSheet = MutableStateFlow(false)

    // Saved search and consultant request
    val _savedSearchUiState = MutableStateFlow<PlpUiState>(ClearUiEvent)
    val _agencySavedSearchUiState = MutableStateFlow<PlpUiState>(ClearUiEvent)
    var showDialog by mutableStateOf(false)
    var consultantDialog by mutableStateOf(false)
    var isConsultantChecked by mutableStateOf(false)
    var isSmsChecked by mutableStateOf(false)
    var isEmailChecked by mutableStateOf(false)
    /**
     * A plain list, not Compose state; it changes only through updateNotifyChanel and
     * resetNotifyChanel.
     */
    var notifyChanel: List<String> = emptyList()
    var titleSaveSearch by mutableStateOf("")
    var titleAgencySaveSearch by mutableStateOf("")
    var descriptionAgencySaveSearch by mutableStateOf("")
    /**
     * Starts at CASH, so the consultant form opens with that budget already chosen.
     */
    var selectedBudgetStatus by mutableStateOf<BudgetStatus?>(BudgetStatus.CASH)

    // The update indicator: set when the update manager decides on an indicated update.
    var isIndicatedUpdateAvailable by mutableStateOf(false)

    /**
     * Both jobs run in viewModelScope for the view model's whole life and are cancelled when it is
     * cleared.
     */
    init {
        // The manager's updateFlow is not replayed: its collector starts before the versions document is fetched.
        viewModelScope.launch { customUpdateJob(this@PlpViewModel) }
        viewModelScope.launch { UpdateSearchProcessor(this@PlpViewModel) }
    }

    fun onTriggerEvent(event: PlpEvent) {
        // Each event runs in its own coroutine on the main dispatcher, so events never wait for
        // each other. The try only covers what the called method throws before returning; the
        // coroutines those methods launch fail outside it.
        viewModelScope.launch {
            try {
                when (event) {
                    is ShowFilterAction -> {
                        // The search and the bookmark id fetch start together, and neither waits
                        // for the other.
                        newSearch()
                        requestGetAllBookmarksId()
                    }
                    is ClearFiltersAction -> nextPage()
                    is ShowConsultantAction -> searchCity()
                    is HideDialogAction -> searchRegion()
                    is GetContactInformation -> requestContactInformation(event.id, event.index, event.accessToken)
                    is BookMark -> requestBookMarkToggle(event.id)
                    is ClearSearchAction -> requestCreateNewSaveSearch()
                    is ResetFiltersAction -> requestAgencyCreateSaveSearch()
                    is ShareUrl -> shareAppPlayStoreUrl(event.context, event.id, event.listingType)
                    else -> Unit
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** The first page of the current filter; the list starts over. */
    fun newSearch() {
        // Both resets happen before the launch, so SearchPlpLambda starts from page 0 and scroll
        // position 0.
        page.intValue = 0
        recipeListScrollPosition = 0
        viewModelScope.launch { SearchPlpLambda(this@PlpViewModel)() }
    }

    /** The next page once the list is scrolled to its end; none while a page is loading. */
    fun nextPage() {
        // The flag is checked before launching; the job is given this view model and can read the
        // flag itself.
        if (isActiveJobRunning.value) return
        viewModelScope.launch { ScrollPagingLambda(this@PlpViewModel)() }
    }

    fun appendRecipes(recipes: List<PlpItemUiModel?>) {
        // A new list every time, so the state flow emits; appending to an empty list gives the
        // first page.
        _sessions.value = _sessions.value + recipes
    }

    fun incrementPage() {
        page.intValue = page.intValue + 1
    }

    /**
     * There is no lower bound: from page 0 this goes to -1.
     */
    fun decrementPage() {
        page.intValue = page.intValue - 1
    }

    fun onChangeRecipeScrollPosition(position: Int) {
        recipeListScrollPosition = position
    }

    /** All cities, then the city query narrows them locally. */
    fun loadAllCities() {
        viewModelScope.launch { LoadAllCitiesAction(this@PlpViewModel)() }
    }

    fun searchCity() {
        viewModelScope.launch { CitySearchLambda(this@PlpViewModel)() }
    }

    fun setSearchCityQuery(query: String) {
        _locationSearchCityQuery.value = query
    }

    fun loadPopularCities() {
        viewModelScope.launch { LoadPopularSearches(this@PlpViewModel) }
    }

    /** Picking a city drops the regions of the former one and loads the new city's regions. */
    fun selectCity(city: CityUiModel) {
        // setCity comes first and the copy second, so the regions are cleared on the filter that
        // already holds the new city.
        filterManager.setCity(city)
        filterManager.filter = filterManager.filter.copy(region = emptyList())
        viewModelScope.launch { SearchLocationAction(this@PlpViewModel, city.id)() }
    }

    fun searchRegion() {
        viewModelScope.launch { searchRegionFilterJob(this@PlpViewModel) }
    }

    fun setSearchRegionQuery(query: String) {
        _locationSearchRegionQuery.value = query
    }

    fun toggleRegionSelection(region: RegionUiModel) {
        // Matched by id: with regions [3, 5], toggling 5 gives [3], and toggling 7 appends it,
        // giving [3, 5, 7].
        val regions = filterManager.filter.region
        filterManager.filter = filterManager.filter.copy(
            region = if (regions.any { it.id == region.id }) regions.filter { it.id != region.id } else regions + region
        )
    }

    /**
     * applyFilterValue decides whether the value is added, replaced or toggled.
     */
    fun addOrToggleFilter(key: FilterKey, value: Any?) {
        filterManager.applyFilterValue(key, value)
    }

    fun addOrRemoveFeature(feature: HomeFeature?) {
        filterManager.applyFilterValue(FilterKey.FEATURE, feature)
    }

    fun removeFilter(key: FilterKey, value: Any?) {
        // Regions are cleared entirely, whatever value is passed; every other key goes to
        // applyFilterValue with the given value.
        if (key == FilterKey.LOCATION_REGION) {
            filterManager.filter = filterManager.filter.copy(region = emptyList())
        } else {
            filterManager.applyFilterValue(key, value)
        }
    }

    /**
     * Empty strings go to the same setters that the screen's price fields use.
     */
    fun removePriceAndRent() {
        filterManager.setSaleMinPrice("")
        filterManager.setSaleMaxPrice("")
        filterManager.setRentMinPrice("")
        filterManager.setRentMaxPrice("")
    }

    fun removeArea() = clearRange(FilterKey.AREA) { filterManager.setAreaRange(it) }

    fun removeAge() = clearRange(FilterKey.AGE) { filterManager.setAgeRange(it) }

    fun removeBed() = clearRange(FilterKey.BED) { filterManager.setBedRange(it) }

    fun removeParking() = clearRange(FilterKey.PARKING) { filterManager.setParkingRange(it) }

    fun removeFeatures() {
        // Clears the current filter's feature collection in place instead of copying the filter.
        filterManager.filter.features.clear()
    }

    /**
     * The empty range is both stored and applied, so the field and the filter agree; for example,
     * removeAge stores a null-to-null age range.
     */
    private fun clearRange(key: FilterKey, store: (GeneralPurposeSemanticFilterV2RangeDTO) -> Unit) {
        val empty = GeneralPurposeSemanticFilterV2RangeDTO(null, null)
        store(empty)
        filterManager.applyFilterValue(key, empty)
    }

    /** The filter sheet closed: the results follow the edited filter. */
    fun onFilterBottomSheetClosed() {
        onTriggerEvent(ShowFilterAction.INSTANCE)
    }

    /** Clear all: the default filter in the chosen city, searched again. */
    fun clearAllFilters() {
        // The city is read before the reset so that clearing keeps the same city; with no city
        // chosen, the reset filter stays without one.
        val city = filterManager.filter.city
        filterManager.reset()
        city?.let { filterManager.setCity(it) }
        onTriggerEvent(ShowFilterAction.INSTANCE)
    }

    /** The signed-in user's bookmark ids mark the listed items. */
    fun requestGetAllBookmarksId() {
        // first() suspends until the stored token gives its first value, then hands that value to
        // the loader.
        viewModelScope.launch { BookmarksLoadLambda(this@PlpViewModel)(dataStoreManager.queryFlow.first()) }
    }

    fun requestBookMarkToggle(id: Int) {
        viewModelScope.launch { ObserveBookmarkState(this@PlpViewModel, id)() }
    }

    fun requestContactInformation(id: Int, index: Int, token: String) {
        viewModelScope.launch { ContactInfoLoadLambda(id, index, this@PlpViewModel, token)() }
    }

    fun requestCreateNewSaveSearch() {
        // Like the bookmark fetch, this waits for the first token value and passes it in.
        viewModelScope.launch { SaveSearchLambda(this@PlpViewModel)(dataStoreManager.queryFlow.first()) }
    }

    fun requestAgencyCreateSaveSearch() {
        viewModelScope.launch { AgencySaveSearchRequest(dataStoreManager.queryFlow.first(), this@PlpViewModel) }
    }

    /** The channels a new saved search notifies on, from the two boxes. */
    fun updateNotifyChanel() {
        // The order is SMS then EMAIL: with both boxes ticked the list is [SMS, EMAIL], and with
        // neither it is empty.
        notifyChanel = listOfNotNull("SMS".takeIf { isSmsChecked }, "EMAIL".takeIf { isEmailChecked })
    }

    fun resetNotifyChanel() {
        isSmsChecked = false
        isEmailChecked = false
        notifyChanel = emptyList()
    }

    /** The title a saved search gets when none was typed: the deal and the city. */
    fun titleSaveSearchDialog(): String =
        listOfNotNull(filterManager.filter.listingType?.nameFa, filterManager.filter.city?.name).joinToString(" ")

    /** Shares the listing's page; the url is the one the bookmarks screen shares. */
    fun shareAppPlayStoreUrl(context: Context, id: Int, serviceType: String) {
        // Started from the given context; the share text has the same format as the detail
        // screen's share button, built from serviceType and the id.
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, "https://listings.example/${serviceType}/detail/$id")
            type = "text/plain"
        }
        context.startActivity(Intent.createChooser(shareIntent, null))
    }
}
