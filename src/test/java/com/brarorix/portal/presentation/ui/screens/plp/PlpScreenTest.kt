package com.brarorix.portal.presentation.ui.screens.plp

import android.os.Bundle
import android.os.Looper
import app.bookmark.AdvertisementRepository
import app.coroutine.state.ListSaveSearchRepository
import app.remote.home.HomeRemoteDataSource
import app.remote.home.ServiceHolder
import app.settings.PreferenceKeys
import app.settings.PreferencesRepository
import com.brarorix.portal.presentation.ui.app.HomeActivity
import com.brarorix.start.Screen
import com.brarorix.stub.Backend
import com.brarorix.stub.ProgramApi
import com.google.gson.Gson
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import remote.CdnService
import remote.ListingService
import remote.LocationService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The plp route's jobs, through its screen in the home against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class PlpScreenTest {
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

    private val api by lazy {
        val client = OkHttpClient.Builder().addInterceptor(HeaderInterceptor()).build()
        fun retrofit(url: String) = Retrofit.Builder().client(client).baseUrl(BackendUrl.of(url))
            .addConverterFactory(GsonConverterFactory.create()).build()
        ServiceHolder(
            HomeRemoteDataSource(
                retrofit("https://cdn.homes.example/").create(CdnService::class.java),
                retrofit("https://homes.example/").create(ListingService::class.java),
                retrofit("https://homes.example/").create(LocationService::class.java),
                ApiExceptionHandler(Gson()),
            )
        )
    }

    private fun <T> data(flow: suspend () -> Flow<Result<T>>): T =
        runBlocking { (flow().single() as Success<T>).data }

    /** Signs in as the seeded user through the stand-in's captcha and code, and stores the token. */
    private fun signIn(): String = runBlocking {
        val mobile = "09120000001"
        val captcha = data { CaptchaRepository(api).fetchCaptcha() }
        TextBodyRequest(api).sendText(captcha.id, ProgramApi.current().captchaAnswer(captcha.id), mobile).single()
        val token = data { TokenRepository(api).fetchToken(ProgramApi.current().sentCode(mobile), mobile, "android-id") }.accessToken
        preferences.putValue(PreferenceKeys.accessTokenKey, token)
        token
    }

    private fun start(): HomeActivity {
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        return controller!!.get().also { awaitText(it, "Total: ") }
    }

    /** Settles until the screen shows [text] (the calls run on OkHttp's threads), at most 5 s. */
    private fun awaitText(activity: HomeActivity, text: String, present: Boolean = true): String {
        val end = System.currentTimeMillis() + 5000
        var texts = Screen.texts(activity)
        while (texts.contains(text) != present && System.currentTimeMillis() < end) {
            Screen.settle(1)
            Thread.sleep(10)
            texts = Screen.texts(activity)
        }
        assertEquals(Screen.lines(activity).joinToString("|"), present, texts.contains(text))
        return texts
    }

    private fun items(activity: HomeActivity) = Screen.lines(activity).count { it.startsWith("[button] Contact (") }

    private fun currentRoute(): Bundle? {
        val state = Bundle()
        controller!!.saveInstanceState(state)
        fun find(bundle: Bundle): Any? {
            bundle.classLoader = javaClass.classLoader
            if (bundle.containsKey("android-support-nav:controller:backStack")) return bundle.get("android-support-nav:controller:backStack")
            return bundle.keySet().firstNotNullOfOrNull { k ->
                when (val v = bundle.get(k)) {
                    is Bundle -> find(v)
                    is Map<*, *> -> v.values.filterIsInstance<Bundle>().firstNotNullOfOrNull { find(it) }
                    is List<*> -> v.filterIsInstance<Bundle>().firstNotNullOfOrNull { find(it) }
                    else -> null
                }
            }
        }
        val top = (find(state) as Array<*>).last()!!
        return top.javaClass.getMethod("getArgs").invoke(top) as Bundle?
    }

    @Test
    fun listsTheFirstPageOfTheCityAndLoadsTheNextAtTheEnd() {
        val activity = start()
        awaitText(activity, "Total: 30")
        assertEquals(23, items(activity))
        Screen.click(activity, "Load more")
        awaitText(activity, "Load more", present = false)
        assertEquals(30, items(activity))
    }

    @Test
    fun filtersNarrowTheListAndClearAllRestoresIt() {
        val activity = start()
        awaitText(activity, "Total: 30")
        Screen.click(activity, "رهن/اجاره")
        Screen.click(activity, "Show results")
        awaitText(activity, "Total: 9")
        Screen.click(activity, "Type آپارتمان/برج")
        Screen.type(activity, "Min bedrooms", "2")
        Screen.click(activity, "Show results")
        val texts = awaitText(activity, "Total: 2")
        assertFalse(texts, texts.contains("Rooms: 1"))
        Screen.click(activity, "Feature آسانسور")
        Screen.type(activity, "Min area", "100000")
        Screen.click(activity, "Show results")
        awaitText(activity, "No listings found")
        Screen.click(activity, "Clear all")
        awaitText(activity, "Total: 30")
        assertEquals(23, items(activity))
    }

    @Test
    fun citySearchFiltersByNameAndAPickedCityAndRegionReload() {
        val activity = start()
        awaitText(activity, "Popular: اصفهان")
        awaitText(activity, "City (شمیرانات)")
        Screen.type(activity, "Search city", "مش")
        val texts = awaitText(activity, "City (شمیرانات)", present = false)
        assertTrue(texts, texts.contains("City (مشهد)"))
        Screen.click(activity, "City (مشهد)")
        awaitText(activity, "Total: 1")
        Screen.click(activity, "Popular: تهران")
        awaitText(activity, "Region (تجریش)")
        Screen.click(activity, "Region (تجریش)")
        awaitText(activity, "Region (تجریش) ✓")
        awaitText(activity, "Total: 8")
    }

    @Test
    fun bookmarkToggleNeedsASignIn() {
        val activity = start()
        awaitText(activity, "Bookmark (")
        Screen.click(activity, "Bookmark (")
        val end = System.currentTimeMillis() + 5000
        while (runCatching { currentRoute()?.getString("redirectRoute") }.getOrNull() == null && System.currentTimeMillis() < end) Screen.settle(1)
        assertEquals("plp", currentRoute()?.getString("redirectRoute"))
        assertEquals("BookMarkToggle", currentRoute()?.getString("action"))
    }

    @Test
    fun signedInTheBookmarkToggleChangesTheServersBookmarks() {
        val token = signIn()
        val activity = start()
        awaitText(activity, "Bookmark (")
        val id = Screen.lines(activity).first { it.startsWith("[button] Bookmark (") }.substringAfter("(").substringBefore(")").toInt()
        Screen.click(activity, "Bookmark ($id)")
        awaitText(activity, "Bookmarked ($id)")
        assertEquals(listOf(id), data { AdvertisementRepository(api).fetchAllBookmarkIds(token) })
    }

    @Test
    fun contactSaveSearchAndConsultantRequestReachTheServer() {
        val token = signIn()
        val activity = start()
        awaitText(activity, "Contact (")
        Screen.click(activity, "Contact (")
        val texts = awaitText(activity, "Call: ")
        assertTrue(texts, Regex("Agency: \\S+").containsMatchIn(texts) && Regex("Call: 0\\d+").containsMatchIn(texts))

        Screen.click(activity, "Save search")
        Screen.type(activity, "Saved search title", "Tehran flats")
        Screen.click(activity, "Confirm saving")
        awaitText(activity, "ذخیره شد")
        val saved = data { ListSaveSearchRepository(api).listSavedSearches(token) }.result.single()
        assertEquals("Tehran flats", saved.title)
        assertEquals(listOf("SMS", "EMAIL"), saved.notificationChannels)

        Screen.click(activity, "Ask a consultant")
        Screen.type(activity, "Request title", "Need advice")
        Screen.click(activity, "Budget معاوضه")
        Screen.click(activity, "Send request")
        awaitText(activity, "Send request", present = false)
        val titles = data { ListSaveSearchRepository(api).listSavedSearches(token) }.result.map { it.title }
        assertEquals(listOf("Tehran flats", "Need advice"), titles)
    }
}
