/*
 * Shows one listing's detail over PdpViewModel, inside a modal bottom sheet layout that also holds
 * the agency contact sheet. The route arguments give the listing id and, after a redirect, the
 * pending action and contact id. Effects keyed on the listing id load the detail, count the view,
 * route the view model's navigation events and open the sheet on each emission of
 * showContactAgentSheet. The detail is drawn only once pdpDetail is non-null; the status text from
 * pdpDetailUiState sits above it.
 */
package com.brarorix.portal.presentation.ui.screens.pdp

import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.bookmark.ui.ContactAction
import app.pdp.ClearContactRedirectEffect
import app.pdp.GetRecipeEvent
import app.pdp.PdpBackPressHandler
import app.pdp.PdpEventCollector
import app.pdp.SubmitContactRequest
import app.pdp.TriggerTrackerEffect
import com.brarorix.portal.presentation.model.pdp.PdpUiModel
import kotlinx.coroutines.launch
import uistate.EmptyState
import uistate.ErrorMessageState
import uistate.LoadingState

/**
 * The pdp/{recipeId}?id&index&action route: the listing's pictures (one opens full size), facts,
 * features, address, points of interest, agency and similar listings, with contact and share
 * buttons. Contact opens the agency's contact sheet; signed out it goes to captcha sign-in, which
 * comes back here with action=ContactInformation and id to ask again.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PdpScreen(navController: NavController, viewModel: PdpViewModel, entry: NavBackStackEntry, accessToken: String) {
    // A missing recipeId becomes 0, which is still requested. A missing id leaves contactId null
    // for the redirect effect.
    val recipeId = entry.arguments?.getInt("recipeId") ?: 0
    val action = entry.arguments?.getString("action")
    val contactId = entry.arguments?.getInt("id")
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // Seeded with recipeId and never changed here; SubmitContactRequest receives it as the holder
    // of the contact id.
    val contactIdState = remember { mutableStateOf<Int?>(recipeId) }
    val uiState by viewModel.pdpDetailUiState.collectAsState()
    val detail by viewModel.pdpDetail.collectAsState()
    val contact by viewModel.contactInformation.collectAsState()

    // Three effects share the recipeId key, so opening a similar listing restarts the load, the
    // event routing and the sheet collector for the new id. The collectors suspend for as long as
    // they run, which is why each one has its own effect.
    LaunchedEffect(recipeId) {
        viewModel.onTriggerEvent(GetRecipeEvent(recipeId))
        TriggerTrackerEffect(recipeId, viewModel, null).invoke(this, null)
    }
    LaunchedEffect(recipeId) { PdpEventCollector(viewModel, navController, recipeId).collect() }
    LaunchedEffect(recipeId) {
        // Each emission sets the active sheet before showing it, so the sheet content below draws
        // the contact block. show suspends until the sheet is shown. The emitted value itself is
        // not used.
        viewModel.showContactAgentSheet.collect {
            viewModel.activeBottomSheet = ContactAction.CONTACT_AGENT
            sheetState.show()
        }
    }
    // Back from sign-in: the stored token arrives, and the contact request is sent again.
    LaunchedEffect(accessToken) {
        // An empty token means no sign-in has happened yet, so nothing is replayed.
        if (accessToken.isNotEmpty()) {
            ClearContactRedirectEffect(action, contactId, viewModel, accessToken, entry, null).invoke(this, null)
        }
    }
    // BackHandler takes over back presses while this screen is composed. Each press runs
    // PdpBackPressHandler in the screen's coroutine scope, with the sheet state and the nav
    // controller.
    BackHandler { scope.launch { PdpBackPressHandler(viewModel, sheetState, navController).onBack() } }

    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            Column(Modifier.padding(16.dp)) {
                if (viewModel.activeBottomSheet == ContactAction.CONTACT_AGENT) {
                    // The agency name from the listing wins over the name in the fetched contact;
                    // when both are missing, an empty line is drawn.
                    Text(detail?.agency?.name ?: contact?.name.orEmpty())
                    Text(contact?.agentFullName.orEmpty())
                    Text("Call ${contact?.callNumber.orEmpty()}")
                }
                // Keeps the sheet with some content even when no contact block is drawn.
                Spacer(Modifier.height(1.dp))
            }
        },
    ) {
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            // Any other state, such as Idle or ClearUiEvent, adds no status text.
            when (val state = uiState) {
                EmptyState -> Text("This listing was not found")
                LoadingState -> Text("Loading…")
                is ErrorMessageState -> Text(state.message.orEmpty())
                else -> {}
            }
            detail?.let { listing ->
                Details(listing, viewModel)
                // Runs in the screen's scope with the current token; what a signed-out request
                // leads to is decided by the view model's contact request.
                Button(onClick = { SubmitContactRequest(contactIdState, viewModel, accessToken, null).invoke(scope, null) }) {
                    Text("Contact")
                }
                // The share text is built from the listing type's English name and the listing id.
                // A null chooser title leaves the system picker with its default title.
                Button(onClick = {
                    val share = Intent(Intent.ACTION_SEND)
                        .putExtra(Intent.EXTRA_TEXT, "https://listings.example/${listing.listingType.nameEn}/detail/${listing.id}")
                        .setType("text/plain")
                    context.startActivity(Intent.createChooser(share, null))
                }) {
                    Text("Share")
                }
                // A null or empty similar list draws no heading. Each item navigates to its own
                // pdp route, which pushes another detail screen onto the back stack.
                listing.similar?.takeIf { it.isNotEmpty() }?.let { similar ->
                    Text("Similar listings")
                    similar.forEach { item ->
                        Text(
                            "${item.title.orEmpty()} · ${item.priceOrDeposit ?: 0}",
                            Modifier.clickable { navController.navigate("pdp/${item.id}") },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Lists the pictures by number; tapping one stores its index in the view model. The chosen picture
 * is shown only while the index lies inside the list, so the initial -1 shows none.
 */
@Composable
private fun Details(listing: PdpUiModel, viewModel: PdpViewModel) {
    val pictures = listing.largePictures
    if (viewModel.selectedImageIndex in pictures.indices) {
        Text("Picture ${viewModel.selectedImageIndex + 1} of ${pictures.size}: ${pictures[viewModel.selectedImageIndex]}")
    }
    pictures.indices.forEach { index ->
        Text("Picture ${index + 1}", Modifier.clickable { viewModel.selectedImageIndex = index })
    }
    Text(listing.title)
    // agreedPrice is nullable: only true shows "agreed", while null and false both show the price.
    Text(if (listing.agreedPrice == true) "Price: agreed" else "Price: ${listing.priceOrMortgage}")
    listing.unitPriceOrRent?.let { Text("Per m² / rent: $it") }
    Text("Area: ${listing.floorArea} m²")
    listing.numberOfRooms?.let { Text("Rooms: $it") }
    listing.numberOfParking?.let { Text("Parking: $it") }
    Text("Age: ${listing.age} years")
    // An empty feature list, like an empty description below, draws nothing rather than an empty
    // label.
    listing.homeFeatures?.takeIf { it.isNotEmpty() }?.let { features ->
        Text("Features: ${features.joinToString { it.name }}")
    }
    Text("Address: ${listing.locationPhrase}")
    // A null list of points of interest draws nothing.
    listing.pois?.forEach { poi -> Text("${poi.name} · ${poi.distance} m") }
    listing.agency?.name?.let { Text("Agency: $it") }
    listing.description?.takeIf { it.isNotEmpty() }?.let { Text(it) }
}
