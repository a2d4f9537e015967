// Kept names for the members of Compose material3's SheetState and of navigation's NavController, NavBackStackEntry and NavDestination that the subscription screen's effects call.
package unnamed

import androidx.compose.material3.SheetState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import kotlinx.coroutines.flow.Flow

/** SheetState.hide. */
suspend fun SheetState.c() = hide()

/** SheetState.show. */
suspend fun SheetState.e() = show()

/** NavController.currentBackStackEntryFlow. */
val NavController.F: Flow<NavBackStackEntry> get() = currentBackStackEntryFlow

/** NavBackStackEntry.destination. */
val NavBackStackEntry.b: NavDestination get() = destination

/** NavDestination.route. */
val NavDestination.i: String? get() = route
