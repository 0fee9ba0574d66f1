/*
 * Runs a suspend action on each value of a flow, one value after another.
 */
package app.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/**
 * Hands every value of a flow to a suspend block the screens keep as a coroutine lambda class.
 */
object FlowUtils {
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> collectWith(events: Flow<T>, action: Function2<T, Continuation<Unit>, Any?>) {
        // The cast restores the suspend (T) -> Unit type of the raw Function2, so each value can
        // be passed in.
        events.collect { (action as suspend (T) -> Unit)(it) }
    }
}
