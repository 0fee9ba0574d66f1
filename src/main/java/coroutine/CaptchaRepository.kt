/*
 * Fetches a captcha from the remote service once and returns the result as a single-value flow.
 */
package coroutine

import com.brarorix.domain.model.login.CaptchaDomainModel
import com.brarorix.domain.model.login.toDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import core.result.ApiError
import core.result.ApiLoading
import core.result.Result
import core.result.Success
import app.remote.home.ServiceHolder

class CaptchaRepository(
    private val api: ServiceHolder
) {

    suspend fun fetchCaptcha(): Flow<Result<CaptchaDomainModel>> {
        // The service call runs when fetchCaptcha is called, before the flow is built, so
        // collectors receive a finished result. Only Success data is mapped to the domain model;
        // loading and error keep their payloads.
        val state: Result<CaptchaDomainModel> = when (val result = api.service.getCaptcha()) {
            is ApiLoading -> ApiLoading(result.loading)
            is Success -> Success(result.data!!.toDomainModel())
            is ApiError -> ApiError(result.error)
        }
        return flowOf(state)
    }
}
