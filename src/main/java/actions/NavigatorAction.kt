package actions

import androidx.navigation.NavHostController

/** A step on the nav controller, by [kind]: 1 opens [route]. */
class NavigatorAction(private val route: String, private val kind: Int) : (NavHostController) -> Unit {
    override fun invoke(controller: NavHostController) {
        when (kind) {
            1 -> controller.navigate(route)
            else -> throw IllegalArgumentException("No navigator action of kind $kind")
        }
    }
}
