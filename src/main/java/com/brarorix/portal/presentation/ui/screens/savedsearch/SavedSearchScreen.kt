/*
 * Lists the user's saved searches and lets each one's notification channels be switched or the
 * search deleted. The list and the phone number are view model StateFlows collected as Compose
 * state, so each new value redraws the screen. The first composition for a token requests the list
 * and calls getPhoneNumber. Every change goes back to onTriggerEvent as an event carrying the
 * token, and SavedSearchEventsCollector is started once per view model with the NavController and
 * context. filterSummary turns a search's filters into one line of text.
 */
package com.brarorix.portal.presentation.ui.screens.savedsearch

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Button
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import app.savedsearch.DeleteSaveSearch
import app.savedsearch.GetListSaveSearch
import app.savedsearch.SavedSearchEventsCollector
import app.savedsearch.UpdateNotificationChannel
import com.brarorix.portal.presentation.model.savedsearch.ContentFilters
import com.brarorix.portal.presentation.model.savedsearch.SavedSearchItem

/**
 * The savedSearch route: the stored phone number the SMS go to, and the user's saved searches,
 * each with its filters, its SMS and EMAIL switches and delete.
 */
@Composable
fun SavedSearchScreen(navController: NavController, viewModel: SavedSearchViewModel, token: String) {
    val context = LocalContext.current
    val list by viewModel.listSaveSearch.collectAsState()
    val mobile by viewModel.mobileNumber.collectAsState()
    LaunchedEffect(token) {
        viewModel.onTriggerEvent(GetListSaveSearch(token))
        viewModel.getPhoneNumber()
    }
    LaunchedEffect(viewModel) { SavedSearchEventsCollector(viewModel, navController, context) }
    Column(Modifier.verticalScroll(rememberScrollState())) {
        Text(mobile)
        // A null list shows nothing, and only SavedSearchItem entries are drawn, so any other kind
        // of entry in the list is skipped.
        list.orEmpty().filterIsInstance<SavedSearchItem>().forEach { item ->
            Column {
                Text(item.title)
                Text(filterSummary(item.content.filters))
                // Only these two channels get a switch; any other channel an item holds stays in
                // the list sent when one of these changes.
                for (channel in listOf("SMS", "EMAIL")) {
                    val on = channel in item.notificationChannels
                    // The whole row is the toggle target. The new list drops the channel and
                    // appends it only when checked, then goes out as an ArrayList. For example,
                    // ["SMS", "EMAIL"] with SMS turned off gives ["EMAIL"], and turning SMS on
                    // again gives ["EMAIL", "SMS"].
                    Row(Modifier.toggleable(value = on, onValueChange = { checked ->
                        val channels = item.notificationChannels.filter { it != channel } + if (checked) listOf(channel) else emptyList()
                        viewModel.onTriggerEvent(UpdateNotificationChannel(item.id, ArrayList(channels), token))
                    })) {
                        Text(channel)
                        // With onCheckedChange null the switch only displays on, and taps go to
                        // the row's toggleable; it moves once a new list arrives with the item
                        // changed.
                        Switch(checked = on, onCheckedChange = null)
                    }
                }
                // Deletes by the item's id with the same token.
                Button(onClick = { viewModel.onTriggerEvent(DeleteSaveSearch(item.id, token)) }) { Text("Delete") }
            }
        }
    }
}

/** The filters a saved search sets, as "name: value" parts. */
private fun filterSummary(filters: ContentFilters?): String {
    // A missing filters object gives an empty summary.
    if (filters == null) return ""
    // Unset values and empty lists are dropped. Each range keeps only the ends it has, joined by
    // "-", and becomes null when it has neither. For example, minBeds 2 with maxBeds 4 gives
    // "beds: 2-4", maxArea 120 alone gives "area: 120", and both together give "area: 120, beds:
    // 2-4" in this fixed order.
    return listOf(
        "listingType" to filters.listingType, "landUseType" to filters.landUseType,
        "propertyType" to filters.propertyType, "city" to filters.city, "region" to filters.region,
        "priceOrDeposit" to listOfNotNull(filters.priceOrDepositGe, filters.priceOrDepositLe).takeIf { it.isNotEmpty() },
        "unitPriceOrRent" to listOfNotNull(filters.unitPriceOrRentGe, filters.unitPriceOrRentLe).takeIf { it.isNotEmpty() },
        "area" to listOfNotNull(filters.minArea, filters.maxArea).takeIf { it.isNotEmpty() },
        "beds" to listOfNotNull(filters.minBeds, filters.maxBeds).takeIf { it.isNotEmpty() },
        "features" to filters.features,
    ).filter { (_, value) -> value != null && (value !is List<*> || value.isNotEmpty()) }.joinToString(", ") { (name, value) ->
        "$name: " + if (value is List<*>) value.joinToString("-") else value.toString()
    }
}
