package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import navigation.TaxiLookingDriverRoutes
import tormevan.app.ui.screens.home.taxi.lookingdriver.TaxiLookingDriverArgs
import tormevan.app.ui.screens.home.taxi.ride.TaxiRideArgs
import util.TaxiRideRoutes

/** Navigating on a NavController that a screen holds itself, to the route that the arguments are of. */
object NavigationExt {
    @JvmStatic
    fun navigate(navController: NavController, args: Any, options: NavOptions?) {
        when (args) {
            is TaxiRideArgs -> TaxiRideRoutes.open(navController, args, options)
            is TaxiLookingDriverArgs -> TaxiLookingDriverRoutes.open(navController, args, options)
            else -> throw IllegalArgumentException("No route for $args")
        }
    }
}
