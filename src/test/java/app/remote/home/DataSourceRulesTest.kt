/*
 * Drives HomeRemoteDataSource against a stub backend and checks both the requests it builds and
 * the results it maps. Every Retrofit service shares one OkHttp client whose interceptor records
 * each outgoing request in sent. A test therefore calls the data source and then reads the URL,
 * query and headers from sent.last(). The error mapping is checked on ApiExceptionHandler
 * directly, with hand-built HttpExceptions and plain exceptions.
 */
package app.remote.home

import app.model.HomeFeature
import app.model.LandUseType
import app.model.ListingType
import app.model.PropertyType
import com.brarorix.data.source.api.model.remote.FilterApiModel
import com.brarorix.data.source.api.model.remote.location.CityApiModel
import com.brarorix.data.source.api.model.remote.location.RegionApiModel
import com.brarorix.stub.Backend
import com.brarorix.stub.ProgramApi
import com.google.gson.Gson
import core.result.ApiError
import core.result.ErrorKind
import core.result.Success
import handler.ApiExceptionHandler
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.runBlocking
import network.BackendUrl
import network.toPlainTextBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import remote.CdnService
import remote.ListingService
import remote.LocationService

/**
 * The rules the data source's calls rest on: the filter's query, the token headers, the error
 * mapping.
 */
@RunWith(RobolectricTestRunner::class)
class DataSourceRulesTest {
    private lateinit var backend: Backend
    /**
     * Filled in call order, so the last entry is the most recent request.
     */
    private val sent = mutableListOf<Request>()
    private lateinit var source: HomeRemoteDataSource

    @Before
    fun start() {
        // A new stub backend is started for each test and stopped in stop().
        backend = Backend.start()
        // The request is recorded before it proceeds, so it is listed even when the call then
        // fails.
        val client = OkHttpClient.Builder().addInterceptor { chain -> sent.add(chain.request()); chain.proceed(chain.request()) }.build()
        // Builds a separate Retrofit for each service, all on the recording client and using Gson
        // for bodies. BackendUrl.of has to lead them to the stub backend, which the otp check
        // compares against backend.url().
        fun retrofit() = Retrofit.Builder().client(client).baseUrl(BackendUrl.of("https://homes.example/"))
            .addConverterFactory(GsonConverterFactory.create()).build()
        source = HomeRemoteDataSource(
            retrofit().create(CdnService::class.java),
            retrofit().create(ListingService::class.java),
            retrofit().create(LocationService::class.java),
            ApiExceptionHandler(Gson()),
        )
    }

    @After
    fun stop() = backend.stop()

    /**
     * Only the search fields under test vary. The sort, the listing type and the city with id
     * 272905 stay fixed.
     */
    private fun filter(
        landUseType: LandUseType?,
        propertyType: PropertyType?,
        regions: List<RegionApiModel>,
        hasPicture: Boolean?,
        features: List<HomeFeature>?,
    ) = FilterApiModel(
        "priceOrDeposit,asc", null, null, ListingType.MORTGAGE_AND_RENT, landUseType, propertyType, null, null, null,
        null, null, null, null, null, null, null, null, null, CityApiModel(id = 272905, name = "تهران"), regions,
        null, null, null, hasPicture, null, null, null, null, null, null, features, null,
    )

    @Test
    fun filterBecomesTheSearchQuery() = runBlocking {
        val regions = listOf(RegionApiModel(1101, 1, "a", "", "", null), RegionApiModel(1102, 2, "b", "", "", null))
        // Page 2 with four features: ELEVATOR and STORAGE have their own flags, while POOL and GYM
        // are the rest.
        source.searchListings(2, filter(LandUseType.ALL, PropertyType.PENTHOUSE, regions, true,
            listOf(HomeFeature.ELEVATOR, HomeFeature.STORAGE, HomeFeature.POOL, HomeFeature.GYM)))
        val url = sent.last().url
        assertEquals("2", url.queryParameter("page"))
        assertEquals("23", url.queryParameter("pageSize"))
        assertEquals("MORTGAGE_AND_RENT", url.queryParameter("listingType"))
        // ALL means the field is not filtered, so the parameter is left out; propertyType ALL
        // below does the same.
        assertNull(url.queryParameter("landUseType"))
        assertEquals("PENTHOUSE", url.queryParameter("propertyType"))
        assertEquals("272905", url.queryParameter("cityId"))
        // Each region id becomes a repeated regionIds parameter, in list order.
        assertEquals(listOf("1101", "1102"), url.queryParameterValues("regionIds"))
        // hasPicture true is sent as 1; false is left out, as the second search shows.
        assertEquals("1", url.queryParameter("picture"))
        // Features without a flag of their own are joined with commas in the order given.
        assertEquals("POOL,GYM", url.queryParameter("featurePipe"))
        assertEquals("true", url.queryParameter("hasElevator"))
        assertEquals("true", url.queryParameter("hasStorage"))

        // Page 0 with no regions, no picture and only ELEVATOR: each optional parameter drops out
        // when it has nothing to send.
        source.searchListings(0, filter(LandUseType.RESIDENTIAL, PropertyType.ALL, emptyList(), false, listOf(HomeFeature.ELEVATOR)))
        val plain = sent.last().url
        assertEquals("RESIDENTIAL", plain.queryParameter("landUseType"))
        assertNull(plain.queryParameter("propertyType"))
        assertEquals(emptyList<String>(), plain.queryParameterValues("regionIds"))
        assertNull(plain.queryParameter("picture"))
        // With only ELEVATOR given, no feature remains to join, so featurePipe is absent.
        assertNull(plain.queryParameter("featurePipe"))
        assertEquals("true", plain.queryParameter("hasElevator"))
        assertNull(plain.queryParameter("hasStorage"))
    }

