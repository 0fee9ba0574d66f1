/*
 * Draws the whole listing search as one scrolling column over PlpViewModel: location pickers,
 * filter controls, the saved-search and consultant forms, the agency contact and the result list.
 * Filter values live in the view model's SearchFilterState and are read through a remember keyed
 * on a local counter. Every change therefore goes through the edit wrapper. Most picks are
 * followed by a search event, which restarts the results at page 0; the load-more button instead
 * records the last index seen and asks for the next page. View model events come back either as a
 * status message or as navigation to captcha sign-in, carrying the route to return to.
 */
package com.brarorix.portal.presentation.ui.screens.plp

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.model.BudgetStatus
import app.model.FilterKey
import app.model.HomeFeature
import app.model.LandUseType
import app.model.ListingType
import app.model.PropertyType
import app.searchfilter.SearchFilterState
import com.brarorix.portal.presentation.model.GeneralPurposeSemanticFilterV2RangeDTO
import plp.coroutines.BookMark
import plp.coroutines.ClearFiltersAction
import plp.coroutines.ClearSearchAction
import plp.coroutines.GetContactInformation
import plp.coroutines.HideDialogAction
import plp.coroutines.NavigateEvent
import plp.coroutines.NavigateToCaptchaLoginScreen
import plp.coroutines.PlpFilterKey
import plp.coroutines.ResetFiltersAction
import plp.coroutines.ShowConsultantAction
import plp.coroutines.ShowErrorMessage
import plp.coroutines.ShowFilterAction
import uistate.ClearUiEvent

/**
 * The plp route: city and region pickers, the filter controls, the results (price, area, rooms,
 * picture, bookmark and contact per item, which opens its detail; load-more at the end), save search and the consultant
 * request. Everything runs through [viewModel]; sign-in opens on the events it sends.
 */
