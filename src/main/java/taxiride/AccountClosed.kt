package taxiride

import androidx.navigation.NavController
import app.taxi.TaxiHomeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** After a closed ride: back to home, with the home's ride state cleared. */
class AccountClosed(
    val navController: NavController,
    val viewModel: TaxiHomeViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        navController.popBackStack("homeRoute", false)
        viewModel.resetRideState()
    }
}
