package com.brarorix.portal.presentation.ui.app

import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.settings.PreferenceKeys
import app.settings.PreferencesRepository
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

    private val preferences = PreferencesRepository(RuntimeEnvironment.getApplication())

    // The home checks the app status with the stand-in backend.
    private val backend = Backend.start()

    @Before
    fun clearStore() = runBlocking<Unit> { preferences.clear() }

    private fun storeToken(token: String) = runBlocking<Unit> { preferences.putValue(PreferenceKeys.accessTokenKey, token) }

    /** Settles the screen until [done] holds (the store writes on its own thread), at most [millis]. */
    private fun awaitUntil(millis: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            Screen.settle(1)
            Thread.sleep(10)
        }
    }

    private fun start(): HomeActivity {
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        Screen.settle(10)
        return controller.get()
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun stopBackend() = backend.stop()

    /** The route and arguments of the top of the home's back stack, as the nav controller saves them. */
    private fun currentRoute(): Pair<Int, Bundle?> {
        val state = Bundle()
        controller.saveInstanceState(state)
        val entries = find(state, "android-support-nav:controller:backStack") as Array<*>
        val top = entries.last()!!
        val id = top.javaClass.getMethod("getDestinationId").invoke(top) as Int
        return id to top.javaClass.getMethod("getArgs").invoke(top) as Bundle?
    }

    private fun backStack(): List<Int> {
        val state = Bundle()
        controller.saveInstanceState(state)
        return (find(state, "android-support-nav:controller:backStack") as Array<*>)
            .map { it!!.javaClass.getMethod("getDestinationId").invoke(it) as Int }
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

    private fun tab(activity: HomeActivity, title: String): SemanticsNode {
        val root = Screen.findView(activity.window.decorView) { it is ViewRootForTest } as ViewRootForTest
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return all(root.semanticsOwner.rootSemanticsNode).first {
            it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { t -> t.text } == title
        }
    }

    @Test
    fun startShowsTheHomeWithItsTabsOnPlp() {
        val activity = start()
        assertNotNull(activity.dataStoreManager)
        assertNotNull(activity.sessionManager)
        assertNotNull(activity.appDispatchers)
        val texts = Screen.texts(activity)
        for (title in listOf("Listings", "Bookmarks", "Saved searches", "Profile")) {
            assertTrue(texts, texts.contains("[button] $title"))
        }
        assertEquals(true, tab(activity, "Listings").config.getOrNull(SemanticsProperties.Selected))
        assertEquals(routeId(PLP_ROUTE), currentRoute().first)
    }

    @Test
    fun tabsNeedASignInUntilATokenIsStored() {
        val captcha = routeId("captchaLogin?redirectRoute={redirectRoute}&action={action}&id={id}&index={index}")
        for ((title, route) in listOf("Bookmarks" to "bookmarked", "Saved searches" to "savedSearch", "Profile" to "editprofile")) {
            Screen.click(start(), title)
            val (id, args) = currentRoute()
            assertEquals(title, captcha, id)
            assertEquals(route, args?.getString("redirectRoute"))
            tearDown()
        }
        val activity = start()
        storeToken("a-token")
        awaitUntil { ViewModelProvider(activity)[MainViewModel::class.java]._accessToken.value == "a-token" }
        Screen.settle() // the tabs' click handlers take the new token as the home recomposes
        Screen.click(activity, "Saved searches")
        // The tab's route opens (its screen then asks the server, which does not know this token).
        assertTrue(routeId("savedSearch") in backStack())
    }

    @Test
    fun mainViewModelFollowsTheStoredToken() {
        val activity = start()
        val viewModel = ViewModelProvider(activity)[MainViewModel::class.java]
        assertEquals("", viewModel._accessToken.value)
        storeToken("stored-token")
        awaitUntil { viewModel._accessToken.value == "stored-token" }
        assertEquals("stored-token", viewModel._accessToken.value)
        storeToken("  ")
        // A blank token is not taken: the last one stays.
        awaitUntil(1000) { false }
        assertEquals("stored-token", viewModel._accessToken.value)
    }
}
