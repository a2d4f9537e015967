package app.compose.bridge

import app.navigation2.NavRouteCommand
import app.navigation2.NavigationEventBase

/** The navigation commands that the taxi screens share. */
object DefaultSettings {
    /** Back to the home screen, closing what is above it. */
    @JvmStatic
    fun homeCommand(): NavigationEventBase = NavRouteCommand("homeRoute", false)
}
