/*
 * Requests the contact information of one listing with the caller's token and isBackHome flag, and
 * wraps the mapped result in a flow of a single value.
 */
package sync

import app.remote.home.ServiceHolder
import com.brarorix.domain.model.contact_info.ContactInformationDomainModel
import com.brarorix.domain.model.contact_info.toDomainModel
import core.result.ApiError
import core.result.ApiLoading
import core.result.Result
import core.result.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The contact information (agency, agent and number to call) of one listing; signed in only.
 */
class AdvertisementStore(private val api: ServiceHolder) {

    suspend fun fetchContactInfo(
        advertisementId: Int,
        token: String,
        isBackHome: Boolean,
    ): Flow<Result<ContactInformationDomainModel>> {
        val state: Result<ContactInformationDomainModel> =
            when (val result = api.service.getContactInformation(advertisementId, token, isBackHome)) {
                is Success -> Success(result.data!!.toDomainModel())
                is ApiError -> ApiError(result.error)
                else -> ApiLoading(true)
            }
        return flowOf(state)
    }
}
