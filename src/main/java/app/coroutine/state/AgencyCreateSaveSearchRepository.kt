package app.coroutine.state

import com.brarorix.data.model.savedsearch.toApiModel
import com.brarorix.domain.model.savedsearch.AgencyCreateSaveSearchBodyDomainModel
import com.brarorix.domain.model.savedsearch.AgencyCreateSaveSearchDomainModel
import com.brarorix.domain.model.savedsearch.toData
import com.brarorix.domain.model.savedsearch.toDomain

import core.result.ApiError
import core.result.ApiLoading
import core.result.Result
import core.result.Success

import app.remote.home.ServiceHolder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class AgencyCreateSaveSearchRepository(
    private val api: ServiceHolder
) {

    suspend fun createAgencySaveSearch(
        token: String,
        body: AgencyCreateSaveSearchBodyDomainModel
    ): Flow<Result<AgencyCreateSaveSearchDomainModel>> {
        val response = api.service.createAgencySaveSearch(token, body.toData().toApiModel())
        // The service call runs once, when this suspend function is called, not when the flow is
        // collected. A Success whose data is null throws here.
        return flowOf(
            when (response) {
                is ApiError -> ApiError(response.error)
                is Success -> Success(response.data!!.toDomain())
                is ApiLoading -> ApiLoading(response.loading)
            }
        )
    }

}
