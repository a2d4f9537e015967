package app.webview

import android.webkit.WebView
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptionsBuilder
import common.RouteMatcher
import common.SlideTransitions
import m0.G_2
import tormevan.rider.data.rent.RentVehicleModel
import uiaction.UiAction
import uistate.UiState

/**
 * Navigation transitions, route options and small mappers sharing one class;
 * [tag] selects the behaviour.
 */
class NavRouteLambda(
    val tag: Int,
) : Function1<Any?, Any?> {
    /**
     * Branches return a slide transition, one of the fixed values, null, a copied state, a key
     * string or Unit, depending on the tag.
     */
    override fun invoke(p1: Any?): Any? = when (tag) {
        0 -> {
            (p1 as WebView).destroy()
            Unit
        }
        1 -> SlideTransitions.enterSlide(p1 as AnimatedContentTransitionScope<NavBackStackEntry>, 2)
        2 -> SlideTransitions.exitSlide(p1 as AnimatedContentTransitionScope<NavBackStackEntry>, 3)
        3 -> {
            val builder = p1 as NavOptionsBuilder
            builder.launchSingleTop = true
            builder.popUpTo("calendarRoute/{argumentPlaceholder}") { inclusive = true }
            Unit
        }
        4 -> fadeIn(tween(0))
        5 -> fadeOut(tween(0))
        6 -> SlideTransitions.enterSlide(p1 as AnimatedContentTransitionScope<NavBackStackEntry>, 4)
        7 -> SlideTransitions.exitSlide(p1 as AnimatedContentTransitionScope<NavBackStackEntry>, 5)
        8 -> SlideTransitions.enterSlide(p1 as AnimatedContentTransitionScope<NavBackStackEntry>, 2)
        9 -> {
            val scope = p1 as AnimatedContentTransitionScope<NavBackStackEntry>
            val destination = (scope.initialState as NavBackStackEntry).destination
            // The tutorial route gets the fixed value, the web view route slides, and any other
            // destination yields null.
            if (RouteMatcher.matches(destination, "tutorialRoute/{argumentPlaceholder}")) G_2.b
            else if (RouteMatcher.matches(destination, "webViewRoute/{argumentPlaceholder}"))
                SlideTransitions.exitSlide(scope, 4)
            else null
        }
        10 -> {
            val scope = p1 as AnimatedContentTransitionScope<NavBackStackEntry>
            val destination = (scope.targetState as NavBackStackEntry).destination
            if (RouteMatcher.matches(destination, "tutorialRoute/{argumentPlaceholder}")) EnterTransition.None
            else if (RouteMatcher.matches(destination, "webViewRoute/{argumentPlaceholder}"))
                SlideTransitions.enterSlide(scope, 5)
            else null
        }
        11 -> SlideTransitions.exitSlide(p1 as AnimatedContentTransitionScope<NavBackStackEntry>, 3)
        12 -> {
            val scope = p1 as AnimatedContentTransitionScope<NavBackStackEntry>
            // A true slideHorizontallyKey argument replaces the slide with the fixed value. A
            // missing or false argument keeps the slide.
            if ((scope.targetState as NavBackStackEntry).savedStateHandle.get<Boolean>("slideHorizontallyKey") == true) EnterTransition.None
            else SlideTransitions.enterSlide(scope, 2)
        }
        13 -> {
            val scope = p1 as AnimatedContentTransitionScope<NavBackStackEntry>
            if ((scope.targetState as NavBackStackEntry).savedStateHandle.get<Boolean>("slideHorizontallyKey") == true) null
            else SlideTransitions.exitSlide(scope, 3)
        }
        14 -> {
            val model = p1 as RentVehicleModel
            "${model.id}${model.location?.id ?: ""}"
        }
        15 -> {
            val model = p1 as RentVehicleModel
            "${model.id}${model.location?.id ?: ""}"
        }
        16 -> SlideTransitions.enterSlide(p1 as AnimatedContentTransitionScope<NavBackStackEntry>, 2)
        17 -> SlideTransitions.exitSlide(p1 as AnimatedContentTransitionScope<NavBackStackEntry>, 3)
        18 -> SlideTransitions.enterSlide(p1 as AnimatedContentTransitionScope<NavBackStackEntry>, 4)
        // Only the scan code route gets the fixed value; other destinations return null.
        19 -> if (RouteMatcher.matches(((p1 as AnimatedContentTransitionScope<NavBackStackEntry>).initialState as NavBackStackEntry).destination, "scanCodeRoute/{argumentPlaceholder}")) G_2.b
        else null
        20 -> if (RouteMatcher.matches(((p1 as AnimatedContentTransitionScope<NavBackStackEntry>).targetState as NavBackStackEntry).destination, "scanCodeRoute/{argumentPlaceholder}")) EnterTransition.None
        else null
        21 -> SlideTransitions.exitSlide(p1 as AnimatedContentTransitionScope<NavBackStackEntry>, 5)
        // A copy is returned, and the passed state is left unchanged.
        22 -> (p1 as UiState).copy(loading = true)
        23 -> (p1 as UiState).copy(action = UiAction(2))
        24 -> (p1 as UiState).copy(loading = false)
        25 -> Unit
        26 -> SlideTransitions.enterSlide(p1 as AnimatedContentTransitionScope<NavBackStackEntry>, 2)
        27 -> if (RouteMatcher.matches(((p1 as AnimatedContentTransitionScope<NavBackStackEntry>).initialState as NavBackStackEntry).destination, "reportDraveTorRoute/{argumentPlaceholder}")) G_2.b
        else null
        28 -> if (RouteMatcher.matches(((p1 as AnimatedContentTransitionScope<NavBackStackEntry>).targetState as NavBackStackEntry).destination, "reportDraveTorRoute/{argumentPlaceholder}")) EnterTransition.None
        else null
        else -> SlideTransitions.exitSlide(p1 as AnimatedContentTransitionScope<NavBackStackEntry>, 3)
    }
}
