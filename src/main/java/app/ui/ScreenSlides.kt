package app.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

/** The screens' slides under the shrunk name the Java routes call: c = enter, d = exit. */
object ScreenSlides {
    @JvmStatic
    fun c(scope: AnimatedContentTransitionScope<*>, direction: Int): EnterTransition = NavEntryHelpers.enterTransition(scope, direction)

    @JvmStatic
    fun d(scope: AnimatedContentTransitionScope<*>, direction: Int): ExitTransition = NavEntryHelpers.exitTransition(scope, direction)
}

/** The route check under the shrunk name the Java routes call: b = matches. */
object RouteCheck {
    @JvmStatic
    fun b(destination: androidx.navigation.NavDestination?, route: String): Boolean = RoutePatterns.matches(destination, route)
}
