/*
 * Each test signs in with signIn(api) and seeds server data through the app's own use cases and
 * repositories inside data { }. It then opens HomeActivity with the token already stored and
 * clicks a tab. Results are checked twice: on screen through Screen texts and semantics nodes, and
 * on the server by reading back through the same repositories. setUp clears preferences so no
 * token or phone number carries over; tearDown destroys the single controller, idles the main
 * looper and stops the backend. Expired-token tests instead expect the home to move to the captcha
 * sign-in route.
 */
package com.brarorix.portal.presentation.ui.screens

import android.content.Intent
import android.os.Looper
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
import app.remote.home.ServiceHolder
import app.settings.PreferenceKeys
import app.settings.PreferencesRepository
import com.brarorix.domain.model.FilterDomainModel
import com.brarorix.domain.model.location.CityDomainModel
import com.brarorix.domain.model.savedsearch.ContentBodyDomainModel
import com.brarorix.domain.model.savedsearch.CreateSavedSearchBodyDomainModel
import com.brarorix.portal.presentation.ui.currentRoute
import com.brarorix.portal.presentation.ui.data
import com.brarorix.portal.presentation.ui.node
import com.brarorix.portal.presentation.ui.routeId
import com.brarorix.portal.presentation.ui.serviceHolder
import com.brarorix.portal.presentation.ui.signIn
import com.brarorix.portal.presentation.ui.app.HomeActivity
import com.brarorix.portal.presentation.ui.app.MainViewModel
import com.brarorix.start.Screen
import com.brarorix.stub.Backend
import kotlinx.coroutines.flow.first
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
import org.robolectric.shadows.ShadowToast

