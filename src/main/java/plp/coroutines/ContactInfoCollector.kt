package plp.coroutines

import core.result.ApiError
import core.result.ApiLoading
import core.result.Result
import core.result.Success
import com.brarorix.domain.model.contact_info.ContactInformationDomainModel
import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.flow.FlowCollector

/**
 * Terminal collector for contact agent requests: handles loading and success plus error
 * branches, while delegating the “not login” recovery path through navigation events.
 */
class ContactInfoCollector(
    private val viewModel: PlpViewModel,
    private val itemIndex: Int,
    private val itemId: Int,
) : FlowCollector<Result<*>> {
    /**
     * Inspects contact agent emissions and forwards login requirements so the UI can react to auth failures.
     */
    override suspend fun emit(value: Result<*>) {
        // Only these three results are handled here; any other Result subtype falls through and
        // changes nothing.
        when (value) {
            is ApiError -> {
                // A null error or msg turns into the literal text "null", because toString on a
                // nullable value never throws.
                viewModel.contactInformationUiState.emit(
                    uistate.ErrorMessageState(value.error.error?.msg.toString())
                )
                // Every error shows its message first. Only the "not.login" code also navigates,
                // carrying this item's index and id so the login flow can return to the same
                // listing.
                when (value.error.error?.code) {
                    "not.login" -> {
                        viewModel._events.emit(
                            NavigateToCaptchaLoginScreen("ContactInformation", itemIndex, itemId, 1)
                        )
                    }
                }
            }
            is ApiLoading -> viewModel.contactInformationUiState.emit(
                uistate.LoadingState
            )
            is Success -> {
                // Null data maps to a null presentation model. Data of any other type throws
                // ClassCastException.
                val info = value.data as ContactInformationDomainModel?
                viewModel.contactInformation.value = info
                viewModel.contactInformationUiState.emit(uistate.ClearUiEvent)
                // The presentation value is set before the sheet is requested, so the sheet opens
                // with it filled in. tryEmit never suspends.
                viewModel._showContactAgentSheet.tryEmit(itemId)
                viewModel._hasShownContactSheet.value = true
                // Success data is logged at error level under the "CustomError" tag.
                SentryLogcatAdapter.e("CustomError", "contactInformation is : ${value.data}")
            }
        }
    }
}
