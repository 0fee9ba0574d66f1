/*
 * A callback that receives a stored postpone time and completes a waiting suspend call with a
 * yes-or-no answer.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Decides whether the update is postponed from the time stored under key (epoch milliseconds):
 * it is when a time is stored and it lies beyond the deadline. Resumes continuation with that
 * decision, once per call.
 */
class PostponeCheckBlock(
    private val continuation: Continuation<Boolean>,
    val key: Preferences.Key<Long>,
    private val milliseconds: Long
) : (Long?) -> Unit {

    override fun invoke(postponeTime: Long?) {
        // With milliseconds 1000, a stored 1500 gives true, while 1000 or no stored value gives
        // false, so an equal time does not postpone.
        continuation.resume(postponeTime != null && postponeTime > milliseconds)
    }
}
