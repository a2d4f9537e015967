package util

import androidx.navigation.NavController

/**
 * Home's route, when it is not on the back stack. Where it is, the screens above it come back to
 * it themselves, and a dialog or sheet over it stays.
 */
object HomeRoutes {
    fun open(navController: NavController) {
        if (runCatching { navController.getBackStackEntry("homeRoute") }.isFailure) navController.navigate("homeRoute")
    }
}
