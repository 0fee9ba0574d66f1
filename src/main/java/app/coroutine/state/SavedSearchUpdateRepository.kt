/*
 * Passes an id, a token and a list of operations to the service's updateSavedSearch, then emits
 * its untyped result unchanged as one Flow value.
 */
package app.coroutine.state

import core.result.Result

import app.remote.home.ServiceHolder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SavedSearchUpdateRepository(
    private val api: ServiceHolder
) {

    suspend fun updateSavedSearch(id: Int, token: String, operations: List<Any>): Flow<Result<*>> {
        val response = api.service.updateSavedSearch(id, token, operations)
        return flowOf(response)
    }

}
