/*
 * Maps navigation and state inputs to results by tag. Most tags return slide enter or exit
 * transitions for an animated content scope. Some choose a transition from the route of a
 * back-stack entry. The rest configure nav options, destroy a WebView, build list keys or copy a
 * UiState. The class holds no state besides the tag, and tags above 28 fall back to an exit slide.
 */
package app.webview

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavBackStackEntry
import android.webkit.WebView
import common.RouteMatcher
import common.SlideTransitions
import m0.E_2
import m0.G_2
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.Transition
import m0.z_2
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
     * Results are Unit, a transition object, null, a String or a UiState, depending on the tag.
     */
    override fun invoke(p1: Any?): Any? = when (tag) {
        // After destroy the WebView must not be used again, so this runs only when the view is
        // being discarded.
        0 -> {
            (p1 as WebView).destroy()
            Unit
        }
        1 -> SlideTransitions.enterSlide(p1 as AnimatedContentTransitionScope<*>, 2)
        2 -> SlideTransitions.exitSlide(p1 as AnimatedContentTransitionScope<*>, 3)
        3 -> {
            // These builder settings all point at the calendar route string given to d.
            val builder = p1 as NavOptionsBuilder
            builder.b = true
            builder.d("calendarRoute/{argumentPlaceholder}")
            builder.c(-1)
            builder.e = true
            builder.f = false
            Unit
        }
        4 -> z_2.e(n0.e_2.t(0, 0, null, 6), 0f, 2)
        5 -> z_2.f(n0.e_2.t(0, 0, null, 6), 2)
        6 -> SlideTransitions.enterSlide(p1 as AnimatedContentTransitionScope<*>, 4)
        7 -> SlideTransitions.exitSlide(p1 as AnimatedContentTransitionScope<*>, 5)
        8 -> SlideTransitions.enterSlide(p1 as AnimatedContentTransitionScope<*>, 2)
        9 -> {
            val scope = p1 as AnimatedContentTransitionScope<*>
            val destination = ((scope as Transition.Segment<*>).c() as NavBackStackEntry).b
            // Routes are compared with RouteMatcher against the full pattern including its
            // placeholder: a tutorial destination gives G_2.b, a web-view destination an exit
            // slide, and any other route null.
            if (RouteMatcher.matches(destination, "tutorialRoute/{argumentPlaceholder}")) G_2.b
            else if (RouteMatcher.matches(destination, "webViewRoute/{argumentPlaceholder}"))
                SlideTransitions.exitSlide(scope, 4)
            else null
        }
        10 -> {
            val scope = p1 as AnimatedContentTransitionScope<*>
            // Makes the same choice as tag 9, but it reads the entry from a() and returns E_2.a or
            // an enter slide.
            val destination = ((scope as Transition.Segment<*>).a() as NavBackStackEntry).b
            if (RouteMatcher.matches(destination, "tutorialRoute/{argumentPlaceholder}")) E_2.a
            else if (RouteMatcher.matches(destination, "webViewRoute/{argumentPlaceholder}"))
                SlideTransitions.enterSlide(scope, 5)
            else null
        }
        11 -> SlideTransitions.exitSlide(p1 as AnimatedContentTransitionScope<*>, 3)
        12 -> {
            val scope = p1 as AnimatedContentTransitionScope<*>
            // When the value under slideHorizontallyKey is true the branch returns E_2.a; false or
            // missing gives the enter slide.
            if (((scope as Transition.Segment<*>).a() as NavBackStackEntry).b().b("slideHorizontallyKey") == true) E_2.a
            else SlideTransitions.enterSlide(scope, 2)
        }
        13 -> {
            val scope = p1 as AnimatedContentTransitionScope<*>
            // Uses the same key test: true gives null, and anything else an exit slide.
            if (((scope as Transition.Segment<*>).a() as NavBackStackEntry).b().b("slideHorizontallyKey") == true) null
            else SlideTransitions.exitSlide(scope, 3)
        }
        14 -> {
            val model = p1 as RentVehicleModel
            "${model.id}${model.location?.id ?: ""}"
        }
        15 -> {
            // Builds the same key as tag 14.
            val model = p1 as RentVehicleModel
            "${model.id}${model.location?.id ?: ""}"
        }
        16 -> SlideTransitions.enterSlide(p1 as AnimatedContentTransitionScope<*>, 2)
        17 -> SlideTransitions.exitSlide(p1 as AnimatedContentTransitionScope<*>, 3)
        18 -> SlideTransitions.enterSlide(p1 as AnimatedContentTransitionScope<*>, 4)
        // Only the scan-code route gets G_2.b; tag 20 below gives E_2.a for the same route, and
        // other routes get null.
        19 -> if (RouteMatcher.matches(((p1 as Transition.Segment<*>).c() as NavBackStackEntry).b, "scanCodeRoute/{argumentPlaceholder}")) G_2.b
        else null
        20 -> if (RouteMatcher.matches(((p1 as Transition.Segment<*>).a() as NavBackStackEntry).b, "scanCodeRoute/{argumentPlaceholder}")) E_2.a
        else null
        21 -> SlideTransitions.exitSlide(p1 as AnimatedContentTransitionScope<*>, 5)
        // Tags 22 to 24 return updated copies, leaving the passed UiState unchanged.
        22 -> (p1 as UiState).copy(loading = true)
        23 -> (p1 as UiState).copy(action = UiAction(2))
        24 -> (p1 as UiState).copy(loading = false)
        // Tag 25 is a no-op.
        25 -> Unit
        26 -> SlideTransitions.enterSlide(p1 as AnimatedContentTransitionScope<*>, 2)
        // Tags 27 and 28 mirror 19 and 20 for the report route.
        27 -> if (RouteMatcher.matches(((p1 as Transition.Segment<*>).c() as NavBackStackEntry).b, "reportDraveTorRoute/{argumentPlaceholder}")) G_2.b
        else null
        28 -> if (RouteMatcher.matches(((p1 as Transition.Segment<*>).a() as NavBackStackEntry).b, "reportDraveTorRoute/{argumentPlaceholder}")) E_2.a
        else null
        else -> SlideTransitions.exitSlide(p1 as AnimatedContentTransitionScope<*>, 3)
    }
}
