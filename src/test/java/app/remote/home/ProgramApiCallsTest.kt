package app.remote.home

import app.bookmark.AddBookmarkUseCase
import app.bookmark.AdvertisementRepository
import app.bookmark.BookmarkStore
import app.coroutine.state.AgencyCreateSaveSearchRepository
import app.coroutine.state.CreateSavedSearchRepository
import app.coroutine.state.ListSaveSearchRepository
import app.coroutine.state.SavedSearchDetailRepository
import app.coroutine.state.SavedSearchUpdateRepository
import app.filter.PlpFilterFetcher
import app.listing.AllCityUseCase
import app.listing.ListingSortStore
import app.listing.ListingStore
import app.model.BudgetStatus
import app.model.HomeFeature
import app.model.ListingType
import app.profile.ProfileRepository
import app.profile.ProfileStore
import app.update.AppStatusProvider
import com.brarorix.domain.model.FilterDomainModel
import com.brarorix.domain.model.location.CityDomainModel
import com.brarorix.domain.model.profile.ProfileInformationDomainModel
import com.brarorix.domain.model.savedsearch.AgencyCreateSaveSearchBodyDomainModel
import com.brarorix.domain.model.savedsearch.ContentBodyDomainModel
import com.brarorix.domain.model.savedsearch.CreateSavedSearchBodyDomainModel
import com.brarorix.domain.model.update.AppStatusDomainModel
import com.brarorix.stub.Backend
import com.brarorix.stub.ProgramApi
import com.google.gson.Gson
import core.result.ApiError
import core.result.Result
import core.result.Success
import coroutine.CaptchaRepository
import coroutine.TextBodyRequest
import coroutine.TokenRepository
import handler.ApiExceptionHandler
import interceptors.HeaderInterceptor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import network.BackendUrl
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import remote.CdnService
import remote.ListingService
import remote.LocationService
import sync.AdvertisementDetailRepository
import sync.AdvertisementDetailStore
import sync.AdvertisementStore

/**
 * Each repository / use case call, made as the view models make it, against the stand-in backend:
 * the clients are built as ServiceProvider builds them (base URL through backend.url).
 */
@RunWith(RobolectricTestRunner::class)
class ProgramApiCallsTest {
    private lateinit var backend: Backend
    private lateinit var api: ServiceHolder

    @Before
    fun start() {
        backend = Backend.start()
        val client = OkHttpClient.Builder().addInterceptor(HeaderInterceptor()).build()
        fun retrofit(url: String) = Retrofit.Builder().client(client).baseUrl(BackendUrl.of(url))
            .addConverterFactory(GsonConverterFactory.create()).build()
        api = ServiceHolder(
            HomeRemoteDataSource(
                retrofit("https://cdn.homes.example/").create(CdnService::class.java),
                retrofit("https://homes.example/").create(ListingService::class.java),
                retrofit("https://homes.example/").create(LocationService::class.java),
                ApiExceptionHandler(Gson()),
            )
        )
    }

    @After
    fun stop() = backend.stop()

    private fun <T> get(flow: suspend () -> Flow<Result<T>>): Result<T> = runBlocking { flow().single() }

    private fun any(flow: suspend () -> Flow<Result<*>>): Result<*> = runBlocking { flow().single() }

    @Suppress("UNCHECKED_CAST")
    private fun <T> data(result: Result<T>): T {
        assertTrue("expected Success, got $result", result is Success<*>)
        return (result as Success<T>).data
    }

    private fun errorCode(result: Result<*>): String? = (result as ApiError<*>).error.error?.code

    /** Captcha, one-time code and token grant, as LoginCaptchaViewModel and LoginOtpViewModel run them. */
    private fun signIn(mobile: String = "09120000001"): String {
        val captcha = data(get { CaptchaRepository(api).fetchCaptcha() })
        val answer = ProgramApi.current().captchaAnswer(captcha.id)
        data(any { TextBodyRequest(api).sendText(captcha.id, answer, mobile) })
        val code = ProgramApi.current().sentCode(mobile)
        return data(get { TokenRepository(api).fetchToken(code, mobile, "android-id") }).accessToken
    }

    private fun filter(
        listingType: ListingType? = null,
        city: CityDomainModel? = null,
        features: List<HomeFeature>? = null,
        minBeds: Int? = null,
    ) = FilterDomainModel(
        null, null, null, listingType, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, city, emptyList(), null, null, null, null, null, null, minBeds, null,
        null, null, features, null,
    )

    @Test
    fun signInGivesATokenOnlyForTheCodeSent() {
        val captcha = data(get { CaptchaRepository(api).fetchCaptcha() })
        assertTrue(captcha.needCaptcha)
        assertTrue(captcha.image.isNotEmpty())
        val refused = any { TextBodyRequest(api).sendText(captcha.id, "wrong", "09120000001") }
        assertEquals("captcha.invalid", errorCode(refused))

        val token = signIn()
        assertTrue(token.isNotEmpty())
        val wrongCode = get { TokenRepository(api).fetchToken("00000x", "09120000001", "android-id") }
        assertEquals("otp.invalid", errorCode(wrongCode))
    }

    @Test
    fun appStatusGivesTheVersionsDocument() {
        val status = data(any { AppStatusProvider(api).getAppStatus() }) as AppStatusDomainModel
        assertEquals(80, status.versions!!.minimum_available_version)
    }

