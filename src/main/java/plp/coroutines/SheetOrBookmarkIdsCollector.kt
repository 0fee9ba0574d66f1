/*
 * One collector type serves two flows, chosen by kind: filter-sheet states and bookmark-id
 * results. Both paths end in the view model, either in onFilterBottomSheetClosed or in an update
 * to _events or _sessions.
 */
package plp.coroutines

import core.result.ApiError
import core.result.Result
import core.result.Success
import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.flow.FlowCollector

@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
internal class SheetOrBookmarkIdsCollector(
    private val viewModel: PlpViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {
    /**
     * For any kind other than 0, the value must be a Result, or the cast throws
     * ClassCastException; ApiLoading is ignored.
     */
    override suspend fun emit(value: Any?) {
        // Kind 0 takes sheet values from the filter sheet; any other kind takes a Result from the
        // bookmarks request.
        when (kind) {
            0 -> {
                // Only Hidden counts as closed; other sheet states are ignored.
                if (value == androidx.compose.material.ModalBottomSheetValue.Hidden) {
                    viewModel.onFilterBottomSheetClosed()
                }
                return
            }
            else -> when (val result = value as Result<*>) {
                is ApiError -> {
                    // A not.login error is only logged and shows no message to the user.
                    if (result.error.error?.code == "not.login")
                        SentryLogcatAdapter.e("CustomError", "PlpviewModel - error - Launch Login}")
                    else
                        viewModel._events.emit(ShowErrorMessage(result.error.error?.msg.toString()))
                }
                is Success -> {
                    SentryLogcatAdapter.e("CustomError", "PlpViewModel requestGetAllBookmarksId favorite :${result.data} ")
                    // Emits a new list built from the current _sessions value. For example, ids
                    // [3, 7] with sessions 3, 5 and 7 mark 3 and 7 as bookmarked and 5 as not.
                    viewModel._sessions.emit(
                        viewModel._sessions.value.map {
                            // Success data is treated as a list of ids; each session is marked
                            // favorite when its id is in that list, and null entries stay null.
                            it?.copy(isBookmark = (result.data!! as List<*>).contains(it.id))
                        }
                    )
                }
                else -> Unit
            }
        }
    }
}
