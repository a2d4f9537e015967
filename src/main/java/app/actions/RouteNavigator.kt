package app.actions

import app.navigation2.NavRouteCommand
import app.navigation2.Navigator

/** Leaves routes of the app's [navigator]. */
class RouteNavigator(private val navigator: Navigator) {
    /** Leaves [route] and what was opened over it. */
    fun close(route: String) {
        navigator.dispatchCommand(NavRouteCommand(route, true))
    }
}
