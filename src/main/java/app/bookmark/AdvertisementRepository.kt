/*
 * Requests the bookmarked listing ids with the token and emits that one result, success or error,
 * as a single-value flow.
 */
package app.bookmark

import app.remote.home.ServiceHolder
import core.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The ids of the listings the signed-in user bookmarked.
 */
class AdvertisementRepository(private val api: ServiceHolder) {

    suspend fun fetchAllBookmarkIds(token: String): Flow<Result<List<Int>>> =
        flowOf(api.service.getAgencyList(token))

    /**
     * invoke forwards userId as the token.
     */
    suspend operator fun invoke(userId: String): Flow<Result<List<Int>>> = fetchAllBookmarkIds(userId)
}
