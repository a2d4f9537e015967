package app.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavOptions
import app.navigation2.NavCommand
import app.navigation2.RouteArguments
import destinations.InsufficientFundsRoutes
import tormevan.app.ui.screens.insufficientfunds.InsufficientFundsArgs

/**
 * The slides between the app's screens: the screen comes in from, or goes out to, one side of
 * the container. [direction] is the slide's direction: 0 left, 1 right, 2 up, 3 down, 4 start,
 * 5 end.
 */
object NavEntryHelpers {
    @JvmStatic
    fun enterTransition(scope: AnimatedContentTransitionScope<*>, direction: Int): EnterTransition =
        scope.slideIntoContainer(slideDirection(direction), tween(SLIDE_MILLIS))

    @JvmStatic
    fun exitTransition(scope: AnimatedContentTransitionScope<*>, direction: Int): ExitTransition =
        scope.slideOutOfContainer(slideDirection(direction), tween(SLIDE_MILLIS))

    /** The enter slide, under the name the Java routes call. */
    @JvmStatic
    fun pickFirst(scope: AnimatedContentTransitionScope<*>, direction: Int): EnterTransition = enterTransition(scope, direction)

    /** The exit slide, under the name the Java routes call. */
    @JvmStatic
    fun pickSecond(scope: AnimatedContentTransitionScope<*>, direction: Int): ExitTransition = exitTransition(scope, direction)

    @JvmStatic
    fun enterSlide(scope: AnimatedContentTransitionScope<*>, direction: Int): EnterTransition = enterTransition(scope, direction)

    @JvmStatic
    fun exitSlide(scope: AnimatedContentTransitionScope<*>, direction: Int): ExitTransition = exitTransition(scope, direction)

    /** The enter slide, under the name the ride history's and report's routes call. */
    @JvmStatic
    fun enter(scope: AnimatedContentTransitionScope<*>, direction: Int): EnterTransition = enterTransition(scope, direction)

    /** The exit slide, under the name the ride history's and report's routes call. */
    @JvmStatic
    fun exit(scope: AnimatedContentTransitionScope<*>, direction: Int): ExitTransition = exitTransition(scope, direction)

    @JvmStatic
    fun createEntry(scope: AnimatedContentTransitionScope<*>, direction: Int): EnterTransition = enterTransition(scope, direction)

    @JvmStatic
    fun createEntryAlt(scope: AnimatedContentTransitionScope<*>, direction: Int): ExitTransition = exitTransition(scope, direction)

    /** Opens the insufficient-funds dialog with [args], navigated to with [options]. */
    @JvmStatic
    fun insufficientFunds(args: InsufficientFundsArgs, options: NavOptions?): NavCommand =
        RouteArguments.command(InsufficientFundsRoutes.route.pattern, args, options)

    private const val SLIDE_MILLIS = 300

    private fun slideDirection(direction: Int): AnimatedContentTransitionScope.SlideDirection = when (direction) {
        0 -> AnimatedContentTransitionScope.SlideDirection.Left
        1 -> AnimatedContentTransitionScope.SlideDirection.Right
        2 -> AnimatedContentTransitionScope.SlideDirection.Up
        3 -> AnimatedContentTransitionScope.SlideDirection.Down
        4 -> AnimatedContentTransitionScope.SlideDirection.Start
        else -> AnimatedContentTransitionScope.SlideDirection.End
    }
}
