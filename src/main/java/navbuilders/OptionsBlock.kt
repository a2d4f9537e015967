package navbuilders

import androidx.navigation.NavOptionsBuilder

/**
 * The navigation options of a screen opened from a sheet, picked by [kind]: each opens its screen
 * once on top (18, the damage report; 19, the reservation's cancel).
 */
class OptionsBlock(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        when (kind) {
            18, 19 -> builder.launchSingleTop = true
            else -> throw IllegalArgumentException("No navigation options of kind $kind")
        }
    }
}
