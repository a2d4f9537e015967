package app.taxi.navigation

import androidx.navigation.NavController
import app.ui.NavigationExt

/** Opens the taxi screen that a destination (a route's argument) is of. */
object OpenDialogTaxi {
    @JvmStatic
    fun openDestination(navController: NavController, destination: Any) {
        NavigationExt.navigate(navController, destination, null)
    }
}
