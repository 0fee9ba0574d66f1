package bottomnav

/**
 * One tab of the home's bottom navigation: the route it opens, its id among the tabs and its label.
 */
data class BottomNavItem(
    val route: String,
    val navId: Int,
    val title: String,
)