/**
 * The bookmarked, savedSearch and editprofile routes, worked through their screens in the home,
 * signed in against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "h1200dp") // tall enough for every row of the lists
class ListsRoutesTest {
    private lateinit var backend: Backend
    /**
     * Client used to seed and check server data outside the UI; a new one is made by
     * serviceHolder() in every setUp.
     */
    private lateinit var api: ServiceHolder
    /**
     * Null until open runs, so tearDown skips it in tests that fail before opening the home.
     */
    private var controller: ActivityController<HomeActivity>? = null
    private val preferences = PreferencesRepository(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() = runBlocking<Unit> {
        backend = Backend.start()
        preferences.clear()
        api = serviceHolder()
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        backend.stop()
    }

    /** The home, with [token] stored as the signed-in user's, on the tab titled [tab]. */
    private fun open(token: String, tab: String): HomeActivity {
        // Stored before the activity is built, so the home finds the token when it starts.
        runBlocking { preferences.putValue(PreferenceKeys.accessTokenKey, token) }
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val activity = controller!!.get()
        val main = ViewModelProvider(activity)[MainViewModel::class.java]
        // Waits until MainViewModel has picked up this exact token; a tab clicked earlier would
        // act as if signed out.
        awaitUntil { main._accessToken.value == token }
        Screen.click(activity, tab)
        // The routes cross-fade for 700 ms; until then the listings' own buttons are still composed.
        Screen.settle(50)
        return activity
    }

    private fun awaitUntil(done: () -> Boolean) {
        // Gives up after 20 s, and the failure message then lists every text on screen.
        val reached = Screen.awaitUntil(20000, done)
        assertTrue("condition not reached on:\n" + controller?.get()?.let { Screen.texts(it) }, reached)
        // What the condition saw may not be composed yet.
        Screen.settle(2)
    }

    private fun shows(activity: HomeActivity, text: String) = Screen.texts(activity).contains(text)

    /**
     * Pattern of the captcha sign-in route, matched through routeId against the current
     * destination.
     */
    private val captchaRoute = "captchaLogin?redirectRoute={redirectRoute}&action={action}&id={id}&index={index}"

    @Test
    fun bookmarksListRemoveContactShareAndOpen() {
        val token = signIn(api)
        // Both bookmarks are created on the server before the screen opens, so the first load must
        // list them.
        data { AddBookmarkUseCase(api).addBookmark(105, token) }
        data { AddBookmarkUseCase(api).addBookmark(102, token) }
        val activity = open(token, "Bookmarks")
        val titles = mapOf(105 to "1-bedroom office for sale, 128 m2", 102 to "2-bedroom villa for sale, 77 m2")
        awaitUntil { titles.values.all { shows(activity, it) } }
        // The list order is not fixed here, so the first row is the title found earliest in the
        // screen texts. If the 77 m2 villa comes first, firstId is 102 and otherId is 105.
        val firstId = titles.minBy { Screen.texts(activity).indexOf(it.value) }.key
        val otherId = titles.keys.single { it != firstId }

        // The test relies on Contact, Share and Remove acting on the row listed first.
        Screen.click(activity, "Contact")
        // The expected contact name and number depend on which of the two listings came first.
        val agency = if (firstId == 105) "Owner listing" to "09351000033" else "Alborz Homes" to "02122000031"
        awaitUntil { shows(activity, agency.first) && shows(activity, agency.second) }

        Screen.click(activity, "Share")
        var started: Intent? = null
        awaitUntil { started = shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(Intent.ACTION_CHOOSER, started!!.action)
        val shared = started!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is a detail link built from the listing type and firstId.
        assertEquals("https://listings.example/SALE_AND_PRE_SALE/detail/$firstId", shared.getStringExtra(Intent.EXTRA_TEXT))

        Screen.click(activity, "Remove")
        awaitUntil { !shows(activity, titles.getValue(firstId)) && shows(activity, titles.getValue(otherId)) }
        // Removal is checked on the server as well: only otherId remains bookmarked.
        assertEquals(listOf(otherId), data { AdvertisementRepository(api).fetchAllBookmarkIds(token) })

        Screen.click(activity, titles.getValue(otherId))
        // The detail has opened when its Contact button shows and the list's Remove buttons are
        // gone.
        awaitUntil { shows(activity, "[button] Contact") && !shows(activity, "Remove") }
        assertEquals(routeId("pdp/{recipeId}?id={id}&index={index}&action={action}") to otherId,
            currentRoute(controller!!).let { it.first to it.second?.getInt("recipeId") })
        assertTrue(shows(activity, "Area: "))
    }

    @Test
    fun bookmarksWithAnExpiredTokenOpenTheCaptchaSignIn() {
        // A token the backend rejects sends the Bookmarks tab to the captcha sign-in instead of
        // listing anything.
        val activity = open("expired-token", "Bookmarks")
        awaitUntil { currentRoute(controller!!).first == routeId(captchaRoute) }
        assertFalse(shows(activity, "Remove"))
    }

    @Test
    fun savedSearchesListSwitchChannelsAndDelete() {
        val token = signIn(api)
        val tehran = CityDomainModel(true, 272905, "تهران", "Tehran", "tehran", null, false)
        // Every filter field is null or empty except the listing type and the city.
        val filter = FilterDomainModel(
            null, null, null, ListingType.SALE_AND_PRE_SALE, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, tehran, emptyList(), null, null, null, null, null, null, null, null,
            null, null, null, null,
        )
        val content = ContentBodyDomainModel(filter, emptyList(), 23, 0)
        // The saved search starts with SMS as its only notification channel.
        data { CreateSavedSearchRepository(api).createSavedSearch(token, CreateSavedSearchBodyDomainModel(null, "Tehran sale", content, listOf("SMS"))) }
        // The stored phone number is what the saved search row shows next to its title.
        runBlocking { preferences.putValue(PreferenceKeys.phoneNumberKey, "09120000001") }
        val activity = open(token, "Saved searches")
        awaitUntil { shows(activity, "Tehran sale") && shows(activity, "09120000001") }
        assertTrue(Screen.texts(activity), shows(activity, "listingType: SALE_AND_PRE_SALE"))

        // Reads the channels of the only saved search from the server; single() fails unless
        // exactly one exists.
        fun channels() = data { ListSaveSearchRepository(api).listSavedSearches(token) }.result.single().notificationChannels
        // The channels whose toggle is On in the semantics tree, always in SMS, EMAIL order.
        fun shown() = listOf("SMS", "EMAIL").filter { node(activity, it).config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On }
        // Turning EMAIL on adds it after SMS on server and screen alike; turning SMS off then
        // leaves only EMAIL.
        Screen.click(activity, "EMAIL")
        awaitUntil { channels() == listOf("SMS", "EMAIL") && shown() == listOf("SMS", "EMAIL") }
        Screen.click(activity, "SMS")
        awaitUntil { channels() == listOf("EMAIL") && shown() == listOf("EMAIL") }

        Screen.click(activity, "Delete")
        // Deletion is confirmed by a server total of 0 and by the title leaving the screen.
        awaitUntil { data { ListSaveSearchRepository(api).listSavedSearches(token) }.total == 0 && !shows(activity, "Tehran sale") }
    }

    @Test
    fun profileLoadsKeepsTheButtonOffForEmptyNamesAndUpdates() {
        val token = signIn(api)
        val activity = open(token, "Profile")
        awaitUntil { shows(activity, "[field] Nima") && shows(activity, "[field] Tehrani") && shows(activity, "[field] 09120000001") }
        // Loading the profile also stores its mobile number in preferences.
        assertEquals("09120000001", runBlocking { preferences.mobileNumberFlow.first() })

        Screen.type(activity, "Last name", "")
        // An empty last name disables Update, and typing a name enables it again.
        assertTrue(node(activity, "Update").config.contains(SemanticsProperties.Disabled))
        Screen.type(activity, "Last name", "Karimi")
        assertFalse(node(activity, "Update").config.contains(SemanticsProperties.Disabled))
        Screen.click(activity, "Update")
        // The new last name is checked on the server first, then the success toast is compared
        // verbatim.
        awaitUntil { data { ProfileRepository(api).loadProfile(token) }.lastName == "Karimi" }
        awaitUntil { ShadowToast.getTextOfLatestToast() == "اطلاعات با موفقیت ثبت شد" }
    }

    @Test
    fun profileMobileIsChecked() {
        val activity = open(signIn(api), "Profile")
        awaitUntil { shows(activity, "[field] 09120000001") }
        // "0912" is too short: the error shows and Update turns off. A full 11-digit number clears
        // both.
        Screen.type(activity, "Mobile", "0912")
        assertTrue(shows(activity, "Mobile number is not valid"))
        assertTrue(node(activity, "Update").config.contains(SemanticsProperties.Disabled))
        Screen.type(activity, "Mobile", "09121234567")
        assertFalse(shows(activity, "Mobile number is not valid"))
        assertFalse(node(activity, "Update").config.contains(SemanticsProperties.Disabled))
    }

    @Test
    fun profileWithAnExpiredTokenOpensTheSignIn() {
        open("expired-token", "Profile")
        awaitUntil { currentRoute(controller!!).first == routeId(captchaRoute) }
        // After the redirect, a toast asks the user to sign in.
        assertEquals("Please sign in first", ShadowToast.getTextOfLatestToast())
    }
}