@Composable
fun PlpScreen(viewModel: PlpViewModel, navController: NavController) {
    // Starts as an empty string until the stored token is read; the contact buttons pass whichever
    // value is current at that moment.
    val token by viewModel.dataStoreManager.queryFlow.collectAsState(initial = "")
    // Reads the mutable backing flow directly, so the list holds every page loaded so far, nulls
    // included.
    val items by viewModel._sessions.collectAsState()
    val uiState by viewModel.sessionUiState.collectAsState()
    val cities by viewModel.searchAllCityResult.collectAsState()
    val popular by viewModel.searchPopularResult.collectAsState()
    val regions by viewModel.searchRegionResult.collectAsState()
    val contact by viewModel.contactInformation.collectAsState()
    val cityQuery by viewModel._locationSearchCityQuery.collectAsState()
    val regionQuery by viewModel._locationSearchRegionQuery.collectAsState()
    // Holds the last filter key or error message from the events. Nothing here clears it, so it
    // stays until the next event replaces it.
    var message by remember { mutableStateOf("") }
    // Bumped on every filter edit, so the controls read the filter state again.
    var edits by remember { mutableIntStateOf(0) }
    val filterManager = viewModel.filterManager

    // Keyed on the view model, so the first search, the city list and the popular cities load once
    // per view model.
    LaunchedEffect(viewModel) {
        viewModel.onTriggerEvent(ShowFilterAction.INSTANCE)
        viewModel.loadAllCities()
        viewModel.loadPopularCities()
    }
    // A separate effect, because collect never returns.
    LaunchedEffect(viewModel) {
        // events has no replay, so anything sent before this collector starts is not seen.
        viewModel.events.collect { event ->
            when (event) {
                is PlpFilterKey -> message = event.key
                is ShowErrorMessage -> message = event.message
                is NavigateToCaptchaLoginScreen -> navController.navigate(
                    "captchaLogin?redirectRoute=${event.redirectRoute}&action=${event.postLoginAction}&id=${event.contactId}&index=${event.index}"
                )
                is NavigateEvent -> navController.navigate("captchaLogin?redirectRoute=plp&action=${event.action}")
            }
        }
    }

    // Runs the change first and bumps the counter afterwards, so the remember below reads the
    // filter after the change. A change that throws never bumps the counter.
    fun edit(change: () -> Unit) {
        change()
        edits++
    }

    // The view model maps ShowFilterAction.INSTANCE to newSearch plus a bookmark refresh, so each
    // call restarts from page 0.
    fun search() = viewModel.onTriggerEvent(ShowFilterAction.INSTANCE)

    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(8.dp)) {
        if (message.isNotEmpty()) Text(message)
        if (viewModel.isIndicatedUpdateAvailable) Text("New update available")
        // Recomputed only when edits changes; a filter changed by a city pick shows up here only
        // because that pick also goes through edit.
        val filter = remember(edits) { filterManager.filter }

        Text("City: ${filter.city?.name ?: "-"}")
        // Picking a city clears the old city's regions and loads the new ones, then searches at
        // once.
        Row { popular.filterNotNull().forEach { city -> TextButton(onClick = { edit { viewModel.selectCity(city) }; search() }) { Text("Popular: ${city.name}") } } }
        // Typing stores the query and sends ShowConsultantAction.INSTANCE, which the view model
        // maps to searchCity to narrow the shown cities.
        TextField(
            value = cityQuery,
            onValueChange = { viewModel.setSearchCityQuery(it); viewModel.onTriggerEvent(ShowConsultantAction.INSTANCE) },
            label = { Text("Search city") },
        )
        cities.filterNotNull().forEach { city ->
            TextButton(onClick = { edit { viewModel.selectCity(city) }; search() }) { Text("City (${city.name})") }
        }
        // Regions appear only once a city is chosen. HideDialogAction.INSTANCE is mapped to
        // searchRegion, which works from the region query.
        if (filter.city != null) {
            TextField(
                value = regionQuery,
                onValueChange = { viewModel.setSearchRegionQuery(it); viewModel.onTriggerEvent(HideDialogAction.INSTANCE) },
                label = { Text("Search region") },
            )
            regions.filterNotNull().forEach { region ->
                val chosen = filter.region.any { it.id == region.id }
                TextButton(onClick = { edit { viewModel.toggleRegionSelection(region) }; search() }) {
                    Text("Region (${region.name})${if (chosen) " ✓" else ""}")
                }
            }
        }
        Divider()

        Text("Filters")
        // These choices only change the filter; the results follow when Show results is pressed.
        Row { ListingType.values().forEach { type -> choice(type.nameFa, filter.listingType == type) { edit { viewModel.addOrToggleFilter(FilterKey.LISTING_TYPE, type) } } } }
        // Choosing a land use also passes HOME_USE_TYPE with PropertyType.ALL to removeFilter,
        // which hands them to applyFilterValue like any other key.
        Row { LandUseType.values().forEach { type -> choice("Use ${type.nameFa}", filter.landUseType == type) { edit { viewModel.addOrToggleFilter(FilterKey.LAND_USE_TYPE, type); viewModel.removeFilter(FilterKey.HOME_USE_TYPE, PropertyType.ALL) } } } }
        PropertyType.values().forEach { type -> choice("Type ${type.nameFa}", filter.propertyType == type) { edit { viewModel.addOrToggleFilter(FilterKey.HOME_USE_TYPE, type) } } }
        // Rent and deposit bounds show only for MORTGAGE_AND_RENT; any other type, or none, shows
        // the sale price bounds.
        if (filter.listingType == ListingType.MORTGAGE_AND_RENT) {
            // Each bound hands its raw text to the setter; parsing and checking are left to
            // SearchFilterState.
            field("Min rent", filterManager.getRentPriceRange().min) { edit { filterManager.setRentMinPrice(it) } }
            field("Max rent", filterManager.getRentPriceRange().max) { edit { filterManager.setRentMaxPrice(it) } }
            field("Min deposit", filterManager.getDepositPriceRange().min) { edit { filterManager.setDepositMinPrice(it) } }
            field("Max deposit", filterManager.getDepositPriceRange().max) { edit { filterManager.setDepositMaxPrice(it) } }
        } else {
            field("Min price", filterManager.getSalePriceRange().min) { edit { filterManager.setSaleMinPrice(it) } }
            field("Max price", filterManager.getSalePriceRange().max) { edit { filterManager.setSaleMaxPrice(it) } }
        }
        // edit is passed as a function reference, so range changes also bump the counter.
        rangeField("Min area", filterManager, FilterKey.AREA, true, ::edit)
        rangeField("Max area", filterManager, FilterKey.AREA, false, ::edit)
        rangeField("Min bedrooms", filterManager, FilterKey.BED, true, ::edit)
        rangeField("Max bedrooms", filterManager, FilterKey.BED, false, ::edit)
        HomeFeature.values().forEach { feature ->
            choice("Feature ${feature.nameFa}", filter.features.contains(feature)) { edit { viewModel.addOrRemoveFeature(feature) } }
        }
        Row {
            Button(onClick = { search() }) { Text("Show results") }
            // clearAllFilters already triggers a search, so this button runs no search of its own.
            Button(onClick = { edit { viewModel.clearAllFilters() } }) { Text("Clear all") }
        }
        Divider()

        Row {
            // Opening the save form ticks SMS and email, clears the consultant box and builds the
            // channel list from the two ticked boxes.
            Button(onClick = {
                viewModel.showDialog = true
                viewModel.isSmsChecked = true
                viewModel.isEmailChecked = true
                viewModel.isConsultantChecked = false
                viewModel.updateNotifyChanel()
            }) { Text("Save search") }
            Button(onClick = { viewModel.consultantDialog = true }) { Text("Ask a consultant") }
        }
        if (viewModel.showDialog) {
            TextField(value = viewModel.titleSaveSearch, onValueChange = { viewModel.titleSaveSearch = it }, label = { Text("Saved search title") })
            choice("Consultant", viewModel.isConsultantChecked) { viewModel.isConsultantChecked = !viewModel.isConsultantChecked }
            // ClearSearchAction.INSTANCE is mapped to requestCreateNewSaveSearch. This click does
            // not close the form; showDialog is left to the view model.
            Button(onClick = { viewModel.onTriggerEvent(ClearSearchAction.INSTANCE) }) { Text("Confirm saving") }
        }
        if (viewModel.consultantDialog) {
            TextField(value = viewModel.titleAgencySaveSearch, onValueChange = { viewModel.titleAgencySaveSearch = it }, label = { Text("Request title") })
            TextField(value = viewModel.descriptionAgencySaveSearch, onValueChange = { viewModel.descriptionAgencySaveSearch = it }, label = { Text("Request description") })
            Row { BudgetStatus.values().forEach { budget -> choice("Budget ${budget.nameFa}", viewModel.selectedBudgetStatus == budget) { viewModel.selectedBudgetStatus = budget } } }
            // ResetFiltersAction.INSTANCE is mapped to requestAgencyCreateSaveSearch.
            Button(onClick = { viewModel.onTriggerEvent(ResetFiltersAction.INSTANCE) }) { Text("Send request") }
        }
        // Shown while contactInformation is non-null, with whatever value was stored there last.
        contact?.let {
            Text("Agency: ${it.name}")
            Text("Agent: ${it.agentFullName}")
            Text("Call: ${it.callNumber}")
        }
        Divider()

        Text("Total: ${viewModel.totalItems.intValue}")
        // The empty text is shown only when the state is ClearUiEvent; in any other state an empty
        // list shows nothing.
        if (uiState == ClearUiEvent && items.isEmpty()) Text("No listings found")
        // Null entries are skipped but keep their index, so the index sent with a contact request
        // is the position in the full list.
        items.forEachIndexed { index, item ->
            if (item == null) return@forEachIndexed
            Column(Modifier.clickable { navController.navigate("pdp/${item.id}") }) {
                Text(item.title ?: "")
                Text("Price: ${item.priceOrDeposit ?: "-"}" + (item.unitPriceOrRent?.let { " / $it" } ?: ""))
                Text("Area: ${item.floorArea ?: "-"} m²  Rooms: ${item.numBeds ?: "-"}")
                Text("Picture: ${item.mediumCoverPicture()}")
                Row {
                    TextButton(onClick = { viewModel.onTriggerEvent(BookMark(item.id)) }) {
                        Text(if (item.isBookmark) "Bookmarked (${item.id})" else "Bookmark (${item.id})")
                    }
                    // The index goes with the id so the job knows which item asked. The token is
                    // the one collected above, which is empty until it has been read.
                    TextButton(onClick = { viewModel.onTriggerEvent(GetContactInformation(item.id, index, token)) }) {
                        Text("Contact (${item.id})")
                    }
                }
            }
        }
        // Load more shows while fewer items are held than totalItems, for example 23 of 50. With 0
        // items and a total of 0 it stays hidden. Null entries count toward the size.
        if (items.size < viewModel.totalItems.intValue) {
            Button(onClick = {
                // The list was seen down to its last item.
                viewModel.onChangeRecipeScrollPosition(items.indexOfLast { it != null })
                viewModel.onTriggerEvent(ClearFiltersAction.INSTANCE)
            }) { Text("Load more") }
        }
    }
}

