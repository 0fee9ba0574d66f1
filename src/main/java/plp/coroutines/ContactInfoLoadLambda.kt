package plp.coroutines

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel

/**
 * Emits a loading state, reads the listing's agency details, and initiates contact information retrieval.
 */
class ContactInfoLoadLambda(
    private val itemId: Int,
    private val itemIndex: Int,
    private val viewModel: PlpViewModel,
    private val sourceKey: String,
) {
    suspend operator fun invoke() {
        // Loading is shown before the fetch starts, so the UI reacts before the flow's first
        // emission.
        viewModel.contactInformationUiState.emit(uistate.LoadingState)
        viewModel._sessions.value[itemIndex]?.agencyName
        viewModel._sessions.value[itemIndex]?.agencyLogoUrl
        val flow = viewModel.getUserContactUseCase.fetchContactInfo(itemId, sourceKey, true)
        // Suspends until the contact flow completes. The collector is bound to this item's index
        // and id.
        flow.collect(ContactInfoCollector(viewModel, itemIndex, itemId))
    }
}
