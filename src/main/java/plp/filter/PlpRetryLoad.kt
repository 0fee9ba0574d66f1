/*
 * Calls d() on the held w4_2 each time load runs.
 */
package plp.filter

import app.runtime.w4_2

class PlpRetryLoad(
    private val flow: w4_2
) {
    suspend fun load() {
        flow.d()
    }
}
