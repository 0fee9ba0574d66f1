package app.bookmark.ui

import android.content.Context
import app.runtime.ContactSheetHost
import app.util.ContextUtils

/**
 * Hides the sheet if it is visible, otherwise passes [context] to [ContextUtils.onSheetHidden].
 */
class EnsureSheetEffect(
    private val sheetState: ContactSheetHost,
    private val context: Context
) {
    suspend fun run() {
        // When hidden, the context callback runs instead; calling this repeatedly alternates hide
        // and callback.
        if (sheetState.isVisible()) {
            sheetState.hide()
        } else {
            ContextUtils.onSheetHidden(context)
        }
    }
}