/**
 * Marks the selected option with a check mark; selection is only drawn here, never stored.
 */
@Composable
private fun choice(label: String, selected: Boolean, onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(if (selected) "$label ✓" else label) }
}

/**
 * A null value shows an empty field; the typed text is handed on unparsed.
 */
@Composable
private fun field(label: String, value: Long?, onValueChange: (String) -> Unit) {
    TextField(value = value?.toString() ?: "", onValueChange = onValueChange, label = { Text(label) })
}

/** A bound of a range filter: the range keeps the other bound, then goes into the filter. */
@Composable
private fun rangeField(label: String, filterManager: SearchFilterState, key: FilterKey, min: Boolean, edit: (() -> Unit) -> Unit) {
    // Only AREA and BED reach this function; any key other than AREA reads the bed range.
    val range = if (key == FilterKey.AREA) filterManager.getAreaRange() else filterManager.getBedRange()
    field(label, if (min) range.min else range.max) { text ->
        if (SearchFilterState.isValidPriceInput(text) || text.isBlank()) edit {
            val bound = text.toLongOrNull()
            // With a stored range of null to 120 and a typed min of 40, the update is 40 to 120.
            val updated: GeneralPurposeSemanticFilterV2RangeDTO = if (min) range.copy(min = bound) else range.copy(max = bound)
            if (key == FilterKey.AREA) filterManager.setAreaRange(updated) else filterManager.setBedRange(updated)
            // The range is both stored for the field and applied to the filter, so the field and
            // the next search see the same bounds.
            filterManager.applyFilterValue(key, updated)
        }
    }
}
