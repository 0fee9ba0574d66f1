package app.coroutine.state

import com.brarorix.data.model.savedsearch.toApiModel
import com.brarorix.domain.model.savedsearch.CreateSavedSearchBodyDomainModel
import com.brarorix.domain.model.savedsearch.CreateSavedSearchDomainModel
import com.brarorix.domain.model.savedsearch.toDataModel
import com.brarorix.domain.model.savedsearch.toDomainModel

import core.result.ApiError
import core.result.ApiLoading
import core.result.Result
import core.result.Success

import app.remote.home.ServiceHolder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class CreateSavedSearchRepository(
    private val api: ServiceHolder
) {

    suspend fun createSavedSearch(
        token: String,
        body: CreateSavedSearchBodyDomainModel
    ): Flow<Result<CreateSavedSearchDomainModel>> {
        val response = api.service.createSavedSearch(token, body.toDataModel().toApiModel())
        // The when has no else branch, so ApiError, Success and ApiLoading must cover every Result
        // case for this to compile. Each case is rebuilt around the converted payload.
        return flowOf(
            when (response) {
                is ApiError -> ApiError(response.error)
                is Success -> Success(response.data!!.toDomainModel())
                is ApiLoading -> ApiLoading(response.loading)
            }
        )
    }

}
