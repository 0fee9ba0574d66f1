/*
 * Builds the home screen's shell and the navigation graph that every screen runs in. HomeContent
 * takes the activity-scoped MainViewModel for its tabs and token, draws the scaffold, and lets
 * programRoutes register each route with its arguments and view model. Tab taps go through
 * openTab, which sends a signed-out user to captchaLogin with the tab as redirectRoute. The login
 * routes carry that route on as an argument. routeName cuts a pattern down to its name, so a
 * pattern such as PLP_ROUTE can be compared with the tabs' plain routes.
 */
package com.brarorix.portal.presentation.ui.app

import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import bottomnav.BottomNavItem
import com.brarorix.portal.R
import com.brarorix.portal.presentation.ui.screens.pdp.PdpScreen
import com.brarorix.portal.presentation.ui.screens.login.LoginCaptchaScreen
import com.brarorix.portal.presentation.ui.screens.login.LoginOtpScreen
import com.brarorix.portal.presentation.ui.screens.bookmarkadvertisement.BookmarkAdvertisementScreen
import com.brarorix.portal.presentation.ui.screens.profile.EditProfileScreen
import com.brarorix.portal.presentation.ui.screens.savedsearch.SavedSearchScreen
import com.brarorix.portal.presentation.ui.screens.plp.PlpScreen
import com.brarorix.portal.presentation.ui.screens.splash.SplashScreen
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/**
 * The home: top bar, the bottom navigation from the view model's tabs and the program's routes,
 * starting at plp.
 */
@Composable
fun HomeContent(activity: HomeActivity) {
    // Scoped to the activity rather than to a back-stack entry, so every route that asks the
    // activity for MainViewModel shares this instance and its token.
    val mainViewModel = viewModel<MainViewModel>(viewModelStoreOwner = activity)
    // Recomposes on each token change, so the tab onClick lambdas always test the current token.
    val token by mainViewModel._accessToken.collectAsState()
    val navController = rememberNavController()
    // Keyed on navController, so the activity is registered once per controller and unregistered
    // when this composable leaves.
    DisposableEffect(navController) {
        navController.addOnDestinationChangedListener(activity)
        onDispose { navController.removeOnDestinationChangedListener(activity) }
    }
    Scaffold(
        topBar = { TopAppBar(title = { Text(stringResource(R.string.app_name)) }) },
        bottomBar = {
            BottomNavigation {
                // Read inside the bottom bar, so only the bar recomposes on each navigation.
                val backStackEntry by navController.currentBackStackEntryAsState()
                val currentDestination = backStackEntry?.destination
                // A tab is selected when the destination or any parent has its route name. For
                // example, the destination plp?action={action}&id={id}&index={index} has the name
                // plp, so the Listings tab is selected.
                mainViewModel.bottomNavigationScreens.forEach { screen ->
                    BottomNavigationItem(
                        selected = currentDestination?.hierarchy?.any { routeName(it.route) == screen.route } == true,
                        onClick = { openTab(screen, navController, token) },
                        icon = { Icon(tabIcon(screen.route), contentDescription = null) },
                        label = { Text(screen.title) },
                    )
                }
            }
        },
    ) { padding ->
        NavHost(navController, startDestination = PLP_ROUTE, modifier = Modifier.padding(padding)) {
            programRoutes(activity, navController)
        }
    }
}

/**
 * All three arguments are optional query parameters, so navigating to plain plp matches this
 * pattern. routeName gives plp.
 */
const val PLP_ROUTE = "plp?action={action}&id={id}&index={index}"

/** The route's name: its pattern up to the first argument. */
fun routeName(route: String?): String? = route?.substringBefore('?')?.substringBefore('/')

/**
 * plp opens without sign-in; the other tabs open when a token is stored, else the captcha sign-in
 * opens with the tab as the route to go to afterwards.
 */
fun openTab(screen: BottomNavItem, navController: NavHostController, token: String?) {
    // The name of the current destination, used so that tapping the open tab does nothing.
    val current = routeName(navController.currentDestination?.route)
    // For example, with an empty token, a tap on bookmarked navigates to
    // captchaLogin?redirectRoute=bookmarked, while plp opens whatever the token is.
    if (screen.route != "plp" && token.isNullOrEmpty()) {
        navController.navigate("captchaLogin?redirectRoute=${screen.route}")
    } else if (current != screen.route) {
        // launchSingleTop keeps a second copy of the tab from being stacked on top of itself.
        navController.navigate(screen.route) { launchSingleTop = true }
    }
}

/**
 * Any route not listed, plp included, gets the home icon.
 */
private fun tabIcon(route: String) = when (route) {
    "bookmarked" -> Icons.Filled.Favorite
    "savedSearch" -> Icons.Filled.Search
    "editprofile" -> Icons.Filled.Person
    else -> Icons.Filled.Home
}

