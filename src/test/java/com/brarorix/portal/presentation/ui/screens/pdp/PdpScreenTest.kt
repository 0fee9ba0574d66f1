package com.brarorix.portal.presentation.ui.screens.pdp

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import app.remote.home.HomeRemoteDataSource
import app.remote.home.ServiceHolder
import app.settings.PreferenceKeys
import app.settings.PreferencesRepository
import com.brarorix.portal.presentation.ui.app.HomeActivity
import com.brarorix.start.Screen
import com.brarorix.stub.Backend
import com.brarorix.stub.ProgramApi
import com.google.gson.Gson
import core.result.Success
import coroutine.CaptchaRepository
import coroutine.TextBodyRequest
import coroutine.TokenRepository
import handler.ApiExceptionHandler
import interceptors.HeaderInterceptor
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import remote.CdnService
import remote.ListingService
import remote.LocationService

/**
 * The listing detail (pdp/{recipeId}) in the home's NavHost against the stand-in backend. A
 * listing opens the way Android opens a route from outside: a view intent for the route's link.
 */
@RunWith(RobolectricTestRunner::class)
class PdpScreenTest {
    private lateinit var backend: Backend
    private var controller: ActivityController<HomeActivity>? = null
    private val preferences = PreferencesRepository(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() = runBlocking<Unit> {
        backend = Backend.start()
        preferences.clear()
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        backend.stop()
    }

    private fun open(route: String): HomeActivity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("android-app://androidx.navigation/$route"))
        controller = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        Screen.settle(10)
        return controller!!.get()
    }

    /** Settles the screen until [done] holds (the calls run on their own threads), at most 10 s. */
    private fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Screen.settle(1)
            Thread.sleep(10)
        }
    }

    private fun awaitText(activity: HomeActivity, text: String): String {
        awaitUntil { Screen.texts(activity).contains(text) }
        return Screen.texts(activity).also { assertTrue(it, it.contains(text)) }
    }

    /** The top of the home's back stack: its route id and arguments, as the nav controller saves them. */
    private fun currentRoute(): Pair<Int, Bundle?> {
        val state = Bundle()
        controller!!.saveInstanceState(state)
        val entries = find(state, "android-support-nav:controller:backStack") as Array<*>
        val top = entries.last()!!
        return top.javaClass.getMethod("getDestinationId").invoke(top) as Int to
            top.javaClass.getMethod("getArgs").invoke(top) as Bundle?
    }

    private fun find(bundle: Bundle, key: String): Any? {
        bundle.classLoader = javaClass.classLoader
        if (bundle.containsKey(key)) return bundle.get(key)
        return bundle.keySet().asSequence().mapNotNull { k ->
            when (val v = bundle.get(k)) {
                is Bundle -> find(v, key)
                is Map<*, *> -> v.values.filterIsInstance<Bundle>().firstNotNullOfOrNull { find(it, key) }
                is List<*> -> v.filterIsInstance<Bundle>().firstNotNullOfOrNull { find(it, key) }
                else -> null
            }
        }.firstOrNull()
    }

    private fun routeId(route: String) = "android-app://androidx.navigation/$route".hashCode()

    /** Signs in through captcha, one-time code and token grant, and stores the token as the sign-in does. */
    private fun signIn(mobile: String = "09120000001") = runBlocking {
        val client = OkHttpClient.Builder().addInterceptor(HeaderInterceptor()).build()
        fun retrofit(url: String) = Retrofit.Builder().client(client).baseUrl(BackendUrl.of(url))
            .addConverterFactory(GsonConverterFactory.create()).build()
        val api = ServiceHolder(
            HomeRemoteDataSource(
                retrofit("https://cdn.homes.example/").create(CdnService::class.java),
                retrofit("https://homes.example/").create(ListingService::class.java),
                retrofit("https://homes.example/").create(LocationService::class.java),
                ApiExceptionHandler(Gson()),
            )
        )
        val captcha = (CaptchaRepository(api).fetchCaptcha().single() as Success).data
        TextBodyRequest(api).sendText(captcha.id, ProgramApi.current().captchaAnswer(captcha.id), mobile).single()
        val code = ProgramApi.current().sentCode(mobile)
        val token = (TokenRepository(api).fetchToken(code, mobile, "android-id").single() as Success).data.accessToken
        preferences.putValue(PreferenceKeys.accessTokenKey, token)
    }

    @Test
    fun openingAListingShowsItsDetailAndCountsOneView() {
        val activity = open("pdp/102")
        val texts = awaitText(activity, "2-bedroom villa for sale, 77 m2")
        for (line in listOf("Price: 7469000", "Area: 77 m²", "Rooms: 2", "Agency: Alborz Homes", "Picture 1", "[button] Contact", "[button] Share")) {
            assertTrue(line, texts.contains(line))
        }
        awaitUntil { ProgramApi.current().views(102) == 1 }
        assertEquals(1, ProgramApi.current().views(102))
        Screen.settle()
        assertEquals(1, ProgramApi.current().views(102))
    }

    @Test
    fun contactShowsTheAgencyNumberWhenSignedIn() {
        signIn()
        val activity = open("pdp/102")
        awaitText(activity, "[button] Contact")
        Screen.click(activity, "Contact")
        val texts = awaitText(activity, "Call 02122000031")
        assertTrue(texts, texts.contains("Alborz Homes"))
    }

    @Test
    fun contactSignedOutOpensCaptchaSignInThatComesBackHere() {
        val activity = open("pdp/102")
        awaitText(activity, "[button] Contact")
        Screen.click(activity, "Contact")
        awaitUntil { currentRoute().first != routeId("pdp/{recipeId}?id={id}&index={index}&action={action}") }
        val (id, args) = currentRoute()
        assertEquals(routeId("captchaLogin?redirectRoute={redirectRoute}&action={action}&id={id}&index={index}"), id)
        assertEquals("pdp/102", args?.getString("redirectRoute"))
        assertEquals("ContactInformation", args?.getString("action"))
        assertEquals(102, args?.getInt("id"))
    }

    @Test
    fun backFromSignInAsksForTheContactAgain() {
        signIn()
        val activity = open("pdp/102?id=102&index=-1&action=ContactInformation")
        awaitText(activity, "Call 02122000031")
    }

    @Test
    fun anUnknownListingShowsNotFound() {
        val activity = open("pdp/999")
        val texts = awaitText(activity, "This listing was not found")
        assertFalse(texts, texts.contains("[button] Contact"))
    }

    @Test
    fun aSimilarListingOpensItsOwnDetail() {
        val activity = open("pdp/102")
        awaitText(activity, "Similar listings")
        Screen.click(activity, "1-bedroom apartment for sale, 60 m2")
        awaitUntil { Screen.texts(activity).let { it.contains("Listing 101: 60 m2") && !it.contains("Listing 102") } }
        val texts = Screen.texts(activity)
        assertTrue(texts, texts.contains("Price: 5400000") && !texts.contains("Listing 102"))
    }

    @Test
    fun backClosesAnOpenPictureBeforeLeaving() {
        val activity = open("pdp/102")
        awaitText(activity, "Picture 1")
        Screen.click(activity, "Picture 1")
        assertTrue(Screen.texts(activity).contains("Picture 1 of 1: https://cdn.homes.example/listing/102/0.jpg?q=large"))
        activity.onBackPressedDispatcher.onBackPressed()
        Screen.settle()
        val texts = Screen.texts(activity)
        assertFalse(texts, texts.contains("Picture 1 of 1"))
        assertTrue(texts, texts.contains("2-bedroom villa for sale, 77 m2"))
    }
}
