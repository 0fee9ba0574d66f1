/*
 * Suspend function object that, when invoked, forwards the stored Uri and InputEvent to
 * dataSource.alertsService.registerSource. It ignores the given scope and returns Unit.
 */
package measurement

import android.net.Uri
import android.view.InputEvent

import kotlinx.coroutines.CoroutineScope

class SourceRegistrationContinuation(
    val dataSource: SearchFilter, val uri: Uri, val inputEvent: InputEvent,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        dataSource.alertsService.registerSource(uri, inputEvent)
    }

}
