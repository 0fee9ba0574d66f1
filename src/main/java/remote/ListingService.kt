/*
 * Retrofit builds the implementation. Every method is a suspend call that returns the parsed body
 * and throws HttpException on a non-2xx answer, which ApiExceptionHandler turns into an
 * ErrorMessage. Most answers arrive in the DataApiResponse envelope, but login's token does not.
 * Header values are arguments of each call rather than fixed here, and null query values are left
 * out of the URL.
 */
package remote

import com.brarorix.data.source.api.model.DataApiResponse
import com.brarorix.data.source.api.model.remote.bookmark.BookmarksAdvertisementApiModel
import com.brarorix.data.source.api.model.remote.contactInfo.ContactInformationApiModel
import com.brarorix.data.source.api.model.remote.login.CaptchaApiModel
import com.brarorix.data.source.api.model.remote.login.TokenApiModel
import com.brarorix.data.source.api.model.remote.pdp.FileInformationApiModel
import com.brarorix.data.source.api.model.remote.plp.AgencyApiModel
import com.brarorix.data.source.api.model.remote.plp.ListingApiModel
import com.brarorix.data.source.api.model.remote.profile.LoadEditeProfileApiModel
import com.brarorix.data.source.api.model.remote.profile.ProfileInformationApiModel
import com.brarorix.data.source.api.model.remote.profile.UpdateProfileApiModel
import com.brarorix.data.source.api.model.remote.savedsearch.AgencyCreateSaveSearchApiModel
import com.brarorix.data.source.api.model.remote.savedsearch.AgencyCreateSaveSearchBodyApiModel
import com.brarorix.data.source.api.model.remote.savedsearch.CreateSaveSearchBodyApiModel
import com.brarorix.data.source.api.model.remote.savedsearch.CreateSavedSearchApiModel
import com.brarorix.data.source.api.model.remote.savedsearch.ListSaveSearchApiModel
import java.math.BigDecimal
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The listing API: sign-in, listing search and detail, contact information, bookmarks, profile
 * and saved searches. Every call names the app in the client header; signed-in calls carry
 * "Authorization: Bearer <access token>".
 */
interface ListingService {
    /**
     * Needs only the client header, so it can run before sign-in.
     */
    @GET("api/auth/captcha")
    suspend fun getCaptcha(@Header("client") client: String): DataApiResponse<CaptchaApiModel>

    /** Sends a one-time code to the mobile number in the body; bearer is the captcha id, adsNumber its answer. */
    @POST("api/auth/otp")
    suspend fun verifyOtp(
        @Header("client") client: String,
        @Header("Authorization") bearer: String,
        @Query("captcha") adsNumber: String,
        @Body otpAdsVerificationMode: RequestBody,
    ): DataApiResponse<Any?>

    /**
     * Sent as multipart/form-data with one text part per field, like the ones
     * String.toPlainTextBody makes, and a null captcha part is left out of the form. The answer is
     * TokenApiModel itself, with no envelope.
     */
    @Multipart
    @POST("api/auth/token")
    suspend fun login(
        @Header("client") client: String,
        @Header("Authorization") authorization: String,
        @Part("grant_type") grantType: RequestBody,
        @Part("username") username: RequestBody,
        @Part("password") password: RequestBody,
        @Part("scope") scope: RequestBody,
        @Part("captcha") captcha: RequestBody?,
    ): TokenApiModel

    /**
     * Only page, pageSize and compact are always sent, and every null filter is omitted. regionIds
     * repeats the parameter once per element, as in regionIds=4&regionIds=9, and BigDecimal values
     * are written with toString. For example, page=1, pageSize=20, compact=true and cityId=5 with
     * everything else null gives api/listings?page=1&pageSize=20&compact=true&cityId=5.
     */
    @GET("api/listings")
    suspend fun searchListings(
        @Header("client") client: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("compact") compact: Boolean,
        @Query("sort") sort: String?,
        @Query("like") like: String?,
        @Query("agencyId") agencyId: Int?,
        @Query("listingType") listingType: String?,
        @Query("landUseType") landUseType: String?,
        @Query("propertyType") propertyType: String?,
        @Query("agentId") agentId: Int?,
        @Query("listingStatus") listingStatus: String?,
        @Query("createdDateAfter") createdDateAfter: Long?,
        @Query("createdDateBetween") createdDateBetween: String?,
        @Query("createdDateBefore") createdDateBefore: Long?,
        @Query("featured") featured: Boolean?,
        @Query("ladder") ladder: Boolean?,
        @Query("expired") expired: Boolean?,
        @Query("unitPriceOrRentGe") unitPriceOrRentGe: BigDecimal?,
        @Query("unitPriceOrRentLe") unitPriceOrRentLe: BigDecimal?,
        @Query("priceOrDepositGe") priceOrDepositGe: BigDecimal?,
        @Query("priceOrDepositLe") priceOrDepositLe: BigDecimal?,
        @Query("cityId") cityId: Long?,
        @Query("regionIds") regionIds: List<Long>?,
        @Query("usageAreaGe") usageAreaGe: Int?,
        @Query("usageAreaLe") usageAreaLe: Int?,
        @Query("floors") floors: Int?,
        @Query("picture") picture: Int?,
        @Query("constructionAge") constructionAge: Int?,
        @Query("constructionAgeLt") constructionAgeLt: Int?,
        @Query("bedroomGe") bedroomGe: Int?,
        @Query("bedroomLe") bedroomLe: Int?,
        @Query("parkingGe") parkingGe: Int?,
        @Query("parkingLe") parkingLe: Int?,
        @Query("featurePipe") featurePipe: String?,
        @Query("hasElevator") hasElevator: Boolean?,
        @Query("hasStorage") hasStorage: Boolean?,
        @Query("newBuild") newBuild: Boolean?,
    ): DataApiResponse<ListingApiModel>