/**
 * Registers every route of the home. The shared argument definitions below give each optional
 * parameter a default: action is none, id and index are -1, and redirectRoute is plp. A route that
 * omits one therefore still builds its arguments.
 */
private fun NavGraphBuilder.programRoutes(activity: HomeActivity, navController: NavHostController) {
    val action = navArgument("action") { type = NavType.StringType; defaultValue = "none" }
    val id = navArgument("id") { type = NavType.IntType; defaultValue = -1 }
    val index = navArgument("index") { type = NavType.IntType; defaultValue = -1 }
    val redirectRoute = navArgument("redirectRoute") { type = NavType.StringType; defaultValue = "plp" }
    // Not the start destination, so it is reached only by navigating to splash explicitly.
    composable("splash") { SplashScreen(navController) }
    // plp defines its own action and id instead of reusing the shared ones: action defaults to
    // plp, and id is a string defaulting to none. Only index is shared. Its view model belongs to
    // the activity, so the search state survives leaving the tab and coming back.
    composable(
        PLP_ROUTE,
        listOf(navArgument("action") { type = NavType.StringType; defaultValue = "plp" },
            navArgument("id") { type = NavType.StringType; defaultValue = "none" }, index),
    ) { PlpScreen(viewModel(viewModelStoreOwner = activity), navController) }
    // recipeId is a required Int path segment, and the query arguments fall back to the shared
    // defaults. For example, pdp/42 gives id -1, index -1 and action none.
    composable(
        "pdp/{recipeId}?id={id}&index={index}&action={action}",
        listOf(navArgument("recipeId") { type = NavType.IntType }, id, index, action),
    ) { entry ->
        val factory = HiltViewModelFactory.createInternal(activity, entry, entry.arguments, entry.defaultViewModelProviderFactory)
        // The view model comes from a Hilt factory scoped to this back-stack entry and built with
        // its arguments. Each opened listing therefore gets its own view model, cleared when the
        // entry is popped.
        PdpScreen(navController, viewModel(factory = factory), entry, storedToken(activity))
    }
    // Profile, bookmarks and saved searches share activity-scoped view models and take the token
    // from MainViewModel during composition.
    composable("editprofile") {
        EditProfileScreen(navController, viewModel(viewModelStoreOwner = activity), storedToken(activity))
    }
    composable("bookmarked") {
        BookmarkAdvertisementScreen(navController, viewModel(viewModelStoreOwner = activity), storedToken(activity))
    }
    composable("savedSearch") {
        SavedSearchScreen(navController, viewModel(viewModelStoreOwner = activity), storedToken(activity))
    }
    // Every parameter is optional, so openTab's captchaLogin?redirectRoute=bookmarked arrives with
    // action none and with id and index -1.
    composable(
        "captchaLogin?redirectRoute={redirectRoute}&action={action}&id={id}&index={index}",
        listOf(redirectRoute, action, id, index),
    ) { entry ->
        val args = entry.arguments
        // Each value is read from the entry's Bundle. Without a Bundle, each one is null, and the
        // screen takes nullable values.
        LoginCaptchaScreen(navController, screenViewModel(activity, entry), args?.getString("redirectRoute"),
            args?.getString("action"), args?.getInt("id"), args?.getInt("index"))
    }
    // mobileNumber is a required path segment. The redirect arguments are passed along so the user
    // still ends on the route captchaLogin was given.
    composable(
        "otpLogin/{mobileNumber}?redirectRoute={redirectRoute}&action={action}&id={id}&index={index}",
        listOf(navArgument("mobileNumber") { type = NavType.StringType }, redirectRoute, action, id, index),
    ) { entry ->
        val args = entry.arguments
        // As with captchaLogin, the view model belongs to this entry and is cleared when the entry
        // is popped.
        LoginOtpScreen(navController, args?.getString("mobileNumber"), screenViewModel(activity, entry),
            args?.getString("redirectRoute"), args?.getString("action"), args?.getInt("id"), args?.getInt("index"))
    }
}

/** The route's view model from ScreenViewModelProvider (Hilt), kept for as long as its destination. */
@Composable
private inline fun <reified T : ViewModel> screenViewModel(activity: HomeActivity, entry: NavBackStackEntry): T =
    viewModel(entry, factory = HiltViewModelFactory.createInternal(activity, entry, entry.arguments, entry.defaultViewModelProviderFactory))

/** The signed-in user's access token, as the main view model keeps it. */
@Composable
private fun storedToken(activity: HomeActivity): String =
    viewModel<MainViewModel>(viewModelStoreOwner = activity)._accessToken.collectAsState().value
