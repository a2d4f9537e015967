package app.ui

import address.CallbackDispatcher
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import app.taxi.TaxiHomeViewModel
import app.ui.locals.LocalLocalization
import collectors.WrappingCollector
import ride.RideActions
import tormevan.rider.data.taxi.TaxiRideResponseSuccess
import tormevan.taxi.flows.RideEventCollector

/** The taxi ride screen. */
object TaxiRideUi {
    /**
     * The ride of [rideActions], as the home screen follows it: its status, its driver and how far
     * the driver is; the driver's details and a cancel. Once the ride is over the screen closes (and
     * a ride that ended opens its rating).
     */
    @Composable
    @JvmStatic
    fun RideScreen(homeViewModel: TaxiHomeViewModel, onEvent: (Any?) -> Any?, rideActions: RideActions) {
        val strings = LocalLocalization.current
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        LaunchedEffect(homeViewModel) {
            homeViewModel.followRide(rideActions.args.rideId)
            homeViewModel.routeState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect(
                WrappingCollector(WrappingCollector(RideEventCollector(rideActions.navigator.navController, homeViewModel, 1), 5), 6),
            )
        }
        val state by homeViewModel.routeState.collectAsState()
        val result by state.collectAsState()
        val ride = (result as? TaxiRideResponseSuccess)?.ride
        val availability by homeViewModel.availability.collectAsState()
        Column(Modifier.fillMaxWidth().padding(24.dp)) {
            SettingsText(ride?.prettyName.orEmpty(), fontWeight = FontWeight.Bold)
            ride?.status?.let { SettingsText(strings["taxi.ride.status.${it.code.lowercase()}"]) }
            ride?.driver?.let { SettingsText("${it.name} · ${it.vehicleModel} · ${it.vehicleNumber}") }
            (availability as? app.availability.TaxiAvailability.VehicleSheetMessage)?.let { SettingsText(it.timeAway) }
            AppButton(strings["taxi.ride.driver.info"], onClick = {
                // The driver's details, headed by the button's text (the merged callbacks' case 6).
                CallbackDispatcher(1, rideActions, RideActions::class.java, "openDriverInfo", "openDriverInfo(Ljava/lang/String;)V", 0, 6)
                    .invoke(strings["taxi.ride.driver.info"])
            })
            AppButton(strings["taxi.ride.cancel"], onClick = rideActions::cancelRide)
        }
    }
}
