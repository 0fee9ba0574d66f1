package com.brarorix.portal.presentation.ui.screens

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.lifecycle.ViewModelProvider
import app.bookmark.AddBookmarkUseCase
import app.bookmark.AdvertisementRepository
import app.coroutine.state.CreateSavedSearchRepository
import app.coroutine.state.ListSaveSearchRepository
import app.model.ListingType
import app.profile.ProfileRepository
import app.remote.home.HomeRemoteDataSource
import app.remote.home.ServiceHolder
import app.settings.PreferenceKeys
import app.settings.PreferencesRepository
import com.brarorix.domain.model.FilterDomainModel
import com.brarorix.domain.model.location.CityDomainModel
import com.brarorix.domain.model.savedsearch.ContentBodyDomainModel
import com.brarorix.domain.model.savedsearch.CreateSavedSearchBodyDomainModel
import com.brarorix.portal.presentation.ui.app.HomeActivity
import com.brarorix.portal.presentation.ui.app.MainViewModel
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
import kotlinx.coroutines.flow.first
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
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import remote.CdnService
import remote.ListingService
import remote.LocationService

/**
 * The bookmarked, savedSearch and editprofile routes, worked through their screens in the home,
 * signed in against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "h1200dp") // tall enough for every row of the lists
class ListsRoutesTest {
    private lateinit var backend: Backend
    private lateinit var api: ServiceHolder
    private var controller: ActivityController<HomeActivity>? = null
    private val preferences = PreferencesRepository(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() = runBlocking<Unit> {
        backend = Backend.start()
        preferences.clear()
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
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        backend.stop()
    }

    private fun <T> data(flow: suspend () -> Flow<Result<T>>): T = runBlocking {
        val result = flow().single()
        assertTrue("expected Success, got $result", result is Success<*>)
        (result as Success<T>).data
    }

    /** Captcha, one-time code and token grant, as the sign-in screens run them. */
    private fun signIn(mobile: String = "09120000001"): String {
        val captcha = data { CaptchaRepository(api).fetchCaptcha() }
        runBlocking { TextBodyRequest(api).sendText(captcha.id, ProgramApi.current().captchaAnswer(captcha.id), mobile).single() }
        return data { TokenRepository(api).fetchToken(ProgramApi.current().sentCode(mobile), mobile, "android-id") }.accessToken
    }

    /** The home, with [token] stored as the signed-in user's, on the tab titled [tab]. */
    private fun open(token: String, tab: String): HomeActivity {
        runBlocking { preferences.putValue(PreferenceKeys.accessTokenKey, token) }
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val activity = controller!!.get()
        val main = ViewModelProvider(activity)[MainViewModel::class.java]
        awaitUntil { main._accessToken.value == token }
        Screen.click(activity, tab)
        // The routes cross-fade for 700 ms; until then the listings' own buttons are still composed.
        Screen.settle(50)
        return activity
    }

    private fun awaitUntil(millis: Long = 20000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        var reached = done()
        while (!reached && System.currentTimeMillis() < end) {
            Screen.settle(1)
            Thread.sleep(10)
            reached = done()
        }
        assertTrue("condition not reached on:\n" + controller?.get()?.let { Screen.texts(it) }, reached)
        // What the condition saw may not be composed yet.
        Screen.settle(2)
    }

    private fun shows(activity: HomeActivity, text: String) = Screen.texts(activity).contains(text)

    private fun routeId(route: String) = "android-app://androidx.navigation/$route".hashCode()

    /** The destination id at the top of the home's back stack, as the nav controller saves it. */
    private fun currentRouteId(): Int {
        val state = Bundle()
        controller!!.saveInstanceState(state)
        val top = (find(state, "android-support-nav:controller:backStack") as Array<*>).last()!!
        return top.javaClass.getMethod("getDestinationId").invoke(top) as Int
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

    private fun button(activity: HomeActivity, text: String): SemanticsNode {
        val root = Screen.findView(activity.window.decorView) { it is ViewRootForTest } as ViewRootForTest
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return all(root.semanticsOwner.rootSemanticsNode).first {
            it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { t -> t.text } == text
        }
    }

    private val captchaRoute = "captchaLogin?redirectRoute={redirectRoute}&action={action}&id={id}&index={index}"

    @Test
    fun bookmarksListRemoveContactAndShare() {
        val token = signIn()
        data { AddBookmarkUseCase(api).addBookmark(105, token) }
        data { AddBookmarkUseCase(api).addBookmark(102, token) }
        val activity = open(token, "Bookmarks")
        val titles = mapOf(105 to "1-bedroom office for sale, 128 m2", 102 to "2-bedroom villa for sale, 77 m2")
        awaitUntil { titles.values.all { shows(activity, it) } }
        val firstId = titles.minBy { Screen.texts(activity).indexOf(it.value) }.key
        val otherId = titles.keys.single { it != firstId }

        Screen.click(activity, "Contact")
        val agency = if (firstId == 105) "Owner listing" to "09351000033" else "Alborz Homes" to "02122000031"
        awaitUntil { shows(activity, agency.first) && shows(activity, agency.second) }

        Screen.click(activity, "Share")
        var started: Intent? = null
        awaitUntil { started = shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(Intent.ACTION_CHOOSER, started!!.action)
        val shared = started!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://listings.example/SALE_AND_PRE_SALE/detail/$firstId", shared.getStringExtra(Intent.EXTRA_TEXT))

        Screen.click(activity, "Remove")
        awaitUntil { !shows(activity, titles.getValue(firstId)) && shows(activity, titles.getValue(otherId)) }
        assertEquals(listOf(otherId), data { AdvertisementRepository(api).fetchAllBookmarkIds(token) })
    }

    @Test
    fun bookmarksWithAnExpiredTokenOpenTheCaptchaSignIn() {
        val activity = open("expired-token", "Bookmarks")
        awaitUntil { currentRouteId() == routeId(captchaRoute) }
        assertFalse(shows(activity, "Remove"))
    }

    @Test
    fun savedSearchesListSwitchChannelsAndDelete() {
        val token = signIn()
        val tehran = CityDomainModel(true, 272905, "تهران", "Tehran", "tehran", null, false)
        val filter = FilterDomainModel(
            null, null, null, ListingType.SALE_AND_PRE_SALE, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, tehran, emptyList(), null, null, null, null, null, null, null, null,
            null, null, null, null,
        )
        val content = ContentBodyDomainModel(filter, emptyList(), 23, 0)
        data { CreateSavedSearchRepository(api).createSavedSearch(token, CreateSavedSearchBodyDomainModel(null, "Tehran sale", content, listOf("SMS"))) }
        runBlocking { preferences.putValue(PreferenceKeys.phoneNumberKey, "09120000001") }
        val activity = open(token, "Saved searches")
        awaitUntil { shows(activity, "Tehran sale") && shows(activity, "09120000001") }
        assertTrue(Screen.texts(activity), shows(activity, "listingType: SALE_AND_PRE_SALE"))

        fun channels() = data { ListSaveSearchRepository(api).listSavedSearches(token) }.result.single().notificationChannels
        fun shown() = listOf("SMS", "EMAIL").filter { button(activity, it).config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On }
        Screen.click(activity, "EMAIL")
        awaitUntil { channels() == listOf("SMS", "EMAIL") && shown() == listOf("SMS", "EMAIL") }
        Screen.click(activity, "SMS")
        awaitUntil { channels() == listOf("EMAIL") && shown() == listOf("EMAIL") }

        Screen.click(activity, "Delete")
        awaitUntil { data { ListSaveSearchRepository(api).listSavedSearches(token) }.total == 0 && !shows(activity, "Tehran sale") }
    }

    @Test
    fun profileLoadsKeepsTheButtonOffForEmptyNamesAndUpdates() {
        val token = signIn()
        val activity = open(token, "Profile")
        awaitUntil { shows(activity, "[field] Nima") && shows(activity, "[field] Tehrani") && shows(activity, "[field] 09120000001") }
        assertEquals("09120000001", runBlocking { preferences.mobileNumberFlow.first() })

        Screen.type(activity, "Last name", "")
        assertTrue(button(activity, "Update").config.contains(SemanticsProperties.Disabled))
        Screen.type(activity, "Last name", "Karimi")
        assertFalse(button(activity, "Update").config.contains(SemanticsProperties.Disabled))
        Screen.click(activity, "Update")
        awaitUntil { data { ProfileRepository(api).loadProfile(token) }.lastName == "Karimi" }
        awaitUntil { ShadowToast.getTextOfLatestToast() == "اطلاعات با موفقیت ثبت شد" }
    }

    @Test
    fun profileMobileIsChecked() {
        val activity = open(signIn(), "Profile")
        awaitUntil { shows(activity, "[field] 09120000001") }
        Screen.type(activity, "Mobile", "0912")
        assertTrue(shows(activity, "Mobile number is not valid"))
        assertTrue(button(activity, "Update").config.contains(SemanticsProperties.Disabled))
        Screen.type(activity, "Mobile", "09121234567")
        assertFalse(shows(activity, "Mobile number is not valid"))
        assertFalse(button(activity, "Update").config.contains(SemanticsProperties.Disabled))
    }

    @Test
    fun profileWithAnExpiredTokenOpensTheSignIn() {
        open("expired-token", "Profile")
        awaitUntil { currentRouteId() == routeId(captchaRoute) }
        assertEquals("Please sign in first", ShadowToast.getTextOfLatestToast())
    }
}
