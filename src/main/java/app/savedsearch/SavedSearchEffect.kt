/*
 * Logs a debug line, then hands the list state and index to j0_2.l.
 */
package app.savedsearch

import timber.log.Timber
import app.lambdas2.j0_2

suspend fun SavedSearchEffect(
    adLazyListState: j0_2,
    index: Int,
) {
    Timber.tag("saveserchtest").d("in first launchd effect: ")
    j0_2.l(adLazyListState, index)
}
