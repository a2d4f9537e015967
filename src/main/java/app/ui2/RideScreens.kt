@file:JvmName("RideScreens")

package app.ui2

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.location.LocationPicker
import app.map.MapManager
import app.navigation.routes.NavRouteHandler
import app.ride.location.MoreVehicleActionsViewModel
import app.ride.location.OpenPricing
import app.ride.location.RideViewModel
import app.ride.location.StartHomeCollectors
import app.ride.location.StartSharedRideForVehicle
import app.ride.location.code
import app.ride.location.typeId
import app.sheet.ReservedState
import app.sheet.RidingState
import app.sheet.VehicleSheetState
import app.ui.AppButton
import app.ui.locals.LocalLocalization
import kotlinx.coroutines.launch
import strings.StringResources
import tormevan.app.ui.screens.morevehicleactions.MoreVehicleActionsArgs
import tormevan.rider.data.app.RiderSettings
import tormevan.rider.data.vehicle.Vehicle
import unnamed.RideActionDispatcher

/**
 * Home's sharing content: the sharing map's view model (ComponentFactory case 66) and the vehicle
 * actions' (the home's [MoreVehicleActionsViewModel]) handed to [RideScreenContent] with the
 * openers that the app's code gives each action: a vehicle tapped is selected (and, tapped again,
 * its ride starts), its prices open through NavRouteHandler's OpenPricing case, its actions through
 * navigateToMoreVehicleActions, the scanner through RideActionDispatcher's case 18 (the code it
 * reads starts the ride through the home's collectors), and a ride ends through the vehicle
 * actions' end.
 */
@Composable
fun RideScreen(navController: NavHostController, mapManager: MapManager?) {
    val strings = LocalLocalization.current
    val rideViewModel = hiltViewModel<RideViewModel>()
    val actionsViewModel = hiltViewModel<MoreVehicleActionsViewModel>()
    val scope = rememberCoroutineScope()
    val vehicles by rideViewModel.vehicles.collectAsState()
    val sheet by rideViewModel.vehicleList.collectAsState()
    val selected by rideViewModel.selectedVehicleState.collectAsState()
    val openPricing = remember(navController) { NavRouteHandler(navController, 3) }
    val location = rideViewModel.paymentState.location.value
    val selectVehicle: (Any?) -> Any? = { vehicle ->
        scope.launch { StartSharedRideForVehicle(rideViewModel, false, "MAP", location).invoke(vehicle as Vehicle) }
    }
    val openActions: (Any?) -> Any? = { vehicle ->
        vehicle as Vehicle
        actionsViewModel.navigateToMoreVehicleActions(MoreVehicleActionsArgs(vehicle.id, vehicle.code, vehicle.typeId, vehicle.isPaused))
    }
    // The home's collectors and result observers run while the sharing home is shown.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(rideViewModel) { tasks.CoroutineLauncher.launch(this, null, 0, StartHomeCollectors(rideViewModel, null) as suspend CoroutineScope.() -> Unit, 3) }
    val current = selected
    RideScreenContent(
        strings, { rideViewModel.selectedVehicleId.value = null }, null, 0, {}, mapManager, sheet, selectVehicle,
        { rideViewModel.requestState.refresh() }, vehicles.orEmpty(), emptyList<Any>(), emptyList<Any>(), false, false, emptyList<Any>(), 0,
        emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), { _, _ -> null }, {}, openActions, { null }, emptyList<Any>(), { null }, { null },
        true, current != null, openActions, current, null,
        { current?.let { openPricing(OpenPricing(it.id, it.typeId, 0, true)) } },
        null, {}, emptyList<Any>(), emptySet<Int>(), true, true, { null }, RideActionDispatcher(rideViewModel, 18), actionsViewModel,
        strings["sharing.vehicles.title"], {}, null, null, null, emptyList<Any>(), { null }, emptyList<Any>(), null, rideViewModel,
    )
}

