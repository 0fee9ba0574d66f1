/*
 * Tests the home activity under Robolectric with a preferences store cleared before each test and
 * a Backend started for each test instance. start sets up the activity, lets Compose settle and
 * keeps the controller for the route helpers and for teardown. The tests read navigation through
 * currentRoute and backStack and tap tabs with Screen.click. They also change the stored access
 * token to see MainViewModel and the tabs follow it. Without a token, the Bookmarks, Saved
 * searches and Profile tabs open the captcha sign-in route with the tab's own route as
 * redirectRoute.
 */
package com.brarorix.portal.presentation.ui.app

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.settings.PreferenceKeys
import app.settings.PreferencesRepository
import com.brarorix.portal.presentation.ui.backStack
import com.brarorix.portal.presentation.ui.currentRoute
import com.brarorix.portal.presentation.ui.node
import com.brarorix.portal.presentation.ui.routeId
import com.brarorix.start.Screen
import com.brarorix.stub.Backend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private lateinit var controller: ActivityController<HomeActivity>

    /**
     * Writes to this store reach MainViewModel, which is how the token tests change what the home
     * sees.
     */
    private val preferences = PreferencesRepository(RuntimeEnvironment.getApplication())

    // The home checks the app status with the stand-in backend.
    private val backend = Backend.start()

    @Before
    fun clearStore() = runBlocking<Unit> { preferences.clear() }

    private fun storeToken(token: String) = runBlocking<Unit> { preferences.putValue(PreferenceKeys.accessTokenKey, token) }

    private fun start(): HomeActivity {
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // Settling lets the first composition and navigation finish before a test reads nodes or
        // routes.
        Screen.settle(10)
        return controller.get()
    }

    @After
    fun tearDown() {
        // The tab loop calls tearDown itself before each new start, so each controller is
        // destroyed exactly once.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun startShowsTheHomeWithItsTabsOnPlp() {
        val activity = start()
        assertNotNull(activity.dataStoreManager)
        assertNotNull(activity.sessionManager)
        assertNotNull(activity.customUpdateManager)
        val texts = Screen.texts(activity)
        for (title in listOf("Listings", "Bookmarks", "Saved searches", "Profile")) {
            // The whole texts value is passed as the message, so a failure prints every text on
            // the screen.
            assertTrue(texts, texts.contains("[button] $title"))
        }
        assertEquals(true, node(activity, "Listings").config.getOrNull(SemanticsProperties.Selected))
        // The Listings tab must be selected and the top of the back stack must be the PLP route.
        assertEquals(routeId(PLP_ROUTE), currentRoute(controller).first)
    }

    @Test
    fun tabsNeedASignInUntilATokenIsStored() {
        // The id comes from the full route pattern, placeholders included. Each tab's own route
        // shows up only in the redirectRoute argument.
        val captcha = routeId("captchaLogin?redirectRoute={redirectRoute}&action={action}&id={id}&index={index}")
        for ((title, route) in listOf("Bookmarks" to "bookmarked", "Saved searches" to "savedSearch", "Profile" to "editprofile")) {
            Screen.click(start(), title)
            val (id, args) = currentRoute(controller)
            assertEquals(title, captcha, id)
            assertEquals(route, args?.getString("redirectRoute"))
            // start replaces controller, so each tab is tried on a fresh home and the previous one
            // is torn down first.
            tearDown()
        }
        val activity = start()
        storeToken("a-token")
        // The stored token reaches MainViewModel asynchronously, so the test waits for it before
        // tapping a tab.
        Screen.awaitUntil { ViewModelProvider(activity)[MainViewModel::class.java]._accessToken.value == "a-token" }
        Screen.settle() // the tabs' click handlers take the new token as the home recomposes
        Screen.click(activity, "Saved searches")
        // The tab's route opens (its screen then asks the server, which does not know this token).
        assertTrue(routeId("savedSearch") in backStack(controller))
    }

    @Test
    fun mainViewModelFollowsTheStoredToken() {
        val activity = start()
        val viewModel = ViewModelProvider(activity)[MainViewModel::class.java]
        // With nothing stored, the token starts as an empty string.
        assertEquals("", viewModel._accessToken.value)
        storeToken("stored-token")
        Screen.awaitUntil { viewModel._accessToken.value == "stored-token" }
        assertEquals("stored-token", viewModel._accessToken.value)
        storeToken("  ")
        // A blank token is not taken: the last one stays.
        Screen.awaitUntil(1000) { false }
        assertEquals("stored-token", viewModel._accessToken.value)
    }
}
