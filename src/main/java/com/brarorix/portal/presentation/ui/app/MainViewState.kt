/*
 * A sealed type, so a when over it can cover every case without an else.
 */
package com.brarorix.portal.presentation.ui.app

/**
 * What the home must show besides its content: a forced update with the server's "what's new".
 */
sealed class MainViewState {
    data class ShowForceUpdate(val whatsNew: List<String>?) : MainViewState()
}
