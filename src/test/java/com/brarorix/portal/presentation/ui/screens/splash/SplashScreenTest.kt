/*
 * Opens HomeActivity through the splash route's deep link and checks two things: the splash shows
 * content, and the splash moves on to the plp route once looper time passes. The backend is
 * started when the test instance is created, before the activity exists, and tearDown stops it
 * after the activity is destroyed.
 */
package com.brarorix.portal.presentation.ui.screens.splash

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.brarorix.portal.presentation.ui.app.HomeActivity
import com.brarorix.portal.presentation.ui.app.PLP_ROUTE
import com.brarorix.portal.presentation.ui.currentRoute
import com.brarorix.portal.presentation.ui.routeId
import com.brarorix.start.Screen
import com.brarorix.stub.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashScreenTest {
    private lateinit var controller: ActivityController<HomeActivity>
    // The home checks the app status with the stand-in backend.
    private val backend = Backend.start()

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        backend.stop()
    }

    @Test
    fun theSplashRouteGoesOnToPlp() {
        // The home opened on its splash route (the route's own link).
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
            .setData(Uri.parse("android-app://androidx.navigation/splash"))
        controller = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        // Settling runs Compose's layout, so the route and the texts exist before they are read.
        Screen.settle()
        assertEquals(routeId("splash"), currentRoute(controller).first)
        assertTrue(Screen.texts(controller.get()), Screen.texts(controller.get()).isNotEmpty())

        // This moves the main looper's clock on by 1.6 s without real waiting, so work the splash
        // posted with a delay of up to that long now runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        Screen.settle()
        assertEquals(routeId(PLP_ROUTE), currentRoute(controller).first)
    }
}
