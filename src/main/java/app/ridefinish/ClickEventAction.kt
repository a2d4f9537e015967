package app.ridefinish

import androidx.navigation.NavOptionsBuilder

/**
 * Small actions that the app's screens hand on, chosen by [kind]. Kind 7 sets the options of the
 * dialog that greets the rider into a fleet: the join-fleet dialog below it closes.
 */
class ClickEventAction(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (kind) {
        7 -> {
            (input as NavOptionsBuilder).popUpTo("joinFleetRoute/{argumentPlaceholder}") { inclusive = true }
            Unit
        }
        else -> throw IllegalArgumentException("No action of kind $kind")
    }
}
