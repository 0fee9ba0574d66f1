/*
 * Fetches the saved searches for a token and returns the response as a one-element Flow. A
 * successful payload is converted to the domain model, while error and loading results keep their
 * values.
 */
package app.coroutine.state

import com.brarorix.domain.model.savedsearch.ListSaveSearchDomainModel
import com.brarorix.domain.model.savedsearch.toDomain

import core.result.ApiError
import core.result.ApiLoading
import core.result.Result
import core.result.Success

import app.remote.home.ServiceHolder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class ListSaveSearchRepository(
    private val api: ServiceHolder
) {

    suspend fun listSavedSearches(
        token: String
    ): Flow<Result<ListSaveSearchDomainModel>> {
        val response = api.service.getSavedSearches(token)
        // Null data in a Success throws before any flow is built.
        return flowOf(
            when (response) {
                is ApiError -> ApiError(response.error)
                is Success -> Success(response.data!!.toDomain())
                is ApiLoading -> ApiLoading(response.loading)
            }
        )
    }

}
