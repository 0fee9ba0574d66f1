/*
 * Requests the popular-city list, converts a success to the city-search domain model and wraps the
 * one result in a single-value flow.
 */
package app.listing

import app.remote.home.ServiceHolder
import com.brarorix.domain.model.location.CitySearchDomainModel
import com.brarorix.domain.model.location.toDomainModel
import core.result.ApiError
import core.result.ApiLoading
import core.result.Result
import core.result.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The popular cities the listing search offers first.
 */
class ListingStore(private val api: ServiceHolder) {

    suspend fun load(): Flow<Result<CitySearchDomainModel>> {
        // Only a Success is mapped, and its data must be non-null; an ApiError carries its error,
        // and everything else turns into ApiLoading(true).
        val state: Result<CitySearchDomainModel> = when (val result = api.service.getCitySearch()) {
            is Success -> Success(result.data!!.toDomainModel())
            is ApiError -> ApiError(result.error)
            else -> ApiLoading(true)
        }
        return flowOf(state)
    }
}
