/*
 * Collects the result stream of a saved-search delete and copies each result into the view model's
 * delete UI state: loading, an error message, or a clear event. Errors also raise one event on the
 * view model's event stream. Success asks the view model to load the saved-search list again,
 * using this collector's search id.
 */
package app.savedsearch

import com.brarorix.portal.presentation.ui.screens.savedsearch.SavedSearchViewModel
import core.result.ApiError
import core.result.ApiLoading
import core.result.Result
import core.result.Success
import kotlinx.coroutines.flow.FlowCollector
import uistate.ClearUiEvent
import uistate.ErrorMessageState
import uistate.LoadingState

class DeleteSavedSearchCollector(
    private val viewModel: SavedSearchViewModel,
    private val searchId: String,
) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        handleResult(value)
    }

    private suspend fun handleResult(result: Result<*>) {
        when (result) {
            is ApiError -> {
                // When the error body or its msg is null, toString() yields the text "null", so
                // the state and the message still get a string. The state is emitted before the
                // event.
                viewModel._deleteSaveSearchUiState.emit(ErrorMessageState(result.error.error?.msg.toString()))
                // A "not.login" code emits IdleEvent instead of showing the message.
                if (result.error.error?.code != "not.login") {
                    viewModel._events.emit(ShowMessage(result.error.error?.msg.toString()))
                } else {
                    viewModel._events.emit(IdleEvent.instance)
                }

            }
            is ApiLoading -> {
                viewModel._deleteSaveSearchUiState.emit(LoadingState)


            }
            is Success -> {
                viewModel._deleteSaveSearchUiState.emit(ClearUiEvent)
                // Only runs after the clear state has been emitted.
                viewModel.requestGetListSavedSearch(searchId)
            }
        }
    }
}
