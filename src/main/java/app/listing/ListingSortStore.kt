/*
 * Requests the regions of one city, maps a success into the region-search domain model and emits
 * the one result as a single-value flow.
 */
package app.listing

import app.remote.home.ServiceHolder
import com.brarorix.domain.model.location.RegionSearchDomainModel
import com.brarorix.domain.model.location.toDomainModel
import core.result.ApiError
import core.result.ApiLoading
import core.result.Result
import core.result.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The regions of one city, for the listing search's region filter.
 */
class ListingSortStore(private val api: ServiceHolder) {

    suspend fun search(cityId: Long): Flow<Result<RegionSearchDomainModel>> {
        // toInt keeps only the low 32 bits of cityId, e.g. 4294967297 becomes 1; Success, ApiError
        // and other results then map as in the other stores.
        val state: Result<RegionSearchDomainModel> = when (val result = api.service.getRegionSearch(cityId.toInt())) {
            is Success -> Success(result.data!!.toDomainModel())
            is ApiError -> ApiError(result.error)
            else -> ApiLoading(true)
        }
        return flowOf(state)
    }
}