    @Test
    fun listingSearchFiltersAndPagesByTwentyThree() {
        val fetcher = PlpFilterFetcher(api)
        val first = data(get { fetcher.fetchFilteredPlp(0, filter()) })
        assertEquals(39, first.total)
        assertEquals(23, first.plpItemResultModel!!.size)
        val second = data(get { fetcher.fetchFilteredPlp(1, filter()) })
        assertEquals(16, second.plpItemResultModel!!.size)
        val all = (first.plpItemResultModel!! + second.plpItemResultModel!!).map { it.id }
        assertEquals(39, all.toSet().size)

        val tehran = CityDomainModel(true, 272905, "تهران", "Tehran", "tehran", null, false)
        val rentWithStorage = data(get {
            fetcher.fetchFilteredPlp(0, filter(ListingType.MORTGAGE_AND_RENT, tehran, listOf(HomeFeature.STORAGE), 2))
        }).plpItemResultModel!!
        assertTrue(rentWithStorage.isNotEmpty())
        assertTrue(rentWithStorage.all { it.listingType == ListingType.MORTGAGE_AND_RENT && it.numBeds!! >= 2 })
        assertTrue(rentWithStorage.size < 23)
    }

    @Test
    fun listingDetailHasPoisAndCountsViews() {
        val detail = data(get { AdvertisementDetailStore(api).invoke(101) })
        assertEquals(101, detail.id)
        assertTrue(detail.isElevatorAvailable)
        assertTrue(detail.pois!!.any { it.name == "Tajrish Metro" && it.distance < 1500 })
        assertEquals("404", errorCode(get { AdvertisementDetailStore(api).invoke(9999) }))

        data(runBlocking { AdvertisementDetailRepository(api).invoke(101).single() })
        runBlocking { AdvertisementDetailRepository(api).track(101) }
        assertEquals(2, ProgramApi.current().views(101))
    }

    @Test
    fun contactInformationNeedsASignedInUser() {
        val store = AdvertisementStore(api)
        assertEquals("not.login", errorCode(get { store.fetchContactInfo(101, "no-such-token", true) }))
        val contact = data(get { store.fetchContactInfo(101, signIn(), true) })
        assertEquals("Ali Moradi", contact.agentFullName)
        assertEquals("09351000033", contact.callNumber)
    }

    @Test
    fun bookmarkToggleAddsThenRemoves() {
        val token = signIn()
        data(get { AddBookmarkUseCase(api).addBookmark(105, token) })
        assertEquals(listOf(105), data(get { AdvertisementRepository(api).fetchAllBookmarkIds(token) }))
        assertEquals(listOf(105), data(get { BookmarkStore(api).loadBookmarks(token) }).result.map { it.id })
        data(get { AddBookmarkUseCase(api).execute(105, token) })
        assertEquals(emptyList<Int>(), data(get { AdvertisementRepository(api)(userId = token) }))
        // Bookmarks belong to their user.
        data(get { AddBookmarkUseCase(api).addBookmark(106, token) })
        assertEquals(emptyList<Int>(), data(get { AdvertisementRepository(api).fetchAllBookmarkIds(signIn("09121112233")) }))
    }

    @Test
    fun profileLoadsAndUpdates() {
        val token = signIn()
        assertEquals("Nima", data(get { ProfileRepository(api).loadProfile(token) }).firstName)
        val update = ProfileInformationDomainModel("Nima", "Karimi", null, null, null)
        assertEquals("Karimi", data(get { ProfileStore(api).updateProfile(token, update) }).lastName)
        assertEquals("Karimi", data(get { ProfileRepository(api).loadProfile(token) }).lastName)
        val blank = ProfileInformationDomainModel("", "", null, null, null)
        assertEquals("profile.invalid", errorCode(get { ProfileStore(api).updateProfile(token, blank) }))
    }

    @Test
    fun savedSearchesAreCreatedListedUpdatedAndDeleted() {
        val token = signIn()
        val tehran = CityDomainModel(true, 272905, "تهران", "Tehran", "tehran", null, false)
        val content = ContentBodyDomainModel(filter(ListingType.SALE_AND_PRE_SALE, tehran), emptyList(), 23, 0)
        val created = data(get {
            CreateSavedSearchRepository(api).createSavedSearch(token, CreateSavedSearchBodyDomainModel(null, "Tehran sale", content, listOf("SMS")))
        })
        assertEquals("Tehran sale", created.title)
        data(any { SavedSearchUpdateRepository(api).updateSavedSearch(created.id, token, listOf("SMS", "EMAIL")) })
        val listed = data(get { ListSaveSearchRepository(api).listSavedSearches(token) })
        assertEquals(1, listed.total)
        assertEquals(listOf("SMS", "EMAIL"), listed.result.single().notificationChannels)

        val agency = data(get {
            AgencyCreateSaveSearchRepository(api).createAgencySaveSearch(
                token, AgencyCreateSaveSearchBodyDomainModel(null, "Ask an agency", content, BudgetStatus.CASH.nameEn, "Two bedrooms", "PLP")
            )
        })
        assertEquals(272905, agency.city!!.id)

        data(any { SavedSearchDetailRepository(api).fetchSavedSearch(created.id, token) })
        assertEquals("404", errorCode(any { SavedSearchDetailRepository(api).fetchSavedSearch(created.id, token) }))
    }

    @Test
    fun citiesPopularCitiesAndRegions() {
        val all = data(get { AllCityUseCase(api).execute() })
        assertEquals(4, all.results!!.size)
        assertEquals(listOf(272905L, 272201L, 272508L), data(get { ListingStore(api).load() }).results!!.map { it!!.id })
        val regions = data(get { ListingSortStore(api).search(272905L) }).results!!
        assertEquals(listOf("Tajrish", "Saadat Abad", "Yousef Abad", "Narmak"), regions.map { it.nameLat })
    }
}
