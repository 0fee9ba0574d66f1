/*
 * Waits two seconds, then adds one to the shared int state, so 4 becomes 5.
 */
package app.pdp

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

class CounterIncrementer(private val counterState: MutableIntState) {
    suspend fun increment() {
        delay(2000)
        var counter = counterState.intValue
        counter++
        counterState.intValue = counter
    }
}
