package navbuilders

import androidx.navigation.NavOptionsBuilder
import app.payment3.AppNavGraphLambda

/**
 * The navigation options of a screen opened from the vehicle's actions sheet, picked by [kind] (18,
 * the damage report; 19, the reservation's cancel): AppNavGraphLambda's cases of the same numbers,
 * which open the screen once on top in place of the sheet.
 */
class OptionsBlock(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        AppNavGraphLambda(kind).invoke(builder)
    }
}
