package com.brarorix.portal.presentation.ui.app

import androidx.compose.runtime.Composable

/**
 * The update page. Its body (changelog, mandatory line, update and later) comes with the
 * app-update issue; until then it shows nothing.
 */
@Composable
fun UpdateContent(activity: UpdateActivity) {
}
