package app.remote.home

import android.util.Base64

import com.brarorix.data.model.bookmark.BookmarksAdvertisementDataModel
import com.brarorix.data.model.bookmark.toData
import com.brarorix.data.model.contactInfo.ContactInformationDataModel
import com.brarorix.data.model.location.CitySearchDataModel
import com.brarorix.data.model.location.RegionSearchDataModel
import com.brarorix.data.model.login.CaptchaDataModel
import com.brarorix.data.model.login.TokenDataModel
import com.brarorix.data.model.plp.PlpDataModel
import com.brarorix.data.model.profile.LoadEditProfileDataModel
import com.brarorix.data.model.profile.UpdateProfileDataModel
import com.brarorix.data.model.savedsearch.AgencyCreateSaveSearchDataModel
import com.brarorix.data.model.savedsearch.CreateSavedSearchDataModel
import com.brarorix.data.model.savedsearch.ListSaveSearchDataModel
import com.brarorix.data.model.savedsearch.toData
import com.brarorix.data.model.savedsearch.toDataModel
import com.brarorix.data.model.update.toDataModel
import com.brarorix.data.source.api.model.remote.FilterApiModel
import com.brarorix.data.source.api.model.remote.location.ProvinceApiModel
import com.brarorix.data.source.api.model.remote.profile.ProfileInformationApiModel
import com.brarorix.data.source.api.model.remote.savedsearch.AgencyCreateSaveSearchApiModel
import com.brarorix.data.source.api.model.remote.savedsearch.AgencyCreateSaveSearchBodyApiModel
import com.brarorix.data.source.api.model.remote.savedsearch.CreateSaveSearchBodyApiModel

import okhttp3.RequestBody

import io.sentry.android.core.SentryLogcatAdapter

import core.result.ApiError
import core.result.Result
import core.result.Success
import app.model.HomeFeature
import app.model.LandUseType
import app.model.PropertyType
import remote.CdnService
import remote.ListingService
import remote.LocationService
import handler.ApiExceptionHandler
import network.toPlainTextBody

/**
 * Each public call wraps one service request. Any Exception is caught and mapped by
 * apiExceptionHandler into an ApiError, so callers get a Result instead of a thrown exception.
 * Calls that take a bearer token prefix it with "Bearer ", except verifyOtp. Every request sends
 * the same client identifier.
 */