    @Test
    fun signedInCallsPrefixTheTokenAndTheCodeRequestDoesNot() = runBlocking {
        // A signed-in call puts Bearer in front of the token.
        source.getEditProfile("abc")
        assertEquals("Bearer abc", sent.last().header("Authorization"))
        // verifyOtp sends its first argument unprefixed as Authorization and its second as the
        // captcha query parameter, to api/auth/otp on the stub backend.
        source.verifyOtp("captcha-id", "12345", "09120000001".toPlainTextBody())
        assertEquals("captcha-id", sent.last().header("Authorization"))
        assertEquals("12345", sent.last().url.queryParameter("captcha"))
        assertEquals(backend.url() + "/api/auth/otp", sent.last().url.toString().substringBefore('?'))
    }

    @Test
    fun tokenGrantMapsEachField() = runBlocking {
        // A full one-time-code exchange: fetch a captcha, answer it with the stub's answer for
        // that id, then log in with the code the stub reports as sent to that number.
        val captcha = (source.getCaptcha() as Success).data!!
        source.verifyOtp(captcha.captchaId, ProgramApi.current().captchaAnswer(captcha.captchaId), "09120000001".toPlainTextBody())
        val token = (source.login(ProgramApi.current().sentCode("09120000001"), "09120000001", "device") as Success).data!!
        assertEquals("bearer", token.tokenType)
        assertEquals("device", token.scope)
        assertEquals(3600L, token.expiresIn)
        // Logging in with 11111 instead returns an ApiError of kind BadRequest rather than
        // throwing.
        assertEquals(ErrorKind.BadRequest, (source.login("11111", "09120000001", "device") as ApiError).error.type)
    }

    @Test
    fun errorsMapToTheServersMessageOrTheirKind() {
        val handler = ApiExceptionHandler(Gson())
        val json = "application/json".toMediaType()
        val envelope = """{"data":null,"error":{"code":"not.login","msg":"Please sign in","detail":"d"},"traceId":"t1"}"""
        // A 401 whose body is the server's JSON envelope: code, msg and traceId are read from the
        // body, and the status gives the kind.
        val refused = handler.handle(HttpException(Response.error<Any>(401, envelope.toResponseBody(json))))
        assertEquals("not.login", refused.error!!.code)
        assertEquals("Please sign in", refused.error!!.msg)
        assertEquals("t1", refused.traceId)
        assertEquals(ErrorKind.Unauthorized, refused.type)

        // An envelope without data or traceId still parses, and 404 maps to NotFound.
        val notFound = handler.handle(HttpException(Response.error<Any>(404, """{"error":{"code":"404","msg":"m","detail":""}}""".toResponseBody(json))))
        assertEquals(ErrorKind.NotFound, notFound.type)
        assertEquals("404", notFound.error!!.code)

        // A body that is not JSON gives kind NotDefined, and the status number 502 becomes the
        // error code.
        val gateway = handler.handle(HttpException(Response.error<Any>(502, "<html>bad gateway</html>".toResponseBody(json))))
        assertEquals(ErrorKind.NotDefined, gateway.type)
        assertEquals("502", gateway.error!!.code)

        // SocketTimeoutException is itself an IOException, so this line and the next show that a
        // timeout is told apart from other I/O failures. Any other exception maps to BadResponse.
        assertEquals(ErrorKind.TimeOut, handler.handle(SocketTimeoutException("slow")).type)
        assertEquals(ErrorKind.NoInternet, handler.handle(IOException("offline")).type)
        assertEquals(ErrorKind.BadResponse, handler.handle(IllegalStateException("odd")).type)
    }
}
