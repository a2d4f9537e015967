package util

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.navigation2.RouteArguments
import tormevan.app.ui.screens.home.taxi.ride.TaxiRideArgs

/** Opens the taxi ride screen on a NavController that a screen holds itself. */
object TaxiRideRoutes {
  fun open(navController: NavController, args: TaxiRideArgs, options: NavOptions?) {
    val route = RouteArguments.fill("taxiRideRoute/{argumentPlaceholder}", args)
    navController.navigate(route, options)
  }
}
