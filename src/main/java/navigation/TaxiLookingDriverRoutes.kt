package navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.navigation2.RouteArguments
import tormevan.app.ui.screens.home.taxi.lookingdriver.TaxiLookingDriverArgs

/** Opens the looking-for-driver screen on a NavController that a screen holds itself. */
object TaxiLookingDriverRoutes {
  fun open(navController: NavController, args: TaxiLookingDriverArgs, options: NavOptions?) {
    val route = RouteArguments.fill("taxiLookingDriverRoute/{argumentPlaceholder}", args)
    navController.navigate(route, options)
  }
}
