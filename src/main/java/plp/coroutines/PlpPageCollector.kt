/*
 * Maps each paged listing result onto view-model state. Loading shows the spinner and flags a
 * running job. Errors hide the spinner, roll the page back and clear the flag. Success appends the
 * mapped items, stores the total and launches a loading reset.
 */
package plp.coroutines

import androidx.lifecycle.viewModelScope
import core.result.ApiError
import core.result.ApiLoading
import core.result.Result
import core.result.Success
import com.brarorix.domain.model.plp.PlpDomainModel
import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import com.brarorix.portal.presentation.model.plp.toPresentation
import uistate.HideLoadingState
import uistate.ShowLoadingState

internal class PlpPageCollector(private val viewModel: PlpViewModel) : FlowCollector<Result<PlpDomainModel>> {
    override suspend fun emit(value: Result<PlpDomainModel>) {
        handleResult(value)
    }

    private suspend fun handleResult(result: Result<PlpDomainModel>) {
        when (result) {
            is ApiError -> {
                viewModel.sessionUiState.emit(HideLoadingState)
                // Steps the page counter back, offsetting the increment made before the fetch.
                viewModel.decrementPage()
                viewModel.isActiveJobRunning.value = false
            }
            is ApiLoading -> {
                viewModel.sessionUiState.emit(ShowLoadingState)
                viewModel.isActiveJobRunning.value = true
            }
            is Success -> result.data.run {
                // The !! throws when the data or its item list is null.
                viewModel.appendRecipes(
                    recipes = this?.plpItemResultModel?.map { domainModel ->
                        domainModel.toPresentation()
                    }!!
                )
                viewModel.totalItems.intValue = this?.total ?: 0
                // The reset is launched separately, so emit returns without waiting for it.
                viewModel.viewModelScope.launch {
                    ResetLoadingLambda(viewModel)()
                }
            }
            else -> Unit
        }
    }
}
