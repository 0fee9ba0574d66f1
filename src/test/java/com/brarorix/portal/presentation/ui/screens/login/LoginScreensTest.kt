/*
 * Each test reaches the captcha screen by clicking Bookmarks in a fresh home with preferences
 * cleared, so no token is stored. The screen counts as ready once the LoginCaptchaViewModel has a
 * captchaId and a captcha image is composed. ProgramApi gives the answer for each captchaId and
 * the code sent to each mobile, so each step can be made to pass or fail on purpose.
 * openCodeScreen chains phone and captcha entry to reach the code screen. A right code must store
 * access, refresh and expiry values in the DataStore, and a failed step must store none. Messages
 * are looked up through StringRes, so the tests follow the app's own texts.
 */
package com.brarorix.portal.presentation.ui.screens.login

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.resources2.StringRes
import app.settings.PreferenceKeys
import app.settings.PreferencesRepository
import com.brarorix.portal.presentation.ui.app.HomeActivity
import com.brarorix.portal.presentation.ui.currentRoute
import com.brarorix.portal.presentation.ui.node
import com.brarorix.portal.presentation.ui.routeId
import com.brarorix.portal.presentation.ui.screenViewModel
import com.brarorix.start.Screen
import com.brarorix.stub.Backend
import com.brarorix.stub.ProgramApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import java.time.Duration

