/*
 * Requests a token from the service's login call with the given scope, grant type and client, and
 * returns the result as a single-value flow.
 */
package coroutine

import com.brarorix.domain.model.login.TokenDomainModel
import com.brarorix.domain.model.login.toDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import core.result.ApiError
import core.result.ApiLoading
import core.result.Result
import core.result.Success
import app.remote.home.ServiceHolder

class TokenRepository(
    private val api: ServiceHolder
) {

    suspend fun fetchToken(
        scope: String,
        grantType: String,
        client: String
    ): Flow<Result<TokenDomainModel>> {
        // Only Success is mapped to TokenDomainModel; loading and error are rebuilt with their own
        // payloads. The request runs when fetchToken is called, not when the flow is collected.
        val state: Result<TokenDomainModel> =
            when (val result = api.service.login(scope, grantType, client)) {
                is ApiLoading -> ApiLoading(result.loading)
                is Success -> Success(result.data!!.toDomainModel())
                is ApiError -> ApiError(result.error)
            }
        return flowOf(state)
    }
}
