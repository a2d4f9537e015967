package app.ui

import androidx.navigation.NavController
import app.navigation2.RouteArguments
import tormevan.app.ui.screens.tutorial.TutorialArgs

/** Shows a tutorial on a NavController that a screen holds itself. */
object TutorialNavigator {
    @JvmStatic
    fun showTutorial(navController: NavController, args: TutorialArgs) {
        val route = RouteArguments.fill("tutorialRoute/{argumentPlaceholder}", args)
        navController.navigate(route, RouteArguments.singleTop)
    }
}
