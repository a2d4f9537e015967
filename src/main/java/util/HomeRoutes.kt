package util

import androidx.navigation.NavController

/** Home's route: back to home, or to it when it is not on the back stack. */
object HomeRoutes {
    fun open(navController: NavController) {
        if (!navController.popBackStack("homeRoute", false)) navController.navigate("homeRoute")
    }
}
