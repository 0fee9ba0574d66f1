/*
 * Sends one view count for a listing through the service holder's trackListingView and passes its
 * Result back unchanged.
 */
package sync

import app.remote.home.ServiceHolder
import core.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Counts a view of a listing's detail page. invoke makes the request when its flow is collected;
 * track makes it at once.
 */
class AdvertisementDetailRepository(private val api: ServiceHolder) {

    /**
     * This is a cold flow: each collection sends another request, so collecting it twice counts
     * two views.
     */
    operator fun invoke(id: Int): Flow<Result<Unit>> = flow { emit(track(id)) }

    suspend fun track(id: Int): Result<Unit> = api.service.trackListingView(id)
}
