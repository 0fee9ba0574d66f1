/*
 * Checks the in-app update decision end to end under Robolectric. Each test serves a versions
 * document from the Backend started in setUp, then launches HomeActivity and checks the outcome:
 * it starts UpdateActivity with a FORCE or OPTIONAL type, shows only an indicator, or does
 * nothing. The postpone time in PreferencesRepository is shared state: setUp clears it, the
 * postpone button writes it, and later UpdateActivity launches read it. Every activity built is
 * added to controllers, so tearDown can destroy them newest first, idle the main looper and stop
 * the backend. The last test skips the UI and feeds CustomUpdateManager directly to map version
 * codes to an UpdateType.
 */
package com.brarorix.portal.presentation.ui.app

import android.content.Intent
import android.os.Looper
import app.navigation.SingletonComponentImpl
import app.settings.PreferenceKeys
import app.settings.PreferencesRepository
import androidx.lifecycle.ViewModelProvider
import app.core.UpdateType
import com.brarorix.stub.Backend
import com.brarorix.stub.ProgramApi
import com.brarorix.start.Screen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import services.CustomUpdateManager

@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    /**
     * Cast to BaseAppController because updateManager needs its generatedComponent(); the cast
     * fails every test if the application is of another type.
     */
    private val app = RuntimeEnvironment.getApplication() as BaseAppController
    private val preferences = PreferencesRepository(app)
    /**
     * Every ActivityController built by startHome or open, kept so tearDown can destroy all of
     * them, not only the last.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    /**
     * Both features are written into the served document and must come back verbatim on the update
     * screen and inside ShowForceUpdate.
     */
    private val features = listOf("جستجوی سریع تر", "نمایش روی نقشه")
    private val link = "https://dl.homes.example/portal-95.apk"

    private lateinit var backend: Backend

    @Before
    fun setUp() = runBlocking<Unit> {
        backend = Backend.start()
        // Clearing the postpone time before each test stops a postponement made by one test from
        // closing another test's update screen.
        preferences.writeValue(PreferenceKeys.postponeUpdateTimeKey, null)
    }

    @After
    fun tearDown() {
        // Reversed so the most recently started activity is torn down first. Idling the main
        // looper afterwards runs the destroy callbacks before the backend stops.
        controllers.reversed().forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        backend.stop()
    }

    /** The versions document the stand-in backend serves (this build is version 88). */
    private fun versions(available: Boolean, minimum: Int, optional: Int = minimum, indicated: Int = optional) =
        ProgramApi.current().setAppStatus(
            """{"versions": {"updateFunctionality": $available, "autoUpdateEnabled": true, "indicatedUpdate": $indicated,
               "optionalUpdate": $optional, "minimum_available_version": $minimum, "downloadLink": "$link",
               "updateFeatures": ["${features[0]}", "${features[1]}"]}}"""
        )

    /**
     * The app-wide manager from the singleton component. It is used only to lend its
     * firebaseAnalytics to the managers built in theUpdateTypeFollowsTheVersionCodes.
     */
    private val updateManager: CustomUpdateManager
        get() = (app.generatedComponent() as SingletonComponentImpl).customUpdateManagerProvider.get() as CustomUpdateManager

    /**
     * setup() takes the home through create, start and resume, so the listing page's versions
     * fetch is already under way when this returns.
     */
    private fun startHome() = Robolectric.buildActivity(HomeActivity::class.java).also { controllers += it }.setup().get()

    /** Starts the home (its listing page fetches the versions document) and returns the update screen it opened. */
    private fun homeOpensUpdate(): Intent {
        val home = startHome()
        var started: Intent? = null
        // Polls because the fetch finishes off the main thread. nextStartedActivity removes the
        // intent it returns, so the intent is kept in started the moment it appears.
        Screen.awaitUntil { started = shadowOf(home).nextStartedActivity; started != null }
        assertEquals(UpdateActivity::class.java.name, started!!.component?.className)
        return started!!
    }

    private fun open(intent: Intent): UpdateActivity {
        val activity = Robolectric.buildActivity(UpdateActivity::class.java, intent).also { controllers += it }.setup().get()
        // Lets the composition draw before any texts are read from the screen.
        Screen.settle()
        return activity
    }

    @Test
    fun belowTheMinimumVersionTheUpdateIsForced() {
        // A minimum of 90 is above this build's 88, so the update is forced; optional and
        // indicated default to 90 as well.
        versions(available = true, minimum = 90)
        val intent = homeOpensUpdate()
        assertEquals("FORCE", intent.getStringExtra("type"))

        val update = open(intent)
        val texts = Screen.texts(update)
        features.forEach { assertTrue(texts, texts.contains(it)) }
        assertTrue(texts, texts.contains("نصب این نسخه اجباری است"))
        assertTrue(texts, texts.contains("[button] آپدیت از طریق  پلی استور"))
        // The postpone button must be absent, because a forced update cannot be put off.
        assertFalse(texts, texts.contains("بعدا"))

        // The update button opens the download link in a view intent, and the forced screen itself
        // stays open.
        Screen.click(update, "آپدیت")
        val view = shadowOf(update).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(link, view.dataString)
        assertFalse(update.isFinishing)
    }

    @Test
    fun anOptionalUpdateCanBePostponed() {
        // The minimum 80 is at or below 88, but the optional 95 is above it, so the update is
        // offered, not forced.
        versions(available = true, minimum = 80, optional = 95)
        val intent = homeOpensUpdate()
        assertEquals("OPTIONAL", intent.getStringExtra("type"))

        val update = open(intent)
        val texts = Screen.texts(update)
        assertFalse(texts, texts.contains("نصب این نسخه اجباری است"))
        val before = System.currentTimeMillis()
        Screen.click(update, "بعدا")
        Screen.awaitUntil { update.isFinishing }
        assertTrue(update.isFinishing)
        val postponedUntil = runBlocking { preferences.readValue(PreferenceKeys.postponeUpdateTimeKey) } as Long
        // The stored time must lie more than a minute past the click: a click at T must store a
        // value greater than T + 60000 ms.
        assertTrue(postponedUntil > before + 60 * 1000L)

        // While postponed the optional update screen closes itself and the home opens instead.
        val again = open(intent)
        // The reopened OPTIONAL screen reads the postpone time, finishes itself and starts the
        // home in its place.
        Screen.awaitUntil { again.isFinishing }
        assertTrue(again.isFinishing)
        assertEquals(HomeActivity::class.java.name, shadowOf(again).nextStartedActivity.component?.className)
        // The home it opens fetches the same document but does not reopen the update screen.
        val home = startHome()
        // A condition that never holds makes awaitUntil wait its full 1000 ms, which gives the
        // home time to fetch and start any update screen.
        Screen.awaitUntil(1000) { false }
        assertNull(shadowOf(home).nextStartedActivity)

        // A forced update is not postponed.
        val forced = open(Intent(app, UpdateActivity::class.java).putExtra("type", "FORCE"))
        // The same fixed pause, here to give the FORCE screen time to close itself if it wrongly
        // honoured the postponement.
        Screen.awaitUntil(500) { false }
        assertFalse(forced.isFinishing)
        assertNull(shadowOf(forced).nextStartedActivity)
    }

    @Test
    fun anIndicatedUpdateOnlyShowsTheIndicatorOnTheListingPage() {
        // Minimum and optional at 80 leave this build current for both; only indicated 95 is
        // newer, so only the indicator shows.
        versions(available = true, minimum = 80, optional = 80, indicated = 95)
        val home = startHome()
        Screen.awaitUntil { Screen.texts(home).contains("New update available") }
        assertTrue(Screen.texts(home).contains("New update available"))
        assertNull(shadowOf(home).nextStartedActivity)

        // Up to date: no indicator, nothing opens.
        versions(available = true, minimum = 80, optional = 80, indicated = 88)
        // An indicated version of 88 equals this build, so nothing is newer.
        val upToDate = startHome()
        Screen.awaitUntil(1000) { false }
        assertFalse(Screen.texts(upToDate).contains("New update available"))
        assertNull(shadowOf(upToDate).nextStartedActivity)
    }

    @Test
    fun aStalePostponeTimeNoLongerClosesTheUpdate() = runBlocking<Unit> {
        // Postponed until 30 s from now: within the minute the check allows, the update shows again.
        preferences.writeValue(PreferenceKeys.postponeUpdateTimeKey, System.currentTimeMillis() + 30 * 1000L)
        val update = open(Intent(app, UpdateActivity::class.java).putExtra("type", "OPTIONAL"))
        Screen.awaitUntil(500) { false }
        // A postpone time only 30 s ahead does not close the screen, and the postpone button is
        // shown again.
        assertFalse(update.isFinishing)
        assertTrue(Screen.texts(update).contains("بعدا"))
    }

    @Test
    fun theHomeTellsOfAnAvailableUpdateWithTheServersWhatsNew() {
        versions(available = true, minimum = 90)
        val home = startHome()
        val viewModel = ViewModelProvider(home)[MainViewModel::class.java]
        Screen.awaitUntil { viewModel.state.value != null }
        // The view model state carries the server's feature list unchanged, in ShowForceUpdate
        // because 90 exceeds 88.
        assertEquals(MainViewState.ShowForceUpdate(features), viewModel.state.value)
    }

    @Test
    fun noUpdateStateWithoutAnAvailableUpdateOrWithoutAnAnswer() {
        versions(available = false, minimum = 90)
        val home = startHome()
        // With updateFunctionality false, the state stays null even though the minimum would force
        // an update.
        Screen.awaitUntil(1000) { false }
        assertNull(ViewModelProvider(home)[MainViewModel::class.java].state.value)
        // Updates off: nothing opens.
        assertNull(shadowOf(home).nextStartedActivity)

        // No versions document: the call fails and is ignored.
        ProgramApi.current().setAppStatus("null")
        // The versions document is null this time, and the home must still leave the state null.
        val again = startHome()
        Screen.awaitUntil(1000) { false }
        assertNull(ViewModelProvider(again)[MainViewModel::class.java].state.value)
    }

    @Test
    fun theUpdateTypeFollowsTheVersionCodes() {
        // Builds a fresh manager for each call so no earlier decision carries over. The Unconfined
        // collector runs inside each emission of setUpdateInfo, so decided holds every type by the
        // time it returns. lastOrNull gives null when nothing was emitted.
        fun decide(available: Boolean, mandatory: Boolean, indicated: Int, optional: Int, minimum: Int): UpdateType? {
            val manager = CustomUpdateManager(app, updateManager.firebaseAnalytics)
            val decided = mutableListOf<UpdateType>()
            val collector = CoroutineScope(Dispatchers.Unconfined).launch { manager.updateFlow.collect { decided += it } }
            manager.setUpdateInfo(available, mandatory, indicated, optional, minimum, features, link)
            collector.cancel()
            return decided.lastOrNull()
        }
        // Arguments are available, mandatory, indicated, optional, minimum. A minimum of 89 above
        // 88 with mandatory set forces the update.
        assertEquals(UpdateType.FORCE_UPDATE, decide(true, true, 0, 0, 89))
        // Not mandatory (auto-update off): below the minimum it is only offered.
        assertEquals(UpdateType.OPTIONAL_UPDATE, decide(true, false, 0, 0, 89))
        // Optional 89 is above 88 while the minimum 88 is not, so the update is offered.
        assertEquals(UpdateType.OPTIONAL_UPDATE, decide(true, true, 0, 89, 88))
        // Only indicated 89 exceeds 88, so only the indicator applies.
        assertEquals(UpdateType.INDICATED_UPDATE, decide(true, true, 89, 88, 88))
        // All codes equal 88, so nothing is newer and no type is emitted.
        assertNull(decide(true, true, 88, 88, 88))
        // With available false, no type is emitted even though every code is 95.
        assertNull(decide(false, true, 95, 95, 95))
    }
}
