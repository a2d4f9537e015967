/*
 * Runs one branch chosen by the fixed integer given at construction, and casts the single argument
 * to what that branch needs: a User, Session, scheduled value, NavOptionsBuilder, transition scope
 * or segment, or Context. A cast throws ClassCastException when the caller passes another type.
 * FlowCollectLambda uses index 1 to read the session key for distinctUntilChangedBy. Results are a
 * selected value, Unit after a builder is changed in place, a transition or null, or an Intent
 * from the fallback.
 */
package app.ride.location

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.Transition
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptionsBuilder
import app.session.Session
import app.ui.NavEntryHelpers
import app.ui.RoutePatterns
import tormevan.rider.data.taxi.ScheduledDate
import tormevan.rider.data.taxi.ScheduledTime
import tormevan.rider.data.user.User

/**
 * Shared single-argument lambda; [routeIndex] picks the body to run
 * (value selectors, navigation options and screen transitions).
 */
class NavRouteSelector(private val routeIndex: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? = when (routeIndex) {
        0 -> {
            // True only when the user is both active and verified. A null argument fails the
            // non-null cast.
            val user = o as User
            user.isActive && user.isVerified
        }
        // Session key selector. As a distinctUntilChangedBy key, it lets only emissions whose key
        // differs from the previous one through. Index 5 is identical.
        1 -> (o as Session).key
        // Ignores its argument.
        2 -> Unit
        3 -> m0.E_2.a
        4 -> m0.G_2.a
        5 -> (o as Session).key
        6 -> {
            val builder = o as NavOptionsBuilder
            // Mutates the caller's builder and returns Unit. It sets the flags and passes the
            // route pattern and -1 to the builder's calls.
            builder.b = true
            builder.d("taxiChoosePlaceOnMapRoute/{argumentPlaceholder}")
            builder.c(-1)
            builder.e = true
            builder.f = false
            Unit
        }
        7 -> m0.G_2.b
        8 -> (o as ScheduledDate).value
        9 -> (o as ScheduledTime).value
        // Same builder setup as index 6, except that b is left untouched.
        10 -> {
            val builder = o as NavOptionsBuilder
            builder.d("taxiSplashRoute")
            builder.c(-1)
            builder.e = true
            builder.f = false
            Unit
        }
        // Enter transitions here and at indices 16, 18 and 24 pass 2. The exit transitions at 12,
        // 17, 21 and 27 pass 3.
        11 -> NavEntryHelpers.enterTransition(o as AnimatedContentTransitionScope<*>, 2)
        12 -> NavEntryHelpers.exitTransition(o as AnimatedContentTransitionScope<*>, 3)
        // Ignores the argument and builds its result from fixed values only.
        13 -> m0.z_2.e(n0.e_2.t(200, 0, null, 6), 0.0f, 2)
        14 -> {
            val scope = o as AnimatedContentTransitionScope<*>
            // Horizontal slides are skipped when the entry asks for it
            if (((scope as Transition.Segment<*>).a() as NavBackStackEntry).b().b("slideHorizontallyKey") == true) {
                // A null flag or false falls through to the default enter transition; only an
                // explicit true gives null.
                null
            } else {
                NavEntryHelpers.enterTransition(scope, 2)
            }
        }
        15 -> {
            val scope = o as AnimatedContentTransitionScope<*>
            // Same flag check as index 14, mirrored for the exit transition.
            if (((scope as Transition.Segment<*>).a() as NavBackStackEntry).b().b("slideHorizontallyKey") == true) {
                null
            } else {
                NavEntryHelpers.exitTransition(scope, 3)
            }
        }
        16 -> NavEntryHelpers.enterTransition(o as AnimatedContentTransitionScope<*>, 2)
        17 -> NavEntryHelpers.exitTransition(o as AnimatedContentTransitionScope<*>, 3)
        18 -> NavEntryHelpers.enterTransition(o as AnimatedContentTransitionScope<*>, 2)
        // Reads the segment through c(). A matching subscriptions route yields a value, and
        // anything else yields null.
        19 -> if (RoutePatterns.matches(((o as Transition.Segment<*>).c() as NavBackStackEntry).b, "subscriptionsRoute/{argumentPlaceholder}")) {
            m0.G_2.b
        } else {
            null
        }
        // Reads the segment through a() instead of c() and returns a different value on a match.
        20 -> if (RoutePatterns.matches(((o as Transition.Segment<*>).a() as NavBackStackEntry).b, "subscriptionsRoute/{argumentPlaceholder}")) {
            m0.E_2.a
        } else {
            null
        }
        21 -> NavEntryHelpers.exitTransition(o as AnimatedContentTransitionScope<*>, 3)
        22 -> {
            // Same builder setup as index 6, with the insufficient-funds route pattern. Index 23
            // repeats it.
            val builder = o as NavOptionsBuilder
            builder.b = true
            builder.d("insufficientFundsRoute/{argumentPlaceholder}")
            builder.c(-1)
            builder.e = true
            builder.f = false
            Unit
        }
        23 -> {
            val builder = o as NavOptionsBuilder
            builder.b = true
            builder.d("insufficientFundsRoute/{argumentPlaceholder}")
            builder.c(-1)
            builder.e = true
            builder.f = false
            Unit
        }
        24 -> NavEntryHelpers.enterTransition(o as AnimatedContentTransitionScope<*>, 2)
        25 -> {
            val scope = o as AnimatedContentTransitionScope<*>
            val destination = ((scope as Transition.Segment<*>).c() as NavBackStackEntry).b
            // Null unless the destination matches one of three payment patterns. For example, an
            // addPromoCodeRoute destination gets the exit transition with 4.
            if (!RoutePatterns.matches(destination, "webPaymentRoute/{argumentPlaceholder}") &&
                !RoutePatterns.matches(destination, "addPromoCodeRoute/{argumentPlaceholder}") &&
                !RoutePatterns.matches(destination, "paymentMethodRoute/{argumentPlaceholder}")
            ) {
                null
            } else {
                NavEntryHelpers.exitTransition(scope, 4)
            }
        }
        26 -> {
            val scope = o as AnimatedContentTransitionScope<*>
            val destination = ((scope as Transition.Segment<*>).a() as NavBackStackEntry).b
            // Mirror of index 25 on the a() side, giving the enter transition with 5 on a match.
            if (!RoutePatterns.matches(destination, "webPaymentRoute/{argumentPlaceholder}") &&
                !RoutePatterns.matches(destination, "addPromoCodeRoute/{argumentPlaceholder}") &&
                !RoutePatterns.matches(destination, "paymentMethodRoute/{argumentPlaceholder}")
            ) {
                null
            } else {
                NavEntryHelpers.enterTransition(scope, 5)
            }
        }
        27 -> NavEntryHelpers.exitTransition(o as AnimatedContentTransitionScope<*>, 3)
        28 -> {
            val builder = o as NavOptionsBuilder
            // Same builder setup as index 6, with the plain legalDocsRoute.
            builder.b = true
            builder.d("legalDocsRoute")
            builder.c(-1)
            builder.e = true
            builder.f = false
            Unit
        }
        else -> {
            // Covers every index above 28 and any negative one. It builds the app-details settings
            // Intent for "package:" plus this app's package name.
            val context = o as Context
            Intent(
                "android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.parse("package:" + context.packageName),
            )
        }
    }
}