/**
 * The sharing map's content: [vehicles] around the rider, each a row that [onSelect] takes; the
 * sheet of the [vehicle] picked, with its prices ([onDetails]), its actions ([onPin]) and a second
 * tap that starts its ride; the rider's own vehicle while it is reserved or ridden ([state]), with
 * its actions and, in a ride, its end ([vehicleViewModel]); and the scanner ([onRideAction]).
 * The parameters are the 51 that its restart lambda (VehicleListLambda) hands back.
 */
@Composable
fun RideScreenContent(
    strings: StringResources,
    onBack: () -> Any?,
    settings: RiderSettings?,
    tab: Int,
    onClose: () -> Any?,
    mapManager: MapManager?,
    state: VehicleSheetState?,
    onSelect: (Any?) -> Any?,
    onRetry: () -> Any?,
    vehicles: List<*>,
    nearby: List<*>,
    visible: List<*>,
    isRefreshing: Boolean,
    isBusy: Boolean,
    options: List<*>,
    count: Int,
    zones: List<*>,
    packages: List<*>,
    recommended: List<*>,
    scope: (Any?, Any?) -> Any?,
    onConfirm: () -> Any?,
    onPick: (Any?) -> Any?,
    onDismiss: (Any?) -> Any?,
    extras: List<*>,
    onSheetChange: (Any?) -> Any?,
    onCancel: (Any?) -> Any?,
    enabled: Boolean,
    showSheet: Boolean,
    onPin: (Any?) -> Any?,
    vehicle: Vehicle?,
    badge: Int?,
    onDetails: () -> Any?,
    date: Pair<*, *>?,
    onSchedule: () -> Any?,
    sections: List<*>,
    ids: Set<*>,
    showMap: Boolean,
    showList: Boolean,
    onFilter: (Any?) -> Any?,
    onRideAction: () -> Any?,
    vehicleViewModel: MoreVehicleActionsViewModel,
    title: String?,
    onTitleAction: () -> Any?,
    subtitle: String?,
    footer: String?,
    message: String?,
    items: List<*>,
    onItemClick: (Any?) -> Any?,
    selectionItems: List<*>,
    locator: LocationPicker?,
    rideViewModel: RideViewModel,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        when (state) {
            is RidingState -> {
                Text(strings["sharing.ride.title"].format(vehicleTitle(state.vehicle)))
                if (state.vehicle.isPaused) Text(strings["sharing.ride.paused"])
                AppButton(strings["sharing.actions"], { onPin(state.vehicle) })
                AppButton(strings["sharing.ride.end"], {
                    vehicleViewModel.runOpenDoorMore(vehicleViewModel.viewModelScope, state.vehicle.id, true)
                })
            }
            is ReservedState -> {
                Text(strings["header.reservation.title"].format(vehicleTitle(state.vehicle)))
                AppButton(strings["sharing.actions"], { onPin(state.vehicle) })
                AppButton(strings["sharing.start"], { onSelect(state.vehicle) })
            }
            else -> {
                if (showSheet && vehicle != null) {
                    Text(vehicleTitle(vehicle))
                    vehicle.priceInfo?.let { Text(it) }
                    AppButton(strings["pricing.title"], { onDetails() })
                    AppButton(strings["sharing.actions"], { onPin(vehicle) })
                    AppButton(strings["sharing.start"], { onSelect(vehicle) })
                    AppButton(strings["promo.scan"], { onRideAction() })
                    AppButton(strings["sharing.vehicles.back"], { onBack() })
                } else {
                    title?.let { Text(it) }
                    vehicles.filterIsInstance<Vehicle>().forEach { each ->
                        AppButton(vehicleTitle(each), { onSelect(each) }, subtitle = each.priceInfo)
                    }
                    AppButton(strings["promo.scan"], { onRideAction() })
                }
            }
        }
    }
}

/** A vehicle as the rider knows it: its name, else its code. */
private fun vehicleTitle(vehicle: Vehicle): String = vehicle.name ?: vehicle.code
