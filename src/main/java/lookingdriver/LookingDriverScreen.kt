/*
 * Builds the looking-for-driver screen from the ride's arguments, while an effect keyed on both
 * view models runs two collectors side by side; the rendered screen's cancel action opens the
 * cancel-ride route for this ride's id.
 */
package lookingdriver

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.base.AppBaseScope
import app.navigation2.RouteArguments
import app.taxi.TaxiHomeViewModel
import kotlinx.coroutines.launch
import tormevan.app.RiderApp
import tormevan.app.ui.screens.taxicancelride.CancelTaxiRideArgs
import tormevan.taxi.flows.LifecycleFlowCollector
import tormevan.taxi.flows.LifecycleStateCollector
import tormevan.taxi.flows.TaxiLookingDriverViewModel

/**
 * The looking-for-driver screen: while it is started, the ride's statuses move it on (to the ride
 * screen once a driver takes it) and the home map's events turn the map to the rider.
 */
@Composable
fun LookingDriverScreen(homeViewModel: TaxiHomeViewModel, viewModel: TaxiLookingDriverViewModel, onEvent: (Any?) -> Any?) {
    val context = LocalContext.current
    val component = (context.applicationContext as RiderApp).component
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val navigator = component.navigatorProvider.get()
    // Remembered across recompositions, so the state collector and every later composition share
    // one camera target holder.
    val cameraTarget = remember { mutableStateOf<Any?>(null) }
    // If either view model changes, this effect is cancelled along with both launched children and
    // started again.
    LaunchedEffect(homeViewModel, viewModel) {
        launch { LifecycleFlowCollector(homeViewModel, lifecycle, navigator.navController).invoke(this) }
        launch { LifecycleStateCollector(homeViewModel, lifecycle, viewModel, context, cameraTarget).invoke(this) }
    }
    val map = component.mapControllerProvider.get().observerState.value
    val args = viewModel.args
    // Whole seconds since the server time, truncated: 90,500 ms ago gives 90; a server time ahead
    // of the device clock gives a negative value, which is clamped to 0.
    val waited = ((System.currentTimeMillis() - args.serverTime) / 1000).toInt().coerceAtLeast(0)
    AppBaseScope.render(
        args,
        onEvent,
        waited,
        map,
        args.points,
        { navigator.navigate(RouteArguments.command("cancelTaxiRideRoute/{argumentPlaceholder}", CancelTaxiRideArgs(args.rideId))) },
        onEvent,
    )
}
