/*
 * A closed set of request states. Because the class is sealed, a when over a PlpUiState can cover
 * every case without an else. Only ErrorMessageState carries data, a message that may be null; the
 * others are singletons and compare by identity.
 */
package uistate

/**
 * The state of a screen's request, as the view models emit it into their StateFlows and the
 * screens read it: Idle before anything ran, LoadingState while a call runs, ClearUiEvent when it
 * succeeded, ErrorMessageState with the message when it failed; the listing screen also uses
 * ContentState, EmptyState, Show/HideLoadingState (next page) and SessionReset.
 * Callers import these under other packages too (yc, ui, plp.state, plpstate, app.uistate,
 * app.profile.state, common, state, BaseContract.UiState).
 */
sealed class PlpUiState

object Idle : PlpUiState()

object LoadingState : PlpUiState()

object ClearUiEvent : PlpUiState()

data class ErrorMessageState(val message: String?) : PlpUiState()

object ContentState : PlpUiState()

object EmptyState : PlpUiState()

object ShowLoadingState : PlpUiState()

object HideLoadingState : PlpUiState()

object SessionReset : PlpUiState()
