package com.brarorix.portal.presentation.ui.screens.bookmarkadvertisement

/**
 * What the bookmark screen's contact sheet is asked to do.
 */
sealed class ContactSheetEvents {
    /** Open the sheet for the listing [position] names. */
    data class ShowSheet(val position: Int) : ContactSheetEvents()
}
