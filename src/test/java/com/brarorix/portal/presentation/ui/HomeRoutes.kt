/*
 * Helpers for the home-screen tests. backStackEntries saves the activity's instance state and
 * searches the nested bundle for the nav controller's saved back stack. Each entry's destination
 * id and arguments are then read by reflection. routeId turns a route string into the id those
 * entries carry, so tests can compare the two. screenViewModel pulls view models out of the nav
 * controller's stores, node finds a Compose node by its text, and serviceHolder, data and signIn
 * build the app's Retrofit services and run the captcha, code and token calls to get an access
 * token.
 */
package com.brarorix.portal.presentation.ui

import android.app.Activity
import android.os.Bundle
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import app.remote.home.HomeRemoteDataSource
import app.remote.home.ServiceHolder
import com.brarorix.portal.presentation.ui.app.HomeActivity
import com.brarorix.start.Screen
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
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import network.BackendUrl
import okhttp3.OkHttpClient
import org.junit.Assert.assertTrue
import org.robolectric.android.controller.ActivityController
import remote.CdnService
import remote.ListingService
import remote.LocationService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * What the home's screen tests share: the nav back stack as the home's controller saves it, the
 * Compose node showing a text, and a sign-in against the stand-in backend.
 */

/** The id the nav graph gives [route]. */
fun routeId(route: String) = "android-app://androidx.navigation/$route".hashCode()

/** The entries of the home's back stack, bottom first, as its nav controller saves them. */
private fun backStackEntries(controller: ActivityController<*>): List<Any> {
    // Saving instance state writes the nav controller's back stack into this bundle, nested among
    // the values Compose saves.
    val state = Bundle()
    controller.saveInstanceState(state)
    // Saving marks the activity CREATED, as before onStop: back to RESUMED, or the NavHost shows no newly opened route.
    ((controller.get() as LifecycleOwner).lifecycle as LifecycleRegistry).currentState = Lifecycle.State.RESUMED
    // The entries are returned as Any and read through their getters by reflection. The !!
    // requires that no saved entry is null.
    return (find(state, "android-support-nav:controller:backStack") as Array<*>).map { it!! }
}

/** Compose keeps rememberSaveable values (the nav controller's state among them) in lists and maps. */
private fun find(value: Any?, key: String): Any? = when (value) {
    is Bundle -> {
        // The class loader must be set before the bundle is read so that it can unparcel the saved
        // entry classes. The loader used is the one that loaded ServiceHolder.
        value.classLoader = ServiceHolder::class.java.classLoader
        // A direct hit on the key wins. Otherwise every value is searched depth-first and the
        // first match is returned, or null when nothing matches.
        if (value.containsKey(key)) value.get(key)
        else value.keySet().asSequence().mapNotNull { find(value.get(it), key) }.firstOrNull()
    }
    is Map<*, *> -> value.values.asSequence().mapNotNull { find(it, key) }.firstOrNull()
    is Iterable<*> -> value.asSequence().mapNotNull { find(it, key) }.firstOrNull()
    else -> null
}

/**
 * The id is read through getDestinationId, so any entry class that has that getter works.
 */
private fun destinationId(entry: Any) = entry.javaClass.getMethod("getDestinationId").invoke(entry) as Int

/** The destination ids of the home's back stack, bottom first. */
fun backStack(controller: ActivityController<*>): List<Int> = backStackEntries(controller).map { destinationId(it) }

/** The route id and arguments of the top of the home's back stack. */
fun currentRoute(controller: ActivityController<*>): Pair<Int, Bundle?> {
    // The entries are saved bottom first, so last() is the top of the stack. It throws if the
    // stack is empty.
    val top = backStackEntries(controller).last()
    // getArgs is cast to a nullable Bundle, so an entry without arguments gives null rather than
    // failing.
    return destinationId(top) to top.javaClass.getMethod("getArgs").invoke(top) as Bundle?
}

/** A view model of the top destination's kind, from the nav controller's stores. */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : ViewModel> screenViewModel(activity: HomeActivity): T? {
    // The nav controller's view model is picked out of the activity's store by its simple class
    // name. The function returns null when no such view model is there.
    val navViewModel = activity.viewModelStore.keys().map { activity.viewModelStore[it] }
        .firstOrNull { it?.javaClass?.simpleName == "NavControllerViewModel" } ?: return null
    // viewModelStores is a private field, so it is opened with setAccessible before being read.
    val field = navViewModel.javaClass.getDeclaredField("viewModelStores").apply { isAccessible = true }
    // When several stores hold a view model of type T, the last one in the map's iteration order
    // is returned.
    return (field.get(navViewModel) as Map<String, ViewModelStore>).values
        .flatMap { store -> store.keys().map { store[it] } }.filterIsInstance<T>().lastOrNull()
}

/** The first Compose node whose text is [text]. */
fun node(activity: Activity, text: String): SemanticsNode = Screen.nodes(activity).first {
    // A node's text can come in several parts, which are joined with single spaces before the
    // comparison. first() throws when no node matches.
    it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { t -> t.text } == text
}

/** The app's remote calls, built against the stand-in backend as the app builds them. */
fun serviceHolder(): ServiceHolder {
    // One client with HeaderInterceptor is shared, so every service sends the same headers.
    val client = OkHttpClient.Builder().addInterceptor(HeaderInterceptor()).build()
    // BackendUrl.of turns each base URL into the one the tests' backend answers on, while the
    // service paths stay unchanged.
    fun retrofit(url: String) = Retrofit.Builder().client(client).baseUrl(BackendUrl.of(url))
        .addConverterFactory(GsonConverterFactory.create()).build()
    // The listing and location services share one base URL, and the CDN service has its own.
    return ServiceHolder(
        HomeRemoteDataSource(
            retrofit("https://cdn.homes.example/").create(CdnService::class.java),
            retrofit("https://homes.example/").create(ListingService::class.java),
            retrofit("https://homes.example/").create(LocationService::class.java),
            ApiExceptionHandler(Gson()),
        )
    )
}

/** The data of the one result [flow] gives, which must be a success. */
fun <T> data(flow: suspend () -> Flow<Result<T>>): T = runBlocking {
    // single() fails unless the flow emits exactly one value, so a flow that emits anything before
    // its result fails here.
    val result = flow().single()
    assertTrue("expected Success, got $result", result is Success<*>)
    // T is erased, so this cast is unchecked, and data of the wrong type only fails where the
    // caller uses it.
    @Suppress("UNCHECKED_CAST")
    (result as Success<T>).data
}

/** Captcha, one-time code and token grant, as the sign-in screens run them; returns the access token. */
fun signIn(api: ServiceHolder, mobile: String = "09120000001"): String {
    // The captcha answer and the code sent to the mobile number are read back from
    // ProgramApi.current(), by captcha id and by mobile number.
    val captcha = data { CaptchaRepository(api).fetchCaptcha() }
    // The text request's result is collected but not checked; only the captcha and token calls are
    // required to succeed.
    runBlocking { TextBodyRequest(api).sendText(captcha.id, ProgramApi.current().captchaAnswer(captcha.id), mobile).single() }
    return data { TokenRepository(api).fetchToken(ProgramApi.current().sentCode(mobile), mobile, "android-id") }.accessToken
}
