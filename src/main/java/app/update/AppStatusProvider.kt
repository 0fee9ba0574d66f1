/*
 * Fetches the app status once from the service inside ServiceHolder and wraps the Result in a
 * single-item Flow.
 */
package app.update

import app.remote.home.ServiceHolder
import core.result.ApiError
import core.result.ApiLoading
import core.result.Result
import core.result.Success
import com.brarorix.data.model.update.AppStatusDataModel
import com.brarorix.domain.model.update.toDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class AppStatusProvider(
    val service: ServiceHolder
) {
    suspend fun getAppStatus(): Flow<Result<*>> {
        // Each Result case is rebuilt; only Success converts its data to the domain model.
        val result = service.service.getAppStatus().run {
            // A Success whose data is null throws NullPointerException here.
            when (this) {
                is ApiLoading -> ApiLoading(loading)
                is Success -> Success((data as AppStatusDataModel?)!!.toDomainModel())
                is ApiError -> ApiError(error)
            }
        }
        // The service call has already run when getAppStatus was called, before anyone collects
        // this flow.
        return flowOf(result)
    }
}
