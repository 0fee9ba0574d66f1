package app.bookmark.ui

import core.result.ApiError
import core.result.ApiLoading
import core.result.Result
import core.result.Success
import kotlinx.coroutines.flow.FlowCollector
import com.brarorix.domain.model.contact_info.ContactInformationDomainModel
import com.brarorix.portal.presentation.ui.screens.bookmarkadvertisement.BookmarkAdvertisementViewModel
import com.brarorix.portal.presentation.ui.screens.bookmarkadvertisement.ContactSheetEvents
import uistate.ClearUiEvent
import uistate.ErrorMessageState
import uistate.LoadingState

/**
 * Collects [Result] events for contact information and updates UI / contact sheet.
 */
class ContactInfoEventCollector(
    private val viewModel: BookmarkAdvertisementViewModel,
    private val position: Int
) : FlowCollector<Result<*>> {

    override suspend fun emit(value: Result<*>) {
        handleEvent(value)
    }

    /**
     * Order matters on success: the UI state is cleared and the contact set before the sheet is
     * requested, so the sheet reads current data.
     */
    private suspend fun handleEvent(event: Result<*>) {
        when (event) {
            is ApiLoading -> {
                viewModel._contactInformationUiState.emit(LoadingState)
            }

            is Success -> {
                viewModel._contactInformationUiState.emit(ClearUiEvent)
                // A null payload clears the contact information rather than keeping the previous
                // value.
                viewModel.contactInformation.value = event.data as ContactInformationDomainModel?
                // tryEmit never suspends; if the buffer cannot accept the position, the sheet
                // request is dropped rather than delaying this collector.
                viewModel._showContactAgentSheet.tryEmit(ContactSheetEvents.ShowSheet(position))
            }

            is ApiError -> {
                // A missing message becomes the text "null" because toString is applied to a
                // nullable value.
                viewModel._contactInformationUiState.emit(ErrorMessageState(event.error.error?.msg.toString()))
                // Only the "not.login" code redirects to captcha login.
                if (event.error.error?.code == "not.login") {
                    viewModel._events.emit(
                        IdleAction.INSTANCE
                    )
                }
            }
        }
    }
}
