package app.bookmark.ui

import com.brarorix.portal.presentation.ui.screens.bookmarkadvertisement.BookmarkAdvertisementViewModel
import uistate.LoadingState

/**
 * Loads contact/agency info for the bookmark list item at [index].
 * Emits [LoadingState], reads the item's agency, then collects the contact info result with [ContactInfoEventCollector].
 */
class BookmarkAgencyLoader(
    private val viewModel: BookmarkAdvertisementViewModel,
    private val advertisementId: Int,
    private val token: String,
    private val index: Int
) {
    suspend fun load() {
        // Loading is emitted before the fetch, so the UI shows progress even before the use case
        // emits its own loading.
        viewModel._contactInformationUiState.emit(LoadingState)
        val list = viewModel._listBookmarkAdvertisement.value
        // Both lookups use index without a bounds check; get throws if index is outside the list,
        // and a null list gives null names.
        val agentName = list?.get(index)?.agency?.name
        val agentLogo = list?.get(index)?.agency?.logo
        val flow = viewModel.getUserContactUseCase.fetchContactInfo(
            advertisementId = advertisementId,
            token = token,
            isBackHome = true
        )
        // The collector receives advertisementId as its position, so sheet and login events carry
        // the advertisement id, not the list index.
        flow.collect(ContactInfoEventCollector(viewModel, advertisementId))
    }
}
