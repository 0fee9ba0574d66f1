/*
 * Fetches the editable profile with the token, maps a success into the domain model and emits the
 * single result as a one-value flow.
 */
package app.profile

import app.remote.home.ServiceHolder
import com.brarorix.domain.model.profile.LoadProfileDomainModel
import com.brarorix.domain.model.profile.toDomainModel
import core.result.ApiError
import core.result.ApiLoading
import core.result.Result
import core.result.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Loads the signed-in user's profile for the edit-profile screen.
 */
class ProfileRepository(private val api: ServiceHolder) {

    suspend fun loadProfile(token: String): Flow<Result<LoadProfileDomainModel>> {
        // Success data is unwrapped with !!; an ApiError keeps its error, and any other result is
        // reported as ApiLoading(true).
        val state: Result<LoadProfileDomainModel> = when (val result = api.service.getEditProfile(token)) {
            is Success -> Success(result.data!!.toDomainModel())
            is ApiError -> ApiError(result.error)
            else -> ApiLoading(true)
        }
        return flowOf(state)
    }
}