/**
 * The sign-in through its screens: captchaLogin and otpLogin in the home's NavHost (opened by a
 * tab that needs a token) and LoginActivity, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class LoginScreensTest {
    private lateinit var backend: Backend
    /**
     * Holds a HomeActivity or a LoginActivity controller, whichever the test built, for tearDown.
     */
    private var controller: ActivityController<out Activity>? = null
    private val context = RuntimeEnvironment.getApplication()
    private val preferences = PreferencesRepository(context)
    /**
     * 11 digits starting with 09, so it passes every rule the phone field checks.
     */
    private val mobile = "09121234567"

    @Before
    fun setUp() {
        backend = Backend.start()
        // With no token stored, the Bookmarks tab leads to the sign-in.
        runBlocking { preferences.clear() }
        // The token grant names the device by its ANDROID_ID, which a real device always has.
        android.provider.Settings.Secure.putString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        backend.stop()
    }

    /**
     * Reads the raw value for key straight from the app's DataStore, or null when it is absent.
     */
    private fun stored(key: androidx.datastore.preferences.core.Preferences.Key<String>): String? =
        runBlocking { app.settings.DataStoreProvider.getDataStore(context).data.first()[key] }

    /** The home, moved on to the captcha sign-in by the Bookmarks tab (no token stored). */
    private fun openCaptchaScreen(): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        controller = home
        Screen.settle(10)
        Screen.click(home.get(), "Bookmarks")
        // The captcha is ready once the view model holds a non-empty captchaId and an image
        // described as a captcha is composed.
        Screen.awaitUntil { screenViewModel<LoginCaptchaViewModel>(home.get())?.captchaId?.isNotEmpty() == true }
        Screen.awaitUntil { showsImage(home.get()) }
        return home.get()
    }

    private fun buttonEnabled(activity: Activity, text: String): Boolean =
        node(activity, text).config.getOrNull(SemanticsProperties.Disabled) == null

    private fun showsImage(activity: Activity) =
        Screen.nodes(activity).any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("captcha") == true }

    private fun string(id: Int) = context.getString(id)

    @Test
    fun mobileNumberRulesShowTheirMessageAndKeepTheButtonOff() {
        val activity = openCaptchaScreen()
        val login = string(StringRes.login)
        val field = string(StringRes.phone_number)
        assertFalse(buttonEnabled(activity, login))
        // Each wrong input shows its own message and keeps login off: "0912" is too short,
        // "0812345678" does not start with 09, and empty asks for a number.
        for ((typed, message) in listOf(
            "0912" to StringRes.phone_number_length_invalid,
            "0812345678" to StringRes.phone_number_must_start_09,
            "" to StringRes.enter_phone_numbeer,
        )) {
            Screen.type(activity, field, typed)
            assertTrue(typed, Screen.texts(activity).contains(string(message)))
            assertFalse(typed, buttonEnabled(activity, login))
        }
        // Sets a known value so the two rejected inputs below can be seen to leave it unchanged.
        Screen.type(activity, field, "0912")
        // Non-digits and a twelfth digit are not taken: the field keeps what it had.
        Screen.type(activity, field, "0912a")
        Screen.type(activity, field, "091212345678")
        assertTrue(Screen.texts(activity).contains("[field] 0912"))
        // The kept "0912" is still too short, so its message stays.
        assertTrue(Screen.texts(activity).contains(string(StringRes.phone_number_length_invalid)))
        Screen.type(activity, field, mobile)
        val texts = Screen.texts(activity)
        for (rule in listOf(StringRes.phone_number_length_invalid, StringRes.phone_number_must_start_09, StringRes.enter_phone_numbeer)) {
            assertFalse(texts.contains(string(rule)))
        }
        // The server asks for a captcha: the button stays off until it is answered.
        assertFalse(buttonEnabled(activity, login))
        // Any non-empty captcha answer enables login; whether it is right is judged only by the
        // server.
        Screen.type(activity, string(StringRes.enter_captcha), "12345")
        assertTrue(buttonEnabled(activity, login))
    }

    @Test
    fun captchaAnswerRequestsTheCodeAndOpensTheCodeScreen() {
        val activity = openCaptchaScreen()
        val viewModel = screenViewModel<LoginCaptchaViewModel>(activity)!!
        assertTrue(showsImage(activity))
        Screen.type(activity, string(StringRes.phone_number), mobile)
        // The correct answer for the captcha shown, looked up by its id.
        val answer = ProgramApi.current().captchaAnswer(viewModel.captchaId)
        Screen.type(activity, string(StringRes.enter_captcha), answer)
        Screen.click(activity, string(StringRes.login))
        val otpRoute = routeId("otpLogin/{mobileNumber}?redirectRoute={redirectRoute}&action={action}&id={id}&index={index}")
        Screen.awaitUntil { currentRoute(controller!!).first == otpRoute }
        val (id, args) = currentRoute(controller!!)
        assertEquals(otpRoute, id)
        assertEquals(mobile, args?.getString("mobileNumber"))
        // The arguments keep where the sign-in started: back to bookmarked, with action "none" and
        // id -1.
        assertEquals("bookmarked", args?.getString("redirectRoute"))
        assertEquals("none", args?.getString("action"))
        assertEquals(-1, args?.getInt("id"))
        // The server has sent a code to this mobile.
        assertNotNull(ProgramApi.current().sentCode(mobile))
    }

    @Test
    fun wrongCaptchaShowsTheServerMessageAndStaysThenTheRightAnswerSendsTheCode() {
        val activity = openCaptchaScreen()
        Screen.type(activity, string(StringRes.phone_number), mobile)
        Screen.type(activity, string(StringRes.enter_captcha), "not-the-answer")
        Screen.click(activity, string(StringRes.login))
        // The server's message is shown verbatim, the route stays on the captcha screen, and no
        // code is sent.
        Screen.awaitUntil { Screen.texts(activity).contains("The captcha answer is wrong") }
        assertTrue(Screen.texts(activity).contains("The captcha answer is wrong"))
        assertEquals(routeId("captchaLogin?redirectRoute={redirectRoute}&action={action}&id={id}&index={index}"), currentRoute(controller!!).first)
        assertNull(ProgramApi.current().sentCode(mobile))
        // Looks up the answer for the current captchaId, so a captcha renewed after the failure is
        // still answered correctly.
        Screen.type(activity, string(StringRes.enter_captcha), ProgramApi.current().captchaAnswer(screenViewModel<LoginCaptchaViewModel>(activity)!!.captchaId))
        Screen.click(activity, string(StringRes.login))
        Screen.awaitUntil { ProgramApi.current().sentCode(mobile) != null }
        assertNotNull(ProgramApi.current().sentCode(mobile))
    }

    private fun openCodeScreen(): HomeActivity {
        val activity = openCaptchaScreen()
        val viewModel = screenViewModel<LoginCaptchaViewModel>(activity)!!
        Screen.type(activity, string(StringRes.phone_number), mobile)
        Screen.type(activity, string(StringRes.enter_captcha), ProgramApi.current().captchaAnswer(viewModel.captchaId))
        Screen.click(activity, string(StringRes.login))
        // The NavHost fades the captcha screen out, and its button bears the same text: wait until it is gone.
        Screen.awaitUntil { !Screen.texts(activity).contains("[field] $mobile") }
        return activity
    }

    @Test
    fun rightCodeStoresTheTokensAndGoesToTheRedirectRoute() {
        val activity = openCodeScreen()
        // The code timer starts at 02:00; after the main looper clock moves on 1000 ms, it reads
        // 01:59.
        assertTrue(Screen.texts(activity).contains("02:00"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        Screen.settle()
        assertTrue(Screen.texts(activity), Screen.texts(activity).contains("01:59"))

        val code = ProgramApi.current().sentCode(mobile)
        Screen.type(activity, string(StringRes.sms_code), code)
        // Taken in seconds, the same unit as the stored expiry.
        val before = System.currentTimeMillis() / 1000
        Screen.click(activity, string(StringRes.login))
        Screen.awaitUntil { currentRoute(controller!!).first == routeId("bookmarked") }
        assertEquals(routeId("bookmarked"), currentRoute(controller!!).first)
        assertNotNull(stored(PreferenceKeys.accessTokenKey))
        assertNotNull(stored(PreferenceKeys.refreshTokenKey))
        val expiry = stored(PreferenceKeys.expirationTimeKey)!!.toLong()
        // The expiry must be one hour after the grant less 5 s, in seconds, bounded by the times
        // before and after. With before = 1000000, values from 1003595 up to now + 3595 pass.
        assertTrue("$expiry", expiry in before + 3600 - 5..System.currentTimeMillis() / 1000 + 3600 - 5)
    }

    @Test
    fun wrongCodeShowsTheServerMessageAndStoresNothing() {
        val activity = openCodeScreen()
        // A code the server never sent must be refused.
        Screen.type(activity, string(StringRes.sms_code), "wrong")
        Screen.click(activity, string(StringRes.login))
        Screen.awaitUntil { Screen.texts(activity).contains("The code is wrong or has expired") }
        assertTrue(Screen.texts(activity).contains("The code is wrong or has expired"))
        // A refused code stores none of the three values.
        assertNull(stored(PreferenceKeys.accessTokenKey))
        assertNull(stored(PreferenceKeys.refreshTokenKey))
        assertNull(stored(PreferenceKeys.expirationTimeKey))
    }

    @Test
    fun loginActivityRunsTheSameFlowToTheStoredToken() {
        // LoginActivity runs the captcha and code steps by itself, through its own LoginViewModel.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup()
        controller = login
        val activity = login.get()
        val viewModel = androidx.lifecycle.ViewModelProvider(activity)[LoginViewModel::class.java]
        Screen.awaitUntil { viewModel.captchaId.isNotEmpty() }
        assertTrue(showsImage(activity))
        Screen.type(activity, string(StringRes.phone_number), mobile)
        Screen.type(activity, string(StringRes.enter_captcha), ProgramApi.current().captchaAnswer(viewModel.captchaId))
        Screen.click(activity, string(StringRes.login))
        // The 02:00 timer shows that the code step has been reached.
        Screen.awaitUntil { Screen.texts(activity).contains("02:00") }
        Screen.type(activity, string(StringRes.sms_code), ProgramApi.current().sentCode(mobile))
        Screen.click(activity, string(StringRes.login))
        // On success the activity finishes, with the tokens already stored.
        Screen.awaitUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertNotNull(stored(PreferenceKeys.accessTokenKey))
        assertNotNull(stored(PreferenceKeys.expirationTimeKey))
    }
}
