package app.ui

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

/** Tells whether a destination is the route registered as [route], or lies inside it. */
object RoutePatterns {
    @JvmStatic
    fun matches(destination: NavDestination?, route: String): Boolean =
        destination?.hierarchy?.any { it.route == route } ?: false
}

/** The same check under the name the app's navigation functions call. */
object RouteMatcher {
    @JvmStatic
    fun matches(destination: NavDestination?, route: String): Boolean = RoutePatterns.matches(destination, route)
}