class HomeRemoteDataSource(
    private val cdnService: CdnService,
    private val listingService: ListingService,
    private val locationService: LocationService,
    private val apiExceptionHandler: ApiExceptionHandler,
) {

    /**
     * Creates an agency-scoped saved search and maps the reply with toAgencySaveSearchDataModel
     * from the companion object, which keeps a null content, city or regions as null.
     */
    suspend fun createAgencySaveSearch(
        bearer: String,
        model: AgencyCreateSaveSearchBodyApiModel,
    ): Result<AgencyCreateSaveSearchDataModel> = try {
        val response = listingService.createAgencySaveSearch(
            client = "portal-android-172",
            bearer = "Bearer $bearer",
            contentType = "application/json",
            model = model,
        )
        Success(
            response.data.toAgencySaveSearchDataModel(),
        )
    } catch (e: Exception) {
        val error = apiExceptionHandler.handle(e)
        ApiError(error)
    }

    /**
     * Creates a user saved search. Unlike the agency variant, the reply is mapped inline here:
     * only content goes through a mapper, and the other fields are copied as they are.
     */
    suspend fun createSavedSearch(
        bearer: String,
        model: CreateSaveSearchBodyApiModel,
    ): Result<CreateSavedSearchDataModel> = try {
        val response = listingService.createSavedSearch(
            client = "portal-android-172",
            bearer = "Bearer $bearer",
            contentType = "application/json",
            model = model,
        )
        val apiModel = response.data
        Success(
            CreateSavedSearchDataModel(
                id = apiModel.id,
                createdDate = apiModel.createdDate,
                lastModifiedDate = apiModel.lastModifiedDate,
                title = apiModel.title,
                content = apiModel.content.toDataModel(),
                url = apiModel.url,
                notificationChannels = apiModel.notificationChannels,
            ),
        )
    } catch (e: Exception) {
        val error = apiExceptionHandler.handle(e)
        ApiError(error)
    }

    /**
     * Removes saved search id. The reply is ignored, so any call that returns without throwing
     * counts as Success.
     */
    suspend fun deleteSavedSearch(
        id: Int,
        bearer: String,
    ): Result<Unit> = try {
        listingService.deleteSavedSearch(
            client = "portal-android-172",
            id = id,
            bearer = "Bearer $bearer",
            contentType = "application/json",
        )
        Success(Unit)
    } catch (httpException: java.lang.Exception) {
        // java.lang.Exception is the same type Kotlin calls Exception, so this catch behaves like
        // the others in the class.
        ApiError(apiExceptionHandler.handle(httpException))
    }

    /**
     * The return type is inferred, and response.data is handed back as the raw API model with no
     * mapping, unlike most calls here.
     */
    suspend fun getAgencyList(
        bearer: String,
    ) = try {
        val response = listingService.getAgencyList(
            client = "portal-android-172",
            bearer = "Bearer $bearer",
            contentType = "application/json",
        )
        Success(response.data)
    } catch (e: Exception) {
        ApiError(apiExceptionHandler.handle(e))
    }

    /**
     * Fetches cities grouped by province and flattens them through flattenCities, so results and
     * size have the same shape as in getCitySearch even though this payload is nested.
     */
    suspend fun getCities(): Result<CitySearchDataModel> = try {
        val response = locationService.getCities(client = "portal-android-172")
        Success(flattenCities(response.data))
    } catch (e: Exception) {
        ApiError(apiExceptionHandler.handle(e))
    }

    /**
     * Reads the app status from the CDN service. This is the one request here without a client
     * argument, and the whole reply is mapped rather than its data field.
     */
    suspend fun getAppStatus() = try {
        val response = cdnService.getAppStatus()
        Success(response.toDataModel())
    } catch (e: Exception) {
        ApiError(apiExceptionHandler.handle(e))
    }

    /**
     * Removes favorite id. As in the other Unit calls, the service reply is discarded, and
     * reaching the Success line is the only sign of success.
     */
    suspend fun deleteFavorite(
        id: Int,
        bearer: String,
    ): Result<Unit> = try {
        listingService.deleteFavorite(
            client = "portal-android-172",
            id = id,
            bearer = "Bearer $bearer",
            contentType = "application/json",
        )
        Success(Unit)
    } catch (e: Exception) {
        ApiError(apiExceptionHandler.handle(e))
    }

    /**
     * Asks the server whether a captcha is needed. In the data model, image becomes captchaData
     * and id becomes captchaId.
     */
    suspend fun getCaptcha(): Result<CaptchaDataModel> = try {
        val response = listingService.getCaptcha(client = "portal-android-172").data
        Success(
            CaptchaDataModel(
                needCaptcha = response.needCaptcha,
                captchaData = response.image,
                captchaId = response.id,
            ),
        )
    } catch (e: Exception) {
        ApiError(apiExceptionHandler.handle(e))
    }

    /**
     * adsNumber is forwarded unchanged to the service. agencyType comes from the API model's
     * getAgencyType call rather than from a copied field.
     */
    suspend fun getContactInformation(
        id: Int,
        bearer: String,
        adsNumber: Boolean,
    ): Result<ContactInformationDataModel> = try {
        val response = listingService.getContactInformation(
            client = "portal-android-172",
            bearer = "Bearer $bearer",
            listingId = id,
            adsNumber = adsNumber,
        )
        val apiModel = response.data
        Success(
            ContactInformationDataModel(
                callNumber = apiModel.callNumber,
                agentFullName = apiModel.agentFullName,
                id = apiModel.id,
                name = apiModel.name,
                logo = apiModel.logo,
                agencyType = apiModel.getAgencyType(),
            ),
        )
    } catch (e: Exception) {
        // Writes the exception message through the Sentry logcat adapter before the handler maps
        // the exception, so failures of this call leave a log entry.
        SentryLogcatAdapter.e("CustomError", "HomeRemoteDataSource - getContactInformation - exception : ${e.message}")
        ApiError(apiExceptionHandler.handle(e))
    }

    suspend fun getEditProfile(
        bearer: String,
    ): Result<LoadEditProfileDataModel> {
        // Runs on every call, before the request and whatever its outcome, so an error-level entry
        // is written even when loading succeeds. Because this line sits outside the try, the
        // function needs a block body.
        SentryLogcatAdapter.e("CustomError", "HomeRemoteDataSource , getEditProfile")
        return try {
            val response = listingService.getEditProfile(
                client = "portal-android-172",
                bearer = "Bearer $bearer",
                contentType = "application/json",
            )
            val apiModel = response.data
            Success(
                LoadEditProfileDataModel(
                    firstName = apiModel.firstName,
                    lastName = apiModel.lastName,
                    email = apiModel.email,
                    mobile = apiModel.mobile,
                    mobileVerified = apiModel.mobileVerified,
                    emailVerified = apiModel.emailVerified,
                    havePassword = apiModel.havePassword,
                    profileImage = apiModel.profileImage,
                ),
            )
        } catch (e: Exception) {
            ApiError(apiExceptionHandler.handle(e))
        }
    }

    /**
     * filterCriteria is fixed at 10_000 for every call. Only the result list of the mapped reply
     * is kept, and any other fields it has are dropped.
     */
    suspend fun getBookmarks(
        bearer: String,
    ): Result<BookmarksAdvertisementDataModel> = try {
        val response = listingService.getBookmarks(
            client = "portal-android-172",
            bearer = "Bearer $bearer",
            contentType = "application/json",
            filterCriteria = 10_000,
        )
        Success(BookmarksAdvertisementDataModel(response.data.toData().result))
    } catch (e: Exception) {
        ApiError(apiExceptionHandler.handle(e))
    }

    /**
     * index is fixed at 10_000. Each saved search is mapped with toData, and total is copied from
     * the reply instead of being counted from the list, so total need not equal result.size.
     */
    suspend fun getSavedSearches(
        bearer: String,
    ): Result<ListSaveSearchDataModel> = try {
        val response = listingService.getSavedSearches(
            client = "portal-android-172",
            bearer = "Bearer $bearer",
            index = 10_000,
            contentType = "application/json",
        )
        val apiModel = response.data
        Success(
            ListSaveSearchDataModel(
                result = apiModel.result.map { models -> models.toData() },
                total = apiModel.total,
            ),
        )
    } catch (e: Exception) {
        ApiError(apiExceptionHandler.handle(e))
    }

    /**
     * bearer is forwarded unchanged, so it must already hold the full value the service expects.
     * otpAdsVerificationMode arrives as an already-built RequestBody, and the reply's data is read
     * but not used.
     */
    suspend fun verifyOtp(
        bearer: String,
        adsNumber: String,
        otpAdsVerificationMode: RequestBody,
    ): Result<Unit> = try {
        listingService.verifyOtp(
            client = "portal-android-172",
            bearer = bearer,
            adsNumber = adsNumber,
            otpAdsVerificationMode = otpAdsVerificationMode,
        ).data
        Success(Unit)
    } catch (e: Exception) {
        ApiError(apiExceptionHandler.handle(e))
    }

    /**
     * The location service already returns a flat list here, so size is taken straight from it.
     * getCities, by contrast, has to merge provinces first.
     */
    suspend fun getCitySearch(): Result<CitySearchDataModel> = try {
        val response = locationService.getCitySearch(client = "portal-android-172").data
        Success(
            CitySearchDataModel(
                results = response,
                size = response.size,
            ),
        )
    } catch (e: Exception) {
        ApiError(apiExceptionHandler.handle(e))
    }

    /**
     * Loads the regions of city id and wraps them with their count, the same way getCitySearch
     * does.
     */
    suspend fun getRegionSearch(
        id: Int,
    ): Result<RegionSearchDataModel> = try {
        val response = locationService.getRegionSearch(client = "portal-android-172", id = id).data
        Success(
            RegionSearchDataModel(
                results = response,
                size = response.size,
            ),
        )
    } catch (e: Exception) {
        ApiError(apiExceptionHandler.handle(e))
    }

    /**
     * Builds a paged listing search from a filter. Sentinel values become null: LandUseType.ALL,
     * PropertyType.ALL, an empty region list, a hasPicture that is false or null, and feature
     * flags for absent features. For example, features [ELEVATOR, PARKING, STORAGE] give
     * featurePipe "PARKING" with hasElevator and hasStorage both true. Features [PARKING] give
     * featurePipe "PARKING" with both flags null rather than false.
     */
    suspend fun searchListings(
        page: Int,
        searchModel: FilterApiModel,
    ): Result<PlpDataModel> {
        // Elevator and storage go out as their own flags, not in the feature list.
        val listFilter = searchModel.features
            ?.filter { feature -> feature != HomeFeature.ELEVATOR && feature != HomeFeature.STORAGE }
        return try {
            // pageSize is fixed at 23 and compact at false; only page and the filter change
            // between calls.
            val response = listingService.searchListings(
                client = "portal-android-172",
                page = page,
                pageSize = 23,
                compact = false,
                sort = searchModel.sort,
                like = searchModel.like,
                agencyId = searchModel.agencyId,
                listingType = searchModel.listingType?.nameEn,
                landUseType = searchModel.landUseType.takeIf { type -> type != LandUseType.ALL }?.nameEn,
                propertyType = searchModel.propertyType.takeIf { type -> type != PropertyType.ALL }?.nameLat,
                agentId = searchModel.agentId,
                listingStatus = searchModel.status?.name,
                createdDateAfter = searchModel.createdDateStart,
                createdDateBetween = searchModel.createdDateBetween,
                createdDateBefore = searchModel.createdDateEnd,
                featured = searchModel.isFeatured,
                ladder = searchModel.isLadder,
                expired = searchModel.isExpired,
                unitPriceOrRentGe = searchModel.unitPriceOrRentGe,
                unitPriceOrRentLe = searchModel.unitPriceOrRentLe,
                priceOrDepositGe = searchModel.priceOrDepositGe,
                priceOrDepositLe = searchModel.priceOrDepositLe,
                cityId = searchModel.city?.id,
                regionIds = searchModel.region.takeIf { it.isNotEmpty() }
                    ?.map { region -> region.id },
                usageAreaGe = searchModel.minArea,
                usageAreaLe = searchModel.maxArea,
                floors = searchModel.floor,
                picture = searchModel.hasPicture.takeIf { value -> value == true }?.let { 1 },
                constructionAge = searchModel.minAge,
                constructionAgeLt = searchModel.maxAge,
                bedroomGe = searchModel.minBeds,
                bedroomLe = searchModel.maxBeds,
                parkingGe = searchModel.minParkings,
                parkingLe = searchModel.maxParkings,
                featurePipe = listFilter?.takeIf { value -> value.isNotEmpty() }
                    ?.joinToString(separator = ",") { feature -> feature!!.name },
                hasElevator = searchModel.features?.any { feature -> feature == HomeFeature.ELEVATOR }?.takeIf { value -> value },
                hasStorage = searchModel.features?.any { feature -> feature == HomeFeature.STORAGE }?.takeIf { value -> value },
                newBuild = searchModel.newBuild,
            )
            Success(response.data.toDomain())
        } catch (e: Exception) {
            ApiError(apiExceptionHandler.handle(e))
        }
    }

    /**
     * Exchanges a username and password for tokens. The grant type part is always the lowercased
     * "otp", the caller's grantType string is sent in the scope part, and captcha is sent as null.
     * Each text value is turned into a plain-text request body first.
     */
    suspend fun login(
        username: String,
        password: String,
        grantType: String,
    ): Result<TokenDataModel> = try {
        // Client credentials for the token endpoint, sent as HTTP Basic auth.
        val encodedCredentials = Base64.encodeToString(
            "CLIENT_ID:CLIENT_SECRET".toByteArray(Charsets.UTF_8),
            Base64.NO_WRAP,
        )
        // NO_WRAP above keeps the Base64 output on one line, so the Authorization header value
        // holds no line break.
        val basicAuth = "Basic $encodedCredentials"
        val apiModel = listingService.login(
            client = "portal-android-172",
            authorization = basicAuth,
            grantType = "OTP".lowercase().toPlainTextBody(),
            username = username.toPlainTextBody(),
            password = password.toPlainTextBody(),
            scope = grantType.toPlainTextBody(),
            captcha = null,
        )
        // Token fields are copied one to one. Here apiModel is the reply itself, not a data field
        // inside it as in the other calls.
        Success(
            TokenDataModel(
                scope = apiModel.scope,
                jti = apiModel.jti,
                accessToken = apiModel.accessToken,
                refreshToken = apiModel.refreshToken,
                tokenType = apiModel.tokenType,
                expiresIn = apiModel.expiresIn,
            ),
        )
    } catch (e: Exception) {
        ApiError(apiExceptionHandler.handle(e))
    }

    /**
     * Like getAgencyList, the return type is inferred and the agency payload comes back without
     * mapping. No token is sent.
     */
    suspend fun getAgencyDetail(
        id: Int,
    ) = try {
        val response = listingService.getAgencyDetail(
            id = id,
            client = "portal-android-172",
        )
        Success(response.data)
    } catch (e: Exception) {
        ApiError(apiExceptionHandler.handle(e))
    }

    suspend fun getPdpDetail(
        id: Int,
    ) = try {
        val response = listingService.getPdpDetail(
            id = id,
            client = "portal-android-172",
        )
        Success(response.data.toDomain())
    } catch (e: Exception) {
        SentryLogcatAdapter.e("CustomError", "HomeRemoteDataSource - pdpDetail - exception : ${e.message}")
        ApiError(apiExceptionHandler.handle(e))
    }

    /**
     * Sends the edited profile and maps the reply into the same fields getEditProfile fills, so
     * callers can treat both results alike.
     */
    suspend fun updateProfile(
        bearer: String,
        model: ProfileInformationApiModel,
    ): Result<UpdateProfileDataModel> = try {
        val response = listingService.updateProfile(
            client = "portal-android-172",
            bearer = "Bearer $bearer",
            contentType = "application/json",
            model = model,
        )
        val apiModel = response.data
        Success(
            UpdateProfileDataModel(
                firstName = apiModel.firstName,
                lastName = apiModel.lastName,
                email = apiModel.email,
                mobile = apiModel.mobile,
                mobileVerified = apiModel.mobileVerified,
                emailVerified = apiModel.emailVerified,
                havePassword = apiModel.havePassword,
                profileImage = apiModel.profileImage,
            ),
        )
    } catch (e: Exception) {
        ApiError(apiExceptionHandler.handle(e))
    }

    /**
     * Sends items as the request body for bookmark id. An empty list is forwarded unchanged.
     */
    suspend fun updateBookmarks(
        id: Int,
        bearer: String,
        items: List<Long>,
    ): Result<Unit> = try {
        listingService.updateBookmarks(
            client = "portal-android-172",
            id = id,
            requestBody = items,
            bearer = "Bearer $bearer",
            contentType = "application/json",
        )
        Success(Unit)
    } catch (e: Exception) {
        ApiError(apiExceptionHandler.handle(e))
    }

    /**
     * Sets the channels (e.g. "SMS", "EMAIL") saved search id notifies on. Success carries no data.
     */
    suspend fun updateSavedSearch(
        id: Int,
        bearer: String,
        notificationChannels: List<Any>,
    ): Result<Unit> = try {
        // notificationChannels is typed List<Any>, so nothing here checks its elements; the
        // service's serializer decides how they are written.
        listingService.updateSavedSearch(
            client = "portal-android-172",
            id = id,
            bearer = "Bearer $bearer",
            contentType = "application/json",
            notificationChannels = notificationChannels,
        )
        Success(Unit)
    } catch (e: Exception) {
        ApiError(apiExceptionHandler.handle(e))
    }

    /**
     * Counts one view of listing id's detail page. Success carries no data.
     */
    suspend fun trackListingView(
        id: Int,
    ): Result<Unit> = try {
        // Sends only id and the client identifier, with no token or content type.
        listingService.trackListingView(
            id = id,
            client = "portal-android-172",
        )
        Success(Unit)
    } catch (e: Exception) {
        ApiError(apiExceptionHandler.handle(e))
    }

    /**
     * The mapping helpers sit in the companion so they can be called without an instance, and
     * internal keeps them within the module.
     */
    companion object {
        internal fun AgencyCreateSaveSearchApiModel.toAgencySaveSearchDataModel(): AgencyCreateSaveSearchDataModel {
            return AgencyCreateSaveSearchDataModel(
                id = id,
                createdDate = createdDate,
                lastModifiedDate = lastModifiedDate,
                title = title,
                description = description,
                content = content?.toDataModel(),
                budgetStatus = budgetStatus,
                state = state,
                city = city?.toData(),
                regions = regions?.map { it.toData() },
            )
        }

        /**
         * Merges every province's city list, in input order, into one flat list. A province whose
         * cities are null adds nothing, and an empty input gives an empty result. The total field
         * is filled from the size of the merged list.
         */
        internal fun flattenCities(input: List<ProvinceApiModel>): CitySearchDataModel {
            // buildList fills one mutable list and returns it as read-only, while orEmpty turns a
            // null city list into an empty one. For example, provinces holding [A, B], null and
            // [C] give [A, B, C] with size 3.
            val mergedCities = buildList {
                for (province in input) {
                    addAll(province.cities.orEmpty())
                }
            }
            return CitySearchDataModel(
                results = mergedCities,
                size = mergedCities.size,
            )
        }
    }
}
