/*
 * Robolectric tests of the plp route. Each test starts a fresh Backend, empties the preferences,
 * builds HomeActivity and works its screen through Screen's click, type and awaitUntil helpers.
 * Tests that need an account call signIn before start, so the token is stored before the activity
 * is built. Results are checked both as screen lines and on the server, through the app's
 * repositories. tearDown runs the activity down and idles the main looper before it stops the
 * backend, so work posted during shutdown still has a server to reach.
 */
package com.brarorix.portal.presentation.ui.screens.plp

import android.os.Looper
import app.bookmark.AdvertisementRepository
import app.coroutine.state.ListSaveSearchRepository
import app.settings.PreferenceKeys
import app.settings.PreferencesRepository
import com.brarorix.portal.presentation.ui.app.HomeActivity
import com.brarorix.portal.presentation.ui.currentRoute
import com.brarorix.portal.presentation.ui.data
import com.brarorix.portal.presentation.ui.serviceHolder
import com.brarorix.portal.presentation.ui.signIn
import com.brarorix.start.Screen
import com.brarorix.stub.Backend
import kotlinx.coroutines.runBlocking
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

/** The plp route's jobs, through its screen in the home against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class PlpScreenTest {
    private lateinit var backend: Backend
    /**
     * This stays null until start runs, so the ?. calls in tearDown skip the lifecycle for a test
     * that never built the activity.
     */
    private var controller: ActivityController<HomeActivity>? = null
    private val preferences = PreferencesRepository(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() = runBlocking<Unit> {
        backend = Backend.start()
        // Each test begins from an empty store, which means signed out unless the test calls
        // signIn.
        preferences.clear()
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        // Idling runs what pause, stop and destroy posted to the main looper before the backend
        // goes away.
        shadowOf(Looper.getMainLooper()).idle()
        backend.stop()
    }

    /**
     * The holder is lazy, so it is first built inside a test, after setUp has started the backend
     * and set backend.url.
     */
    private val api by lazy { serviceHolder() }

    /** Signs in as the seeded user through the stand-in's captcha and code, and stores the token. */
    private fun signIn(): String = runBlocking {
        val token = signIn(api)
        preferences.putValue(PreferenceKeys.accessTokenKey, token)
        token
    }

    private fun start(): HomeActivity {
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // Every test then begins with the first page loaded, because awaitText fails the test if
        // "Total: " is not on screen within 5 s.
        return controller!!.get().also { awaitText(it, "Total: ") }
    }

    /** Settles until the screen shows [text] (the calls run on OkHttp's threads), at most 5 s. */
    private fun awaitText(activity: HomeActivity, text: String, present: Boolean = true): String {
        var texts = ""
        // The condition saves the texts of its last try, so the assertion below checks the final
        // screen. A failure message holds every line joined by "|". With present = false the wait
        // is for the text to go away.
        Screen.awaitUntil(5000) { texts = Screen.texts(activity); texts.contains(text) == present }
        assertEquals(Screen.lines(activity).joinToString("|"), present, texts.contains(text))
        return texts
    }

    /**
     * Listings are counted by their contact buttons, which are shown one for each listing.
     */
    private fun items(activity: HomeActivity) = Screen.lines(activity).count { it.startsWith("[button] Contact (") }

    @Test
    fun listsTheFirstPageOfTheCityAndLoadsTheNextAtTheEnd() {
        val activity = start()
        awaitText(activity, "Total: 30")
        // 23 of the backend's 30 listings show before Load more. The other 7 come with it, after
        // which the button is gone.
        assertEquals(23, items(activity))
        Screen.click(activity, "Load more")
        awaitText(activity, "Load more", present = false)
        assertEquals(30, items(activity))
    }

    @Test
    fun filtersNarrowTheListAndClearAllRestoresIt() {
        val activity = start()
        awaitText(activity, "Total: 30")
        // Picking this chip and then Show results narrows the 30 listings to 9.
        Screen.click(activity, "رهن/اجاره")
        Screen.click(activity, "Show results")
        awaitText(activity, "Total: 9")
        Screen.click(activity, "Type آپارتمان/برج")
        Screen.type(activity, "Min bedrooms", "2")
        Screen.click(activity, "Show results")
        val texts = awaitText(activity, "Total: 2")
        // Every remaining listing must have at least 2 bedrooms, so no line can read "Rooms: 1".
        assertFalse(texts, texts.contains("Rooms: 1"))
        Screen.click(activity, "Feature آسانسور")
        Screen.type(activity, "Min area", "100000")
        Screen.click(activity, "Show results")
        // A minimum area of 100000 leaves no listing, so the empty-state text shows.
        awaitText(activity, "No listings found")
        Screen.click(activity, "Clear all")
        // Clear all must bring back the unfiltered total and the same 23-item first page.
        awaitText(activity, "Total: 30")
        assertEquals(23, items(activity))
    }

    @Test
    fun citySearchFiltersByNameAndAPickedCityAndRegionReload() {
        val activity = start()
        awaitText(activity, "Popular: اصفهان")
        awaitText(activity, "City (شمیرانات)")
        // Typing "مش" keeps only the city names that contain it, so the شمیرانات line must go away
        // while مشهد stays.
        Screen.type(activity, "Search city", "مش")
        val texts = awaitText(activity, "City (شمیرانات)", present = false)
        assertTrue(texts, texts.contains("City (مشهد)"))
        Screen.click(activity, "City (مشهد)")
        // Picking that city reloads the list with its single listing.
        awaitText(activity, "Total: 1")
        Screen.click(activity, "Popular: تهران")
        // Picking a popular city loads its regions. A picked region is marked with ✓, and it
        // narrows the total to 8.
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
        // Reading the route's arguments can throw before the navigation has settled, so
        // runCatching makes a failure count as "not yet".
        Screen.awaitUntil(5000) { runCatching { currentRoute(controller!!).second?.getString("redirectRoute") }.getOrNull() != null }
        // Signed out, the click leads away to a route whose arguments record where to come back to
        // and which action is pending.
        assertEquals("plp", currentRoute(controller!!).second?.getString("redirectRoute"))
        assertEquals("BookMarkToggle", currentRoute(controller!!).second?.getString("action"))
    }

    @Test
    fun signedInTheBookmarkToggleChangesTheServersBookmarks() {
        val token = signIn()
        val activity = start()
        awaitText(activity, "Bookmark (")
        // The id is taken from the first bookmark button, so "[button] Bookmark (12)" gives 12.
        val id = Screen.lines(activity).first { it.startsWith("[button] Bookmark (") }.substringAfter("(").substringBefore(")").toInt()
        Screen.click(activity, "Bookmark ($id)")
        awaitText(activity, "Bookmarked ($id)")
        assertEquals(listOf(id), data { AdvertisementRepository(api).fetchAllBookmarkIds(token) })
        // Signing in again does not toggle it back.
        val again = signIn()
        // The wait is expected to run out. It only gives any toggle caused by the second sign-in
        // time to reach the server before the check below.
        Screen.awaitUntil(2000) { data { AdvertisementRepository(api).fetchAllBookmarkIds(again) } != listOf(id) }
        assertEquals(listOf(id), data { AdvertisementRepository(api).fetchAllBookmarkIds(again) })
    }

    @Test
    fun contactSaveSearchAndConsultantRequestReachTheServer() {
        val token = signIn()
        val activity = start()
        awaitText(activity, "Contact (")
        Screen.click(activity, "Contact (")
        val texts = awaitText(activity, "Call: ")
        // The contact details must show an agency name and a phone number that begins with 0.
        assertTrue(texts, Regex("Agency: \\S+").containsMatchIn(texts) && Regex("Call: 0\\d+").containsMatchIn(texts))

        Screen.click(activity, "Save search")
        Screen.type(activity, "Saved search title", "Tehran flats")
        Screen.click(activity, "Confirm saving")
        awaitText(activity, "ذخیره شد")
        // single() fails unless exactly one saved search exists for this account.
        val saved = data { ListSaveSearchRepository(api).listSavedSearches(token) }.result.single()
        assertEquals("Tehran flats", saved.title)
        // The saved search comes back with both notification channels, SMS first and then EMAIL.
        assertEquals(listOf("SMS", "EMAIL"), saved.notificationChannels)

        Screen.click(activity, "Ask a consultant")
        Screen.type(activity, "Request title", "Need advice")
        Screen.click(activity, "Budget معاوضه")
        Screen.click(activity, "Send request")
        awaitText(activity, "Send request", present = false)
        val titles = data { ListSaveSearchRepository(api).listSavedSearches(token) }.result.map { it.title }
        // The consultant request is stored as a saved search as well, listed after the first one.
        assertEquals(listOf("Tehran flats", "Need advice"), titles)
    }
}
