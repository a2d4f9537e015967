package navbuilders

import androidx.navigation.NavOptionsBuilder
import app.payment3.AppNavGraphLambda

/**
 * The navigation options of a screen opened from the vehicle's actions, picked by [kind]: the
 * first commit's options of that kind (18, the damage report; 19, the reservation's cancel: single
 * top, in place of the actions sheet).
 */
class OptionsBlock(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        AppNavGraphLambda(kind).invoke(builder)
    }
}
