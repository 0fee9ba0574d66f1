/*
 * Suspend function object that returns the result of dataSource.alertsService.registerAppSource();
 * the scope argument is ignored.
 */
package measurement

import kotlinx.coroutines.CoroutineScope

class RegistrationContinuation(
    val dataSource: SearchFilter
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return dataSource.alertsService.registerAppSource()
    }

}
