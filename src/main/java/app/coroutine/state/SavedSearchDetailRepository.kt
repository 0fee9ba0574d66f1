/*
 * Calls the service's deleteSavedSearch with the id and token and emits that untyped result,
 * unchanged, as a single-value Flow.
 */
package app.coroutine.state

import core.result.Result

import app.remote.home.ServiceHolder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SavedSearchDetailRepository(
    private val api: ServiceHolder
) {

    suspend fun fetchSavedSearch(id: Int, token: String): Flow<Result<*>> {
        val response = api.service.deleteSavedSearch(id, token)
        return flowOf(response)
    }

}
