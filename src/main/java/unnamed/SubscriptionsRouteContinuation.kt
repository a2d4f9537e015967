package unnamed

import androidx.compose.material3.SheetState
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

// Runs the sheet's `show` transition only when the first emitted entry is the subscriptions route.
fun subscriptionsSheetEffect(navController: NavController, sheetState: SheetState): suspend CoroutineScope.() -> Unit = {
    if (navController.currentBackStackEntryFlow.first().destination.route == "subscriptionsRoute/{argumentPlaceholder}") {
        // Only the first emitted entry is checked. Later route changes never trigger this.
        sheetState.show()
    }
}
