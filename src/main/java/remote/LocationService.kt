/*
 * Declares the Retrofit calls for location lookups: provinces with their cities, the popular
 * cities, and the regions of one city by its id. Every call sends the caller's client value in the
 * client header and suspends until the server's DataApiResponse envelope has been parsed.
 */
package remote

import com.brarorix.data.source.api.model.DataApiResponse
import com.brarorix.data.source.api.model.remote.location.CityApiModel
import com.brarorix.data.source.api.model.remote.location.ProvinceApiModel
import com.brarorix.data.source.api.model.remote.location.RegionApiModel
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * Provinces with their cities, the popular cities and the regions of one city.
 */
interface LocationService {
    @GET("api/locations/provinces")
    suspend fun getCities(@Header("client") client: String): DataApiResponse<List<ProvinceApiModel>>

    @GET("api/locations/cities/popular")
    suspend fun getCitySearch(@Header("client") client: String): DataApiResponse<List<CityApiModel>>

    /**
     * The {id} segment is filled from id, so id 11 requests api/locations/cities/11/regions.
     */
    @GET("api/locations/cities/{id}/regions")
    suspend fun getRegionSearch(
        @Header("client") client: String,
        @Path("id") id: Int,
    ): DataApiResponse<List<RegionApiModel>>
}
