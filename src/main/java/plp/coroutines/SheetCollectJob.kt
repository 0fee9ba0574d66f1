/*
 * Delegates entirely to host.d() and does nothing else.
 */
package plp.coroutines

import app.runtime.w4_2

internal suspend fun sheetCollectJob(host: w4_2) {
    host.d()
}
