package app.screens

import androidx.navigation.NavController
import app.navigation2.RouteArguments
import tormevan.app.ui.screens.taxicancelride.CancelTaxiRideArgs
import tormevan.app.ui.screens.tutorial.TutorialArgs

/** Shows a tutorial on a NavController that a screen holds itself. */
object TutorialNavigation {
    fun navigate(navController: NavController, args: TutorialArgs) =
        app.ui.TutorialNavigator.showTutorial(navController, args)
}

/** Opens the cancel-taxi-ride screen on a NavController that a screen holds itself. */
object CancelTaxiRideNavigation {
    fun navigate(navController: NavController, args: CancelTaxiRideArgs) {
        val route = RouteArguments.fill("cancelTaxiRideRoute/{argumentPlaceholder}", args)
        navController.navigate(route, RouteArguments.singleTop)
    }
}