    /**
     * Sends no Authorization header; the id goes into the path.
     */
    @GET("api/listings/{id}")
    suspend fun getPdpDetail(
        @Path("id") id: Int,
        @Header("client") client: String,
    ): DataApiResponse<FileInformationApiModel>

    /**
     * A POST with no body; the envelope's data is typed Any?, so callers get nothing specific
     * back.
     */
    @POST("api/listings/{id}/views")
    suspend fun trackListingView(
        @Path("id") id: Int,
        @Header("client") client: String,
    ): DataApiResponse<Any?>

    /**
     * The only call on a listing path that carries Authorization; the Boolean adsNumber goes into
     * the query as true or false.
     */
    @GET("api/listings/{id}/contact")
    suspend fun getContactInformation(
        @Header("client") client: String,
        @Header("Authorization") bearer: String,
        @Path("id") listingId: Int,
        @Query("adsNumber") adsNumber: Boolean,
    ): DataApiResponse<ContactInformationApiModel>

    /**
     * Like getPdpDetail, it sends only the client header, and the agency id fills the path.
     */
    @GET("api/agencies/{id}")
    suspend fun getAgencyDetail(
        @Path("id") id: Int,
        @Header("client") client: String,
    ): DataApiResponse<AgencyApiModel>

    /**
     * The size query takes the filterCriteria argument, and Content-Type is a header argument even
     * on this GET.
     */
    @GET("api/bookmarks")
    suspend fun getBookmarks(
        @Header("client") client: String,
        @Header("Authorization") bearer: String,
        @Header("Content-Type") contentType: String,
        @Query("size") filterCriteria: Int,
    ): DataApiResponse<BookmarksAdvertisementApiModel>

    /** The ids of the listings the user bookmarked. */
    @GET("api/bookmarks/ids")
    suspend fun getAgencyList(
        @Header("client") client: String,
        @Header("Authorization") bearer: String,
        @Header("Content-Type") contentType: String,
    ): DataApiResponse<List<Int>>

    /**
     * The body is a JSON array of the Long list, serialized by the converter the Retrofit instance
     * was built with; the answer's data is a list of Int.
     */
    @PUT("api/bookmarks/{id}")
    suspend fun updateBookmarks(
        @Header("client") client: String,
        @Path("id") id: Int,
        @Body requestBody: List<Long>,
        @Header("Authorization") bearer: String,
        @Header("Content-Type") contentType: String,
    ): DataApiResponse<List<Int>>

    /**
     * Uses the same headers as updateBookmarks but sends no body; the answer also carries a list
     * of Int.
     */
    @DELETE("api/bookmarks/{id}")
    suspend fun deleteFavorite(
        @Header("client") client: String,
        @Path("id") id: Int,
        @Header("Authorization") bearer: String,
        @Header("Content-Type") contentType: String,
    ): DataApiResponse<List<Int>>

    /**
     * GET and PUT share the path api/profile; this one reads, and sends no body.
     */
    @GET("api/profile")
    suspend fun getEditProfile(
        @Header("client") client: String,
        @Header("Authorization") bearer: String,
        @Header("Content-Type") contentType: String,
    ): DataApiResponse<LoadEditeProfileApiModel>

    /**
     * The whole ProfileInformationApiModel goes as the body, and the answer is typed
     * UpdateProfileApiModel rather than the model that was sent.
     */
    @PUT("api/profile")
    suspend fun updateProfile(
        @Header("client") client: String,
        @Header("Authorization") bearer: String,
        @Header("Content-Type") contentType: String,
        @Body model: ProfileInformationApiModel,
    ): DataApiResponse<UpdateProfileApiModel>

    /**
     * The size query takes the index argument. The order of headers and queries in the parameter
     * list makes no difference to the request Retrofit builds.
     */
    @GET("api/saved-searches")
    suspend fun getSavedSearches(
        @Header("client") client: String,
        @Header("Authorization") bearer: String,
        @Query("size") index: Int,
        @Header("Content-Type") contentType: String,
    ): DataApiResponse<ListSaveSearchApiModel>

    /**
     * Creates a saved search from the body, in the same envelope as every other call here.
     */
    @POST("api/saved-searches")
    suspend fun createSavedSearch(
        @Header("client") client: String,
        @Header("Authorization") bearer: String,
        @Header("Content-Type") contentType: String,
        @Body model: CreateSaveSearchBodyApiModel,
    ): DataApiResponse<CreateSavedSearchApiModel>

    /**
     * Shares createSavedSearch's headers; only the path, the body type and the answer type differ.
     */
    @POST("api/saved-searches/agency")
    suspend fun createAgencySaveSearch(
        @Header("client") client: String,
        @Header("Authorization") bearer: String,
        @Header("Content-Type") contentType: String,
        @Body model: AgencyCreateSaveSearchBodyApiModel,
    ): DataApiResponse<AgencyCreateSaveSearchApiModel>

    @PATCH("api/saved-searches/{id}/channels")
    suspend fun updateSavedSearch(
        @Header("client") client: String,
        @Path("id") id: Int,
        @Header("Authorization") bearer: String,
        @Header("Content-Type") contentType: String,
        @Body notificationChannels: List<@JvmSuppressWildcards Any>,
    ): DataApiResponse<CreateSavedSearchApiModel>

    /**
     * Deletes by path id with no body, and the envelope's data is Any?.
     */
    @DELETE("api/saved-searches/{id}")
    suspend fun deleteSavedSearch(
        @Header("client") client: String,
        @Path("id") id: Int,
        @Header("Authorization") bearer: String,
        @Header("Content-Type") contentType: String,
    ): DataApiResponse<Any?>
}
