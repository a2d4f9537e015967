package app.ridefinish

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavOptionsBuilder
import app.ui.NavEntryHelpers
import rider.subscription.flow.SubscriptionsState

/**
 * Small actions that the app's screens hand on, chosen by [kind]. Kind 7 sets the options of the
 * dialog that greets the rider into a fleet: the join-fleet dialog below it closes. The others
 * are route transitions: the end-ride photo screen stays still while the screen it opens covers
 * it and comes back, and slides out when it closes (0 to 2); the fleet and subscription screens
 * come up from below and go back down (8 to 13), home stays still while a screen covers it and
 * when it comes back (21, 22), and the subscriptions' questions come in from the end and go back
 * out to it (24, 25). Kinds 14 to 17 and 19 change the subscriptions screen's state: the vehicles
 * the plans are valid for shown (14) and closed (16), the areas they are valid in shown (15) and
 * closed (19), and the dialog of a plan bought closed (17).
 */
class ClickEventAction(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> m0.E_2.a
        1 -> m0.G_2.a
        2 -> NavEntryHelpers.exitTransition(input as AnimatedContentTransitionScope<*>, 3)
        7 -> {
            (input as NavOptionsBuilder).popUpTo("joinFleetRoute/{argumentPlaceholder}") { inclusive = true }
            Unit
        }
        8, 10 -> NavEntryHelpers.enterTransition(input as AnimatedContentTransitionScope<*>, 2)
        9, 13 -> NavEntryHelpers.exitTransition(input as AnimatedContentTransitionScope<*>, 3)
        11, 21 -> m0.G_2.a
        12, 22 -> m0.E_2.a
        14 -> (input as SubscriptionsState).copy(showValidForDialog = true)
        15 -> (input as SubscriptionsState).copy(showValidInDialog = true)
        16 -> (input as SubscriptionsState).copy(showValidForDialog = false)
        17 -> (input as SubscriptionsState).copy(showPurchaseSuccessDialog = false)
        19 -> (input as SubscriptionsState).copy(showValidInDialog = false)
        24 -> NavEntryHelpers.enterTransition(input as AnimatedContentTransitionScope<*>, 4)
        25 -> NavEntryHelpers.exitTransition(input as AnimatedContentTransitionScope<*>, 5)
        else -> throw IllegalArgumentException("No action of kind $kind")
    }
}
