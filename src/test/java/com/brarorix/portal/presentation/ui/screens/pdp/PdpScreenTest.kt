package com.brarorix.portal.presentation.ui.screens.pdp

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.settings.PreferenceKeys
import app.settings.PreferencesRepository
import com.brarorix.portal.presentation.ui.app.HomeActivity
import com.brarorix.portal.presentation.ui.currentRoute
import com.brarorix.portal.presentation.ui.routeId
import com.brarorix.portal.presentation.ui.serviceHolder
import com.brarorix.portal.presentation.ui.signIn
import com.brarorix.start.Screen
import com.brarorix.stub.Backend
import com.brarorix.stub.ProgramApi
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
    private fun awaitUntil(done: () -> Boolean) = Screen.awaitUntil(10_000, done)

    private fun awaitText(activity: HomeActivity, text: String): String {
        awaitUntil { Screen.texts(activity).contains(text) }
        return Screen.texts(activity).also { assertTrue(it, it.contains(text)) }
    }

    /** Signs in through captcha, one-time code and token grant, and stores the token as the sign-in does. */
    private fun signIn() = runBlocking {
        preferences.putValue(PreferenceKeys.accessTokenKey, signIn(serviceHolder()))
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
        awaitUntil { currentRoute(controller!!).first != routeId("pdp/{recipeId}?id={id}&index={index}&action={action}") }
        val (id, args) = currentRoute(controller!!)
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
