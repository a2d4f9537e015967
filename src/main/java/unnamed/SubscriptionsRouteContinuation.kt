package unnamed

import androidx.compose.material3.SheetState
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

// Runs the sheet's `e` transition only when the first emitted entry is the subscriptions route.
fun subscriptionsSheetEffect(navController: NavController, sheetState: SheetState): suspend CoroutineScope.() -> Unit = {
    if (navController.F.first().b.i == "subscriptionsRoute/{argumentPlaceholder}") {
        // Only the first emitted entry is checked. Later route changes never trigger this.
        sheetState.e()
    }
}

/** [subscriptionsSheetEffect] as a tap's coroutine (MultiActionFunction kind 2). */
class SubscriptionsRouteContinuation(
    private val navController: NavController,
    private val sheetState: SheetState,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = subscriptionsSheetEffect(navController, sheetState)(scope)
}
