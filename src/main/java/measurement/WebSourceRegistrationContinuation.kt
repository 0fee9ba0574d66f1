/*
 * Suspend function object that passes the stored Uri to dataSource.alertsService.registerWebSource
 * when invoked; the scope is unused.
 */
package measurement

import android.net.Uri

import kotlinx.coroutines.CoroutineScope

class WebSourceRegistrationContinuation(
    val dataSource: SearchFilter, val uri: Uri
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dataSource.alertsService.registerWebSource(uri)
    }

}
