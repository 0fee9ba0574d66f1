/*
 * Requests one listing's detail page and wraps the domain-mapped result in a flow of a single
 * value.
 */
package sync

import app.remote.home.ServiceHolder
import com.brarorix.domain.model.pdp.PdpDomainModel
import com.brarorix.domain.model.pdp.toDomainModel
import core.result.ApiError
import core.result.ApiLoading
import core.result.Result
import core.result.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * One listing's detail page: the listing, its points of interest and similar listings.
 */
class AdvertisementDetailStore(private val api: ServiceHolder) {

    suspend operator fun invoke(id: Int): Flow<Result<PdpDomainModel>> {
        // The request runs inside invoke, before any collector exists. Success data is mapped to
        // PdpDomainModel and must be non-null, ApiError passes its error on, and any other result
        // becomes ApiLoading(true).
        val state: Result<PdpDomainModel> = when (val result = api.service.getPdpDetail(id)) {
            is Success -> Success(result.data!!.toDomainModel())
            is ApiError -> ApiError(result.error)
            else -> ApiLoading(true)
        }
        return flowOf(state)
    }
}
