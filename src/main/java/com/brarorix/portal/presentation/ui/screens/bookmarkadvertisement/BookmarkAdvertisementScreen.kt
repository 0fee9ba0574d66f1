/*
 * Shows the bookmarked listings and turns each tap into an event for
 * BookmarkAdvertisementViewModel, whose flows then decide what is drawn. The list and the contact
 * details are collected as state. The contact panel opens when showContactAgentSheet emits, and
 * navigation requests go through NavigateOnEventsEffect. Every request carries the token that the
 * route passed in.
 */
package com.brarorix.portal.presentation.ui.screens.bookmarkadvertisement

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import app.bookmark.ui.BookmarkToggle
import app.bookmark.ui.ContactAction
import app.bookmark.ui.GetBookmarkAdvertisements
import app.bookmark.ui.GetContactInformation
import app.bookmark.ui.NavigateOnEventsEffect
import app.bookmark.ui.ShowShareSheet

/**
 * The bookmarked route: the user's bookmarked listings, each opening its detail, with remove, contact and share; the
 * contact of the listing asked for shows above the list.
 */
@Composable
fun BookmarkAdvertisementScreen(
    navController: NavController,
    viewModel: BookmarkAdvertisementViewModel,
    token: String,
) {
    val context = LocalContext.current
    // Null until something is loaded, and orEmpty below then draws no rows.
    val items by viewModel.listBookmarkAdvertisement.collectAsState()
    val contact by viewModel.contactInformation.collectAsState()
    // Keyed on token, so the list loads on first composition and again whenever the token changes.
    LaunchedEffect(token) { viewModel.onTriggerEvent(GetBookmarkAdvertisements(token)) }
    // Keyed on the view model, so it starts once and is cancelled when the screen leaves
    // composition.
    LaunchedEffect(viewModel) { NavigateOnEventsEffect(viewModel, navController, context).run() }
    // Every emission opens the contact panel, and the emitted value itself is not used.
    LaunchedEffect(viewModel) {
        viewModel.showContactAgentSheet.collect { viewModel.showBottomSheet(ContactAction.CONTACT_AGENT) }
    }
    Column(Modifier.verticalScroll(rememberScrollState())) {
        // A local copy, because contact is a delegated property and cannot be smart-cast after the
        // null check.
        val shown = contact
        // The panel needs both conditions: the active sheet is CONTACT_AGENT and contact details
        // have arrived.
        if (viewModel.activeBottomSheet == ContactAction.CONTACT_AGENT && shown != null) {
            Text(shown.name.orEmpty())
            Text(shown.agentFullName.orEmpty())
            Text(shown.callNumber.orEmpty())
            // Setting NONE fails the check above, which hides the panel.
            Button(onClick = { viewModel.showBottomSheet(ContactAction.NONE) }) { Text("Close") }
        }
        // The row's index goes with GetContactInformation alongside the listing id.
        items.orEmpty().forEachIndexed { index, item ->
            Column(Modifier.clickable { navController.navigate("pdp/${item.id}") }) {
                Text(item.title.orEmpty())
                Row {
                    // The remove button uses the bookmark toggle, which on a bookmarked listing
                    // means removing it.
                    Button(onClick = { viewModel.onTriggerEvent(BookmarkToggle(item.id, token)) }) { Text("Remove") }
                    Button(onClick = { viewModel.onTriggerEvent(GetContactInformation(item.id, index, token)) }) { Text("Contact") }
                    // The listing type's enum name, or null when the listing has none, goes into
                    // the share request.
                    Button(onClick = {
                        viewModel.onTriggerEvent(ShowShareSheet(context, item.id, item.listingType?.name))
                    }) { Text("Share") }
                }
            }
        }
    }
}
