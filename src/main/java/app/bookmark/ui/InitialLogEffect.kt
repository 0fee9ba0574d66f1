/*
 * Writes a debug log, then scrolls the controller to initialIndex.
 */
package app.bookmark.ui

import app.lambdas2.ScrollController
import timber.log.Timber

/**
 * Logs once and scrolls [scrollController] to [initialIndex]. One-shot.
 */
class InitialLogEffect(
    private val scrollController: ScrollController,
    private val initialIndex: Int
) {
    suspend fun run() {
        // Timber.tag applies only to the next log call, so it must stay directly before Timber.d.
        Timber.tag("pdptest")
        Timber.d("in first launchd effect: ")
        ScrollController.scrollTo(scrollController, initialIndex)
    }
}
