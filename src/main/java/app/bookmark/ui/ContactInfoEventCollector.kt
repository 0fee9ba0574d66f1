package app.bookmark.ui

import app.result.ApiError
import app.result.ApiLoading
import app.result.Result2
import app.result.Success
import app.measurement.core.CityDomainMapper
import app.pdp.NavigateToCaptchaLoginScreen
import kotlinx.coroutines.flow.FlowCollector
import com.brarorix.domain.model.contact_info.ContactInformationDomainModel
import com.brarorix.portal.presentation.ui.screens.bookmarkadvertisement.BookmarkAdvertisementViewModel
import app.uistate.ClearUiEvent
import app.uistate.ErrorMessageState
import app.uistate.LoadingState

/**
 * Collects [Result2] events for contact information and updates UI / contact sheet.
 */
class ContactInfoEventCollector(
    private val viewModel: BookmarkAdvertisementViewModel,
    private val position: Int
) : FlowCollector<Result2> {

    override suspend fun emit(value: Result2) {
        handleEvent(value)
    }

    /**
     * Order matters on success: the UI state is cleared and the contact set before the sheet is
     * requested, so the sheet reads current data.
     */
    private suspend fun handleEvent(event: Result2) {
        when (event) {
            is ApiLoading -> {
                viewModel._contactInformationUiState.emit(LoadingState)
            }

            is Success -> {
                viewModel._contactInformationUiState.emit(ClearUiEvent)
                // A null payload clears the contact information rather than keeping the previous
                // value.
                viewModel.contactInformation.value = (event.data as ContactInformationDomainModel?)?.let { CityDomainMapper.toUiModel(it) }
                // trySend never suspends; if the channel cannot accept the position, the sheet
                // request is dropped rather than delaying this collector.
                viewModel._showContactAgentSheet.trySend(position)
            }

            is ApiError -> {
                // A missing message becomes the text "null" because toString is applied to a
                // nullable value.
                viewModel._contactInformationUiState.emit(ErrorMessageState(event.error.error?.msg.toString()))
                // Only the "not.login" code redirects to captcha login, carrying this collector's
                // position so the flow can resume for that item.
                if (event.error.error?.code == "not.login") {
                    viewModel._events.emit(
                        NavigateToCaptchaLoginScreen(index = position)
                    )
                }
            }
        }
    }
}
