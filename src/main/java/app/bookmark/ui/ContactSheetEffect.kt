/*
 * Feeds each value of the view model's showContactAgentSheet into a ContactAgentSheetAction bound
 * to the sheet host; run returns only when that flow completes.
 */
package app.bookmark.ui

import app.runtime.ContactSheetHost
import com.brarorix.portal.presentation.ui.screens.bookmarkadvertisement.BookmarkAdvertisementViewModel
import e0.ContactAgentSheetAction

/**
 * Collects showContactAgentSheet with [ContactAgentSheetAction].
 */
class ContactSheetEffect(
    private val viewModel: BookmarkAdvertisementViewModel,
    private val sheetState: ContactSheetHost
) {
    suspend fun run() {
        viewModel.showContactAgentSheet.collect(
            ContactAgentSheetAction(viewModel, sheetState)
        )
    }
}
