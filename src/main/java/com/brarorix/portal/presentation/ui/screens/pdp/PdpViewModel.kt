/*
 * Holds one listing's detail and contact state in state flows that the screen collects. The detail
 * load and the view count run as app.pdp loader objects on the IO dispatcher. Screen events go
 * through onTriggerEvent: two of them become state changes directly, and all others go to
 * PdpEventHandler. The contact request collects the store's result flow and turns each result into
 * a UI state, a one-shot sheet request, a navigation event or a queued error dialog.
 */
package com.brarorix.portal.presentation.ui.screens.pdp

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bookmark.ui.ContactAction
import app.pdp.CountTrackerLoader
import app.pdp.NavigateToCaptchaLoginScreen
import app.pdp.NotFoundEvent
import app.pdp.PdpAction
import app.pdp.PdpDetailLoader
import app.pdp.PdpEventHandler
import app.pdp.ResetEvent
import com.brarorix.domain.model.contact_info.ContactInformationDomainModel
import com.brarorix.portal.presentation.model.pdp.PdpUiModel
import core.result.ApiError
import core.result.ApiLoading
import core.result.Success
import dialogs.DialogQueue
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import sync.AdvertisementDetailRepository
import sync.AdvertisementDetailStore
import sync.AdvertisementStore
import uistate.ClearUiEvent
import uistate.EmptyState
import uistate.ErrorMessageState
import uistate.Idle
import uistate.LoadingState
import uistate.PlpUiState

/**
 * One listing's detail (the pdp/{recipeId} route): loads it, counts the view, and fetches the
 * agency's contact information for the contact sheet. The loaders in app.pdp write their results
 * back into the public flows.
 */
class PdpViewModel
@Inject
constructor(
    val pdpGetDetailUseCase: AdvertisementDetailStore,
    @JvmField val pdpCountTrackerUseCase: AdvertisementDetailRepository,
    private val savedStateHandle: SavedStateHandle,
    val getUserContactUseCase: AdvertisementStore,
) : ViewModel() {

    // With no replay and no buffer, emit waits for the active collectors, and an action is dropped
    // when nothing is subscribed.
    val _events = MutableSharedFlow<PdpAction>()
    val events = _events.asSharedFlow()
    // Null until the first detail arrives; the screen draws the detail only when it is non-null.
    val pdpDetail = MutableStateFlow<PdpUiModel?>(null)
    val pdpDetailUiState = MutableStateFlow<PlpUiState>(Idle)
    val isActiveJobRunning = MutableStateFlow(false)
    val onLoad = MutableStateFlow(false)
    val dialogQueue = DialogQueue()
    val contactInformation = MutableStateFlow<ContactInformationDomainModel?>(null)
    val contactInformationUiState = MutableStateFlow<PlpUiState>(Idle)
    // The listing id whose contact sheet should open; one extra slot, so emitting never suspends.
    val _showContactAgentSheet = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    val showContactAgentSheet = _showContactAgentSheet.asSharedFlow()
    // Becomes true once a successful contact fetch has asked for the sheet.
    val hasShownContactSheet = MutableStateFlow(false)
    // Compose state rather than a flow, so the sheet content recomposes when it is switched to
    // CONTACT_AGENT.
    var activeBottomSheet by mutableStateOf(ContactAction.NONE)
    // -1: no picture is open full size.
    var selectedImageIndex by mutableIntStateOf(-1)

    fun requestPdpDetail(id: Int) {
        // The loader is given this view model and writes its result into the flows from the IO
        // thread; MutableStateFlow accepts values from any thread.
        viewModelScope.launch(Dispatchers.IO) { PdpDetailLoader(this@PdpViewModel, id).load() }
    }

    fun requestPdpTracker(id: Int) {
        viewModelScope.launch(Dispatchers.IO) { CountTrackerLoader(this@PdpViewModel, id).load() }
    }

    // Signed out, the server answers "not.login": the screen then goes to captcha sign-in, which
    // comes back to this listing to ask again.
    fun requestContactInformation(contactId: Int, token: String) {
        // Every call launches its own collection, so repeated taps fetch again, and the fetches
        // can overlap.
        viewModelScope.launch(Dispatchers.IO) {
            contactInformationUiState.value = LoadingState
            getUserContactUseCase.fetchContactInfo(contactId, token, true).collect { result ->
                when (result) {
                    is ApiLoading -> contactInformationUiState.value = LoadingState
                    is Success -> {
                        contactInformation.value = result.data
                        contactInformationUiState.value = ClearUiEvent
                        hasShownContactSheet.value = true
                        // The listing's screen collects this and shows the contact sheet.
                        _showContactAgentSheet.tryEmit(contactId)
                    }
                    is ApiError -> {
                        // A missing error body still stores a message: the null message turns into
                        // the text "null".
                        contactInformationUiState.value = ErrorMessageState(result.error.error?.msg.toString())
                        // Only this code leads to sign-in; any other error is queued as a dialog
                        // instead.
                        if (result.error.error?.code == "not.login") {
                            _events.emit(NavigateToCaptchaLoginScreen(contactId))
                        } else {
                            dialogQueue.appendErrorMessage("An Error Occurred", result.error.error?.msg.toString())
                        }
                    }
                }
            }
        }
    }

    // NotFoundEvent and ResetEvent.INSTANCE only set the detail state. Everything else runs
    // through PdpEventHandler in viewModelScope, on the main dispatcher.
    fun onTriggerEvent(event: PdpAction) {
        when (event) {
            NotFoundEvent -> pdpDetailUiState.value = EmptyState
            ResetEvent.INSTANCE -> pdpDetailUiState.value = Idle
            else -> viewModelScope.launch { PdpEventHandler(event, this@PdpViewModel, null).invoke(this, null) }
        }
    }
}
