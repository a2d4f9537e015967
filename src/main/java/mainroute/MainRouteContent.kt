package mainroute

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.availability.TaxiAvailability
import app.navigation2.RouteArguments
import app.taxi.TaxiHomeViewModel
import app.taxi.classes.collectLifecycleStateCoroutine
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.taxi.TaxiScreenCollector
import app.taxi.TaxiStatusErrorCollector
import app.taxi.callbacks.ScheduledRidesResult
import app.taxi.taxiHomeViewModel
import app.ui.AppButton
import app.ui.SettingsText
import app.ui.locals.LocalLocalization
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tormevan.app.ui.screens.home.taxi.chooseonmap.TaxiChoosePlaceOnMapArgs
import tormevan.app.ui.screens.home.taxi.requestride.TaxiRequestRideArgs
import unnamed.RideActionDispatcher

/**
 * The content of taxiMainRoute, the taxi home sheet: the rider's way to the where-to-go screen,
 * what is known of the nearest taxi, and the next scheduled ride (which opens the scheduled-rides
 * sheet). While it is shown, taxis are checked for the rider's position and the ride is followed:
 * a ride on takes the taxi screens to it, and the home's ride events open the screens they ask for.
 * [navArgs] is the home route's entry; [index] is the sheet's place among the home screen's tabs.
 */
class MainRouteContent(private val navArgs: NavBackStackEntry, @Suppress("UNUSED_PARAMETER") index: Int) :
    (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Content(taxiHomeViewModel(navArgs)) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }

    /** The sheet as the home route shows it, under the service switcher's Taxi. */
    @Composable
    fun Sheet() = Content(taxiHomeViewModel(navArgs))

    @Composable
    private fun Content(home: TaxiHomeViewModel) {
        val strings = LocalLocalization.current
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        LaunchedEffect(home) {
            home.observeTaxiSettings()
            launch {
                collectLifecycleStateCoroutine(home, lifecycle, home.navigator.navController)
            }
            launch { home.requestLocationUpdates() }
            // The rider's next booked ride, as the backend has it, each time home shows again (as
            // after a ride is booked): the scheduled rides' result that home's button shows.
            launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    val booked = runCatching { home.userRepository.api.getScheduledRides().body() }.getOrNull()
                    if (booked != null) home.navigator.setResult("TaxiScheduledRidesResult", "homeRoute", ScheduledRidesResult(booked.scheduledRideId))
                }
            }
            // The screens that the home's ride events ask for: the route's request sheet, or a
            // stop's place on the map.
            launch {
                home.rideEventFlow.collect { event ->
                    when (event) {
                        is TaxiRequestRideArgs -> home.navigator.navigate(RouteArguments.command("taxiRequestRideRoute/{argumentPlaceholder}", event))
                        is TaxiChoosePlaceOnMapArgs -> home.navigator.navigate(RouteArguments.command("taxiChoosePlaceOnMapRoute/{argumentPlaceholder}", event))
                    }
                }
            }
            @Suppress("UNCHECKED_CAST")
            (TaxiScreenCollector(home, null) as suspend (CoroutineScope) -> Any?).invoke(this)
            val location = home.locationClient.location.value
            if (location != null) {
                val status = home.userRepository.getEstimate("TAXI_HOME", location.longitude, location.latitude)
                @Suppress("UNCHECKED_CAST")
                (TaxiStatusErrorCollector(home, null) as suspend (Any?) -> Any?).invoke(status)
            }
        }
        val scheduled by home.scheduledRide.collectAsState()
        val availability by home.availability.collectAsState()
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            AppButton(strings["taxi.where.to.go.title"], onClick = home::navigateToWhereToGo, modifier = Modifier.fillMaxWidth())
            when (val taxi = availability) {
                is TaxiAvailability.VehicleSheetMessage -> SettingsText(taxi.timeAway)
                TaxiAvailability.NoVehicle -> SettingsText(strings["taxi.no.vehicle"])
                null -> Unit
            }
            scheduled?.let { info ->
                AppButton("${strings["taxi.scheduled.rides.title"]} · $info", onClick = {
                    RideActionDispatcher(0, home, TaxiHomeViewModel::class.java, "openScheduledRides", "openScheduledRides()V", 0, 20).invoke()
                })
            }
        }
    }
}
