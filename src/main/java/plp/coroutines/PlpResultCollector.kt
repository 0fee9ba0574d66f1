/*
 * Turns each Result from the PLP search flow into PlpViewModel state. Loading and error go to
 * sessionUiState, and an error is also queued as a dialog with a fixed second message. Success
 * replaces the list with the mapped items and records the total. SearchPlpLambda passes it to
 * collect after emitting LoadingState itself. Any other Result subtype changes nothing.
 */
package plp.coroutines

import com.brarorix.domain.model.plp.PlpDomainModel
import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel
import core.result.ApiError
import core.result.ApiLoading
import core.result.Result
import core.result.Success
import com.brarorix.portal.presentation.model.plp.toPresentation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Terminal collector for PLP fetch results, handling loading, success, and domain error cases.
 */
class PlpResultCollector(private val viewModel: PlpViewModel) : FlowCollector<Result<*>> {
    /**
     * Updates visibility state and list content based on the emitted PLP result variant.
     */
    override suspend fun emit(value: Result<*>) {
        when (value) {
            is ApiError -> {
                viewModel.isActiveJobRunning.value = true
                viewModel.sessionUiState.emit(
                    uistate.ErrorMessageState(value.error.error?.msg.toString())
                )
                viewModel.dialogQueue.appendErrorMessage(
                    value.error.error?.msg.toString(),
                    "لطفا وضعیت اینترنت خود را بررسی کنید"
                )
                viewModel.isActiveJobRunning.value = false
            }
            is ApiLoading -> viewModel.sessionUiState.emit(
                uistate.LoadingState
            )
            is Success -> {
                // The list is emptied before appendRecipes runs, so each Success starts again from
                // an empty list.
                viewModel._sessions.value = emptyList()
                viewModel.sessionUiState.emit(uistate.ClearUiEvent)
                val plpDomainModel = value.data as PlpDomainModel?
                val listOfRecipes = plpDomainModel?.plpItemResultModel?.map {
                    it.toPresentation()
                }
                // The !! throws NullPointerException if data or plpItemResultModel is null. In
                // that case nothing is appended and the total is left unchanged.
                viewModel.appendRecipes(listOfRecipes!!)
                // A null model falls back to a total of 0.
                viewModel.totalItems.intValue = (value.data as PlpDomainModel?)?.total ?: 0
            }
        }
    }
}
