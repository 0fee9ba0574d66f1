/*
 * Detail screens are reached in two ways: by clicking a row on the home's listing page, or by
 * building HomeActivity with an ACTION_VIEW intent for a pdp route. Each test waits through
 * awaitUntil or awaitText for backend results to be composed, then checks the route and its
 * arguments with currentRoute and the texts shown. Sign-in is either done beforehand by signIn,
 * which stores an access token, or run through the captcha and code screens using answers from
 * ProgramApi. ProgramApi also counts detail views per listing, which lets a test check that one
 * opening counts exactly one view.
 */
package com.brarorix.portal.presentation.ui.screens.pdp

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import app.resources2.StringRes
import app.settings.PreferenceKeys
import app.settings.PreferencesRepository
import com.brarorix.portal.presentation.ui.app.HomeActivity
import com.brarorix.portal.presentation.ui.currentRoute
import com.brarorix.portal.presentation.ui.routeId
import com.brarorix.portal.presentation.ui.screenViewModel
import com.brarorix.portal.presentation.ui.screens.login.LoginCaptchaViewModel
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
 * listing opens from the listing page, or the way Android opens a route from outside: a view
 * intent for the route's link.
 */
@RunWith(RobolectricTestRunner::class)
class PdpScreenTest {
    private lateinit var backend: Backend
    /**
     * Null until a test builds the home, so tearDown skips it in tests that fail before then.
     */
    private var controller: ActivityController<HomeActivity>? = null
    private val preferences = PreferencesRepository(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() = runBlocking<Unit> {
        backend = Backend.start()
        // Cleared so every test starts signed out unless it calls signIn.
        preferences.clear()
        // The token grant names the device by its ANDROID_ID, which a real device always has.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        backend.stop()
    }

    private fun open(route: String): HomeActivity {
        // The intent's data is the Navigation library's own link for the route, so the NavHost
        // starts directly on that route.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("android-app://androidx.navigation/$route"))
        controller = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        Screen.settle(10)
        return controller!!.get()
    }

    private val pdpRoute = "pdp/{recipeId}?id={id}&index={index}&action={action}"

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** Settles the screen until [done] holds (the calls run on their own threads), at most 10 s. */
    private fun awaitUntil(done: () -> Boolean) = Screen.awaitUntil(10_000, done)

    /**
     * Waits up to 10 s for text, then returns all screen texts; if text is missing, it fails with
     * them as the message.
     */
    private fun awaitText(activity: HomeActivity, text: String): String {
        awaitUntil { Screen.texts(activity).contains(text) }
        return Screen.texts(activity).also { assertTrue(it, it.contains(text)) }
    }

    /** Signs in through captcha, one-time code and token grant, and stores the token as the sign-in does. */
    private fun signIn() = runBlocking {
        // The outer signIn takes no arguments, so this call resolves to the imported signIn, which
        // takes a ServiceHolder and returns a token.
        preferences.putValue(PreferenceKeys.accessTokenKey, signIn(serviceHolder()))
    }

    @Test
    fun aListingPageItemOpensItsDetailAndCountsOneView() {
        // Built without an intent, so the home opens on its listing page.
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val activity = controller!!.get()
        awaitText(activity, "2-bedroom villa for sale, 77 m2")
        Screen.click(activity, "2-bedroom villa for sale, 77 m2")
        // The detail is in place once Share shows and the listing page's "Total: " line is gone.
        awaitUntil { Screen.texts(activity).let { it.contains("[button] Share") && !it.contains("Total: ") } }
        val (id, args) = currentRoute(controller!!)
        assertEquals(routeId(pdpRoute), id)
        assertEquals(102, args?.getInt("recipeId"))
        val texts = Screen.texts(activity)
        for (line in listOf("Price: 7469000", "Area: 77 m²", "Rooms: 2", "Agency: Alborz Homes", "Picture 1", "[button] Contact")) {
            assertTrue(line, texts.contains(line))
        }
        // Exactly one view is counted, and settling again must not count a second one.
        awaitUntil { ProgramApi.current().views(102) == 1 }
        assertEquals(1, ProgramApi.current().views(102))
        Screen.settle()
        assertEquals(1, ProgramApi.current().views(102))
    }

    @Test
    fun contactShowsTheAgencyNumberWhenSignedIn() {
        signIn()
        // The link gives only recipeId; the route's other arguments take their defaults.
        val activity = open("pdp/102")
        awaitText(activity, "[button] Contact")
        Screen.click(activity, "Contact")
        val texts = awaitText(activity, "Call 02122000031")
        assertTrue(texts, texts.contains("Alborz Homes"))
    }

    @Test
    fun contactSignedOutSignsInThroughCaptchaAndComesBackToShowTheNumber() {
        val activity = open("pdp/102")
        awaitText(activity, "[button] Contact")
        Screen.click(activity, "Contact")
        val captchaRoute = routeId("captchaLogin?redirectRoute={redirectRoute}&action={action}&id={id}&index={index}")
        awaitUntil { currentRoute(controller!!).first == captchaRoute }
        // The captcha route keeps the detail route, the pending action and the listing id, so the
        // sign-in can come back and finish the contact.
        val (_, args) = currentRoute(controller!!)
        assertEquals("pdp/102", args?.getString("redirectRoute"))
        assertEquals("ContactInformation", args?.getString("action"))
        assertEquals(102, args?.getInt("id"))

        val mobile = "09121234567"
        awaitUntil { screenViewModel<LoginCaptchaViewModel>(activity)?.captchaId?.isNotEmpty() == true }
        Screen.type(activity, string(StringRes.phone_number), mobile)
        Screen.type(activity, string(StringRes.enter_captcha), ProgramApi.current().captchaAnswer(screenViewModel<LoginCaptchaViewModel>(activity)!!.captchaId))
        Screen.click(activity, string(StringRes.login))
        // Waits for the code and for the captcha screen to fade out, because both screens have a
        // button with the same login text.
        awaitUntil { ProgramApi.current().sentCode(mobile) != null && !Screen.texts(activity).contains("[field] $mobile") }
        Screen.type(activity, string(StringRes.sms_code), ProgramApi.current().sentCode(mobile))
        Screen.click(activity, string(StringRes.login))
        // After sign-in the detail returns and shows the number without a second Contact click.
        val texts = awaitText(activity, "Call 02122000031")
        assertTrue(texts, texts.contains("Alborz Homes"))
        assertEquals(routeId(pdpRoute), currentRoute(controller!!).first)
    }

    @Test
    fun anUnknownListingShowsNotFound() {
        // 999 is not among the listings the backend serves.
        val activity = open("pdp/999")
        val texts = awaitText(activity, "This listing was not found")
        // A missing listing offers no Contact button.
        assertFalse(texts, texts.contains("[button] Contact"))
    }

    @Test
    fun aSimilarListingOpensItsOwnDetail() {
        val activity = open("pdp/102")
        awaitText(activity, "Similar listings")
        Screen.click(activity, "1-bedroom apartment for sale, 60 m2")
        // The new detail shows and the heading of listing 102 has gone.
        awaitUntil { Screen.texts(activity).let { it.contains("Listing 101: 60 m2") && !it.contains("Listing 102") } }
        val texts = Screen.texts(activity)
        assertTrue(texts, texts.contains("Price: 5400000") && !texts.contains("Listing 102"))
    }

    @Test
    fun backClosesAnOpenPictureBeforeLeaving() {
        val activity = open("pdp/102")
        awaitText(activity, "Picture 1")
        Screen.click(activity, "Picture 1")
        // Clicking the picture opens a viewer that shows its position and the large image address.
        assertTrue(Screen.texts(activity).contains("Picture 1 of 1: https://cdn.homes.example/listing/102/0.jpg?q=large"))
        // The first back press only closes the viewer; the detail underneath stays open.
        activity.onBackPressedDispatcher.onBackPressed()
        Screen.settle()
        val texts = Screen.texts(activity)
        assertFalse(texts, texts.contains("Picture 1 of 1"))
        assertTrue(texts, texts.contains("2-bedroom villa for sale, 77 m2"))
    }
}
