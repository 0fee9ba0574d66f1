/*
 * Sends the edited profile with the token and returns the stored profile from the server's answer,
 * as a domain model in a one-value flow.
 */
package app.profile

import app.remote.home.ServiceHolder
import com.brarorix.data.model.profile.toApiModel
import com.brarorix.domain.model.profile.ProfileInformationDomainModel
import com.brarorix.domain.model.profile.UpdateProfileDomainModel
import com.brarorix.domain.model.profile.toDataModel
import com.brarorix.domain.model.profile.toDomainModel
import core.result.ApiError
import core.result.ApiLoading
import core.result.Result
import core.result.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Saves the signed-in user's profile and answers the profile as stored.
 */
class ProfileStore(private val api: ServiceHolder) {

    suspend fun updateProfile(
        token: String,
        profile: ProfileInformationDomainModel,
    ): Flow<Result<UpdateProfileDomainModel>> {
        // Before sending, the profile is converted from domain model to data model to API model;
        // Success data is unwrapped with !! and mapped back, an ApiError keeps its error, and
        // anything else becomes ApiLoading(true).
        val state: Result<UpdateProfileDomainModel> =
            when (val result = api.service.updateProfile(token, profile.toDataModel().toApiModel())) {
                is Success -> Success(result.data!!.toDomainModel())
                is ApiError -> ApiError(result.error)
                else -> ApiLoading(true)
            }
        return flowOf(state)
    }
}
