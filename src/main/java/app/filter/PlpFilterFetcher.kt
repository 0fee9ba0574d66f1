/*
 * Runs one listing search for a page and filter and returns the outcome as a domain Result. The
 * filter is converted from domain to data to API model, the service answers once, and the mapped
 * Result is wrapped in a single-item flow.
 */
package app.filter

import app.remote.home.ServiceHolder
import com.brarorix.data.model.toApiModel
import com.brarorix.domain.model.FilterDomainModel
import com.brarorix.domain.model.plp.PlpDomainModel
import com.brarorix.domain.model.plp.toDomainModel
import com.brarorix.domain.model.toDataModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import core.result.ApiError
import core.result.ApiLoading
import core.result.Result
import core.result.Success

class PlpFilterFetcher(val api: ServiceHolder) {
    suspend fun fetchFilteredPlp(
        pageIndex: Int,
        filter: FilterDomainModel
    ): Flow<Result<PlpDomainModel>> {
        val apiFilter = filter.toDataModel().toApiModel()

        // The request runs when this suspend call runs, not when the returned flow is collected.
        val result = api.service.searchListings(pageIndex, apiFilter)

        val mappedResult: Result<PlpDomainModel> = when (result) {
            is ApiLoading -> ApiLoading(result.loading)
            is Success -> Success(result.data!!.toDomainModel())
            is ApiError -> ApiError(result.error)
        }

        return flowOf(mappedResult)
    }

}
