/*
 * A Retrofit suspend call that returns the parsed AppStatusApiModel directly and throws
 * HttpException on a non-2xx answer.
 */
package remote

import com.brarorix.data.source.api.model.remote.update.AppStatusApiModel
import retrofit2.http.GET

/**
 * The CDN's API: the app-status (versions) document, served bare, not in the DataApiResponse
 * envelope.
 */
interface CdnService {
    @GET("api/app/status")
    suspend fun getAppStatus(): AppStatusApiModel
}
